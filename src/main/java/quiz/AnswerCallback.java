/*
 * Callback contract that hands one received MyAnswer to its implementer.
 */
package quiz;

import com.tr.lanbelix.mvp.model.entity.MyAnswer;

public interface AnswerCallback {
    void onAnswerReceived(MyAnswer answer);
}
