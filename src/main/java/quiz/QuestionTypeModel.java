package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.QuestionType;
import com.tr.lanbelix.mvp.model.entity.Resp;

import java.util.List;

/**
 * Question-type model that fetches by type id and records answers.
 */
public interface QuestionTypeModel extends IModel {
    j6.k_2<Resp<List<Question>>> fetchQuestionsByType(String typeId, String userId, String token, String sort);

    /**
     * Unlike fetchQuestionsByType, this takes no token.
     */
    j6.k_2<BaseResp> submitAnswerRecord(String questionId, String answer, String typeId, String userId);

    void setQuestionType(QuestionType type);

    String getTypeName();
}
