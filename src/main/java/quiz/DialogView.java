package quiz;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface DialogView extends IView {
    Activity getActivity();

    /**
     * Shows a warning message and also exposes its Activity.
     */
    void showWarning(String warningMessage);
}
