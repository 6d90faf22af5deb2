package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;

import java.util.List;
import io.reactivex.Observable;

public interface PracticeModel extends IModel {
    User getUser();

    Observable<Resp<List<Question>>> fetchPracticeQuestions(String category, String userId, String token, String filter);

    /**
     * submitPractice and submitMistake share one signature. Swapping the calls still compiles, so
     * check which one is meant.
     */
    Observable<BaseResp> submitPractice(String questionId, String answer, String category, String userId);

    Observable<BaseResp> submitMistake(String questionId, String answer, String category, String userId);
}
