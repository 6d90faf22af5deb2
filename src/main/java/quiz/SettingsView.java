package quiz;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Exam screen covering the retry view, the page shown, page jumps and the background alpha.
 */
public interface SettingsView extends IView {
    Activity getActivity();

    void hideRetry();

    void showRetry();

    void setCurrentPage(int position);

    void jumpToPage(int position);

    void setBackgroundAlpha(float alpha);
}
