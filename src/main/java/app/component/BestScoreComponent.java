/*
 * Declares the injector for BestScoreActivity and a builder that must receive an ExamScoreView and
 * the AppComponent before build() returns the component.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.BestScoreActivity;
import quiz.ExamScoreView;

@ActivityScope
public interface BestScoreComponent {
    void inject(BestScoreActivity activity);

    interface BestScoreComponentBuilder {
        BestScoreComponentBuilder activityModule(ExamScoreView module);

        BestScoreComponentBuilder appComponent(AppComponent appComponent);

        BestScoreComponent build();
    }
}
