/*
 * Model for practicing past mistakes: reads the token and the auto-clear flag, fetches the mistake
 * questions, and deletes one by question id. It has no setter for the flag.
 */
package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.Resp;

import java.util.List;
import io.reactivex.Observable;

public interface PracticeQuestionModel extends IModel {
    String getToken();

    boolean isAutoClearMistake();

    /**
     * No type argument here, unlike PracticeModel.
     */
    Observable<Resp<List<Question>>> fetchExamMistakes(String token, String appKey, String appSecret);

    /**
     * Same argument order as MistakesModel.deleteExamMistake, with questionId ahead of the token.
     */
    Observable<BaseResp> deleteExamMistake(String questionId, String token, String appKey, String appSecret);
}
