/*
 * Declares an activity-scoped injection contract for LawActivity. Callers pass the AppComponent
 * and a ToolbarView module to the Builder, then call build.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.LawActivity;
import quiz.ToolbarView;

@ActivityScope
public interface LawActivityComponent {
    void inject(LawActivity lawActivity);

    interface Builder {
        LawActivityComponent.Builder appComponent(AppComponent appComponent);

        LawActivityComponent.Builder module(ToolbarView module);

        LawActivityComponent build();
    }

}
