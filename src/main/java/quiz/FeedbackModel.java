package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import io.reactivex.Observable;

public interface FeedbackModel extends IModel {
    String getToken();

    /**
     * Sends only the token, with no appKey or appSecret.
     */
    Observable<BaseResp> logOut(String token);

    void clear();
}
