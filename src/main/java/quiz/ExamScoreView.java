package quiz;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tr.lanbelix.mvp.model.entity.ExamScore;

/**
 * Score screen view; setSubmitEnabled turns submitting on or off here.
 */
public interface ExamScoreView extends IView {
    Activity getActivity();

    void showScore(ExamScore examScore);

    void setSubmitEnabled(boolean state);

    void showScoreDetail(ExamScore examScore);

    void setTextSize(float size);
}
