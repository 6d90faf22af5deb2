package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.QuestionType;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;

import java.util.List;
import io.reactivex.Observable;

/**
 * Model for the question list screen. It holds display state such as night mode, text size and the
 * answer toggle, and builds Observable request handles.
 */
public interface QuestionListModel extends IModel {
    boolean isBeep();

    boolean isFlip();

    QuestionType getQuestionType();

    void setQuestionType(QuestionType type);

    float getTextSize();

    User getUser();

    void setTextSize(float size);

    void setFlip(boolean flip);

    void setBeep(boolean beep);

    Observable<Resp<List<Question>>> fetchQuestions(String token, String appKey, String appSecret, String type);

    Observable<BaseResp> removeCollect(String token, String appKey, String appSecret, String questionId);

    /**
     * Same arguments as fetchQuestions.
     */
    Observable<Resp<List<Question>>> getCollectedQuestions(String token, String appKey, String appSecret, String type);

    Observable<BaseResp> setCollectInfo(String token, String appKey, String appSecret, String questionId);

    Observable<BaseResp> addExamMistake(String questionId, String token, String appKey, String appSecret);
}
