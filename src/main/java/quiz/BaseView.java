/*
 * Marker interface that extends IView and declares no methods of its own.
 */
package quiz;

import com.jess.arms.mvp.IView;

public interface BaseView extends IView {
}
