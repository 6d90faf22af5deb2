/*
 * IView that exposes its Activity through getActivity and adds nothing else.
 */
package quiz;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ToolbarView extends IView {
    Activity getActivity();
}
