package quiz;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Mistake practice screen covering the retry view, question jumps, background alpha, page index
 * and the state with no mistakes left.
 */
public interface PracticeView extends IView {
    Activity getActivity();

    void showRetry();

    void hideRetry();

    void jumpToQuestion(int number);

    void setBackgroundAlpha(float alpha);

    void setPageIndex(int pageIndex);

    void showAllCleared();
}
