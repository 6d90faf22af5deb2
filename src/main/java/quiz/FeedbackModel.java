package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;

public interface FeedbackModel extends IModel {
    String getSessionId();

    /**
     * Sends only the feedback text, with no user id or token.
     */
    j6.k_2<BaseResp> submitFeedbackText(String feedbackText);

    void clear();
}
