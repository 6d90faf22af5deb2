package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.QuestionType;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;

import java.util.List;

/**
 * Model for the question list screen. It holds display state such as night mode, text size and the
 * answer toggle, and builds j6.k_2 request handles.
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

    j6.k_2<Resp<List<Question>>> fetchQuestions(String typeId, String userId, String token, String sort);

    j6.k_2<BaseResp> saveProgress(String questionId, String answer, String typeId, String userId);

    /**
     * Same first three arguments as fetchQuestions; only the last differs, category instead of
     * sort.
     */
    j6.k_2<Resp<List<Question>>> fetchRandomQuestions(String typeId, String userId, String token, String category);

    j6.k_2<BaseResp> submitFeedback(String questionId, String userId, String token, String feedback);

    j6.k_2<BaseResp> submitAnswers(String examId, String answers, String userId, String token);
}
