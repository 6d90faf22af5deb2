package quiz;

import com.jess.arms.mvp.IView;

public interface LoginView extends IView {
    void setEmptyVisible(boolean state);

    void showNotice(String message);

    /**
     * Lets the caller read a checked state held by the view.
     */
    boolean isChecked();
}
