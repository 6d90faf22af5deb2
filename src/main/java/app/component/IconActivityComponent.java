/*
 * Declares an activity-scoped injection contract for IconActivity. Its Builder collects the
 * AppComponent and a PermissionView module, then produces the component through build.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.IconActivity;
import quiz.PermissionView;

@ActivityScope
public interface IconActivityComponent {
    void inject(IconActivity iconActivity);

    interface Builder {
        IconActivityComponent.Builder appComponent(AppComponent appComponent);

        IconActivityComponent.Builder module(PermissionView module);

        IconActivityComponent build();
    }

}
