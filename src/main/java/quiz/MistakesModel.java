/*
 * Model for mistake records: a token, an auto-clear flag with a getter and setter, a mistake count
 * request, and a request that deletes one question's mistake.
 */
package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.MistakesCount;
import com.tr.lanbelix.mvp.model.entity.Resp;
import io.reactivex.Observable;

public interface MistakesModel extends IModel {
    String getToken();

    void setAutoClearMistake(boolean autoClear);

    boolean isAutoClearMistake();

    /**
     * Here the token comes first and there is no question id.
     */
    Observable<Resp<MistakesCount>> fetchMistakesCount(String token, String appKey, String appSecret);

    /**
     * The order is questionId, token, appKey, appSecret.
     */
    Observable<BaseResp> deleteExamMistake(String questionId, String token, String appKey, String appSecret);
}
