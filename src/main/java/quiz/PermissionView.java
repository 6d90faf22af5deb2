/*
 * IView that exposes its Activity through getActivity and declares nothing more.
 */
package quiz;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface PermissionView extends IView {
    Activity getActivity();
}
