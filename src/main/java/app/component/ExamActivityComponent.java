/*
 * Declares an activity-scoped injection contract: inject fills an ExamActivity, and its Builder
 * takes the AppComponent and a SettingsView module before build.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.ExamActivity;
import quiz.SettingsView;

@ActivityScope
public interface ExamActivityComponent {
    void inject(ExamActivity examActivity);

    interface Builder {
        ExamActivityComponent.Builder appComponent(AppComponent appComponent);

        ExamActivityComponent.Builder module(SettingsView module);

        ExamActivityComponent build();
    }

}
