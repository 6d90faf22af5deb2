package quiz;

import com.jess.arms.mvp.IView;

public interface LoginView extends IView {
    void setRememberChecked(boolean checked);

    void showPhone(String phone);

    /**
     * Lets the caller read the remember checkbox.
     */
    boolean isChecked();
}
