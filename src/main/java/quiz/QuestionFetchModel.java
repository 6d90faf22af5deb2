/*
 * Model giving the User, a setter for the current QuestionType, and a request that fetches
 * questions for a category.
 */
package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.QuestionType;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;

import java.util.List;
import io.reactivex.Observable;

public interface QuestionFetchModel extends IModel {
    User getUser();

    void setQuestionType(QuestionType type);

    /**
     * The type string comes last, after token, appKey and appSecret.
     */
    Observable<Resp<List<Question>>> fetchQuestionsByCategory(String token, String appKey, String appSecret, String type);
}
