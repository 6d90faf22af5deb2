package quiz;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tr.lanbelix.mvp.model.entity.ExamScore;

/**
 * Score screen view; setDeleteVisible shows or hides the delete action.
 */
public interface ExamScoreView extends IView {
    Activity getActivity();

    void showScore(ExamScore examScore);

    void setDeleteVisible(boolean visible);

    void showScoreDetail(ExamScore examScore);

    void setBackgroundAlpha(float alpha);
}
