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
    boolean isNightMode();

    boolean isPractice();

    QuestionType getQuestionType();

    void setQuestionType(QuestionType type);

    float getTextSize();

    User getUser();

    void setTextSize(float size);

    void setShowAnswer(boolean state);

    void setLoading(boolean state);

    Observable<Resp<List<Question>>> fetchQuestions(String typeId, String userId, String token, String sort);

    Observable<BaseResp> saveProgress(String questionId, String answer, String typeId, String userId);

    /**
     * Same first three arguments as fetchQuestions; only the last differs, category instead of
     * sort.
     */
    Observable<Resp<List<Question>>> fetchRandomQuestions(String typeId, String userId, String token, String category);

    Observable<BaseResp> submitFeedback(String questionId, String userId, String token, String feedback);

    Observable<BaseResp> submitAnswers(String examId, String answers, String userId, String token);
}
