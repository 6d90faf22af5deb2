/*
 * IView whose getActivity returns a FragmentActivity, not a plain Activity.
 */
package quiz;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IView;

public interface FragmentHostView extends IView {
     FragmentActivity getActivity();
}
