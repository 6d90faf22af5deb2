/*
 * Declares the injector for MistakesCollectionActivity and a builder that takes a DialogView and
 * the AppComponent; build() returns the component once both have been given.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.MistakesCollectionActivity;
import quiz.DialogView;

@ActivityScope
public interface MistakesCollectionComponent {
    void inject(MistakesCollectionActivity activity);

    interface MistakesCollectionComponentBuilder {
        MistakesCollectionComponentBuilder activityModule(DialogView module);

        MistakesCollectionComponentBuilder appComponent(AppComponent appComponent);

        MistakesCollectionComponent build();
    }
}
