package quiz;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * View for dialogs, toasts and the keyboard, with access to its Activity.
 */
public interface MessageView extends IView {
    void dismissDialog();

    void hideKeyboard();

    void showToast(String message);

    Activity getActivity();
}
