/*
 * Declares an activity-scoped injection contract for GuideActivity. The nested Builder must
 * receive the AppComponent and a ContextView module before build returns the component.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.GuideActivity;
import quiz.ContextView;

@ActivityScope
public interface GuideActivityComponent {
    void inject(GuideActivity guideActivity);

    interface Builder {
        GuideActivityComponent.Builder appComponent(AppComponent appComponent);

        GuideActivityComponent.Builder module(ContextView module);

        GuideActivityComponent build();
    }

}
