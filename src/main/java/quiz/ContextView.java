/*
 * IView that adds one thing: it exposes an Activity through getActivity.
 */
package quiz;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ContextView extends IView {
    Activity getActivity();
}
