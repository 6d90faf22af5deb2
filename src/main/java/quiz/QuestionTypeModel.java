/*
 * Model for collected questions, with its own token getter and a setter for the QuestionType.
 */
package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.QuestionType;
import com.tr.lanbelix.mvp.model.entity.Resp;

import java.util.List;
import io.reactivex.Observable;

/**
 * Model for the collected questions: fetches a type's collected questions and removes them.
 */
public interface QuestionTypeModel extends IModel {
    /**
     * The type goes last, after token, appKey and appSecret.
     */
    Observable<Resp<List<Question>>> getCollectedQuestions(String token, String appKey, String appSecret, String type);

    /**
     * Here questionId comes last, unlike deleteExamMistake in other models, where the id leads;
     * mixing up the string order still compiles.
     */
    Observable<BaseResp> removeCollect(String token, String appKey, String appSecret, String questionId);

    void setQuestionType(QuestionType type);

    String getToken();
}
