package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.QuestionType;
import com.tr.lanbelix.mvp.model.entity.Resp;

import java.util.List;
import io.reactivex.Observable;

/**
 * Question-type model that fetches by type id and records answers.
 */
public interface QuestionTypeModel extends IModel {
    Observable<Resp<List<Question>>> fetchQuestionsByType(String typeId, String userId, String token, String sort);

    /**
     * Unlike fetchQuestionsByType, this takes no token.
     */
    Observable<BaseResp> submitAnswerRecord(String questionId, String answer, String typeId, String userId);

    void setQuestionType(QuestionType type);

    String getTypeName();
}
