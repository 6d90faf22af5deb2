/*
 * Declares the injector for PrepareTestActivity and a builder that takes an ExamDetailView and the
 * AppComponent before build() produces the component.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.PrepareTestActivity;
import quiz.ExamDetailView;

@ActivityScope
public interface PrepareTestComponent {
    void inject(PrepareTestActivity activity);

    interface PrepareTestComponentBuilder {
        PrepareTestComponentBuilder activityModule(ExamDetailView module);

        PrepareTestComponentBuilder appComponent(AppComponent appComponent);

        PrepareTestComponent build();
    }
}
