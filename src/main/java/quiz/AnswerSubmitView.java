/*
 * View contract that reports a submitted MyAnswer and, through a separate call, moves on to the
 * next item.
 */
package quiz;

import com.tr.lanbelix.mvp.model.entity.MyAnswer;

public interface AnswerSubmitView {
    void onAnswerSubmitted(MyAnswer answer);

    void moveToNext();
}
