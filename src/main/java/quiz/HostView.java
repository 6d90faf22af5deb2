/*
 * IView whose only addition is getActivity, which returns the Activity behind the view.
 */
package quiz;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface HostView extends IView {
    Activity getActivity();
}
