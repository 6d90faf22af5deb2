/*
 * IView exposing an Activity and a mistake count, which is passed as a String rather than a
 * number.
 */
package quiz;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface DialogView extends IView {
    Activity getActivity();

    /**
     * Shows the mistake count.
     */
    void showMistakesCount(String count);
}
