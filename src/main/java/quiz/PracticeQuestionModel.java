package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.Resp;

import java.util.List;
import io.reactivex.Observable;

public interface PracticeQuestionModel extends IModel {
    String getUserId();

    boolean isPremium();

    /**
     * No sort or filter argument here, unlike PracticeModel. submitPracticeRecord also takes no
     * token.
     */
    Observable<Resp<List<Question>>> fetchPracticeQuestions(String category, String userId, String token);

    Observable<BaseResp> submitPracticeRecord(String questionId, String answer, String category, String userId);
}
