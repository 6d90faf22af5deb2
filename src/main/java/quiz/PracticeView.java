package quiz;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Practice screen covering bar visibility, total, text size, page index and refresh.
 */
public interface PracticeView extends IView {
    Activity getActivity();

    void showBar();

    void hideBar();

    void setTotal(int total);

    void setTextSize(float textSize);

    void setPageIndex(int pageIndex);

    void refreshView();
}
