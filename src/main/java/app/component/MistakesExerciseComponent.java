/*
 * Declares the injector for MistakesExerciseActivity and a builder taking a PracticeView and the
 * AppComponent, which together yield the component through build().
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.MistakesExerciseActivity;
import quiz.PracticeView;

@ActivityScope
public interface MistakesExerciseComponent {
    void inject(MistakesExerciseActivity activity);

    interface MistakesExerciseComponentBuilder {
        MistakesExerciseComponentBuilder activityModule(PracticeView module);

        MistakesExerciseComponentBuilder appComponent(AppComponent appComponent);

        MistakesExerciseComponent build();
    }
}
