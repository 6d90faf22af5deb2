package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import io.reactivex.Observable;

public interface FeedbackModel extends IModel {
    String getSessionId();

    /**
     * Sends only the feedback text, with no user id or token.
     */
    Observable<BaseResp> submitFeedbackText(String feedbackText);

    void clear();
}
