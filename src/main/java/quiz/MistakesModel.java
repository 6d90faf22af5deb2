package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.MistakesCount;
import com.tr.lanbelix.mvp.model.entity.Resp;
import io.reactivex.Observable;

public interface MistakesModel extends IModel {
    String getUserId();

    void setMistakesVisible(boolean visible);

    boolean hasMistakes();

    Observable<Resp<MistakesCount>> fetchMistakesCount(String userId, String token, String category);

    /**
     * Takes a token and no category; the order is questionId, answer, userId, token.
     */
    Observable<BaseResp> submitMistakeRecord(String questionId, String answer, String userId, String token);
}
