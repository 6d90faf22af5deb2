package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.Resp;

import java.util.List;

public interface PracticeQuestionModel extends IModel {
    String getUserId();

    boolean isPremium();

    /**
     * No sort or filter argument here, unlike PracticeModel. submitPracticeRecord also takes no
     * token.
     */
    j6.k_2<Resp<List<Question>>> fetchPracticeQuestions(String category, String userId, String token);

    j6.k_2<BaseResp> submitPracticeRecord(String questionId, String answer, String category, String userId);
}
