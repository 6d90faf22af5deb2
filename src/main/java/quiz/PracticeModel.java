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

    Observable<Resp<List<Question>>> fetchExamQuestions(String token, String appKey, String appSecret, String type);

    /**
     * addExamMistake and saveScore share one signature. Swapping the calls still compiles, so
     * check which one is meant.
     */
    Observable<BaseResp> addExamMistake(String questionId, String token, String appKey, String appSecret);

    Observable<BaseResp> saveScore(String score, String token, String appKey, String appSecret);
}
