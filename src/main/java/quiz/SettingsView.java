package quiz;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Settings screen covering dialog visibility, page index, column count and text size.
 */
public interface SettingsView extends IView {
    Activity getActivity();

    void hideDialog();

    void showDialog();

    void setCurrentPage(int value);

    void setColumnCount(int count);

    void setTextSize(float value);
}
