package quiz;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * View for dialogs, the keyboard and starting a category's practice, with access to its Activity.
 */
public interface MessageView extends IView {
    void dismissDialog();

    void hideKeyboard();

    void startPractice(String category);

    Activity getActivity();
}
