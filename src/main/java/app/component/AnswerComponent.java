/*
 * Declares the injector for AnswerActivity and a builder that must receive a QuizView and the
 * AppComponent, in either order, before build() returns the component.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.AnswerActivity;
import quiz.QuizView;

@ActivityScope
public interface AnswerComponent {
    void inject(AnswerActivity activity);

    interface AnswerComponentBuilder {
        AnswerComponentBuilder activityModule(QuizView module);

        AnswerComponentBuilder appComponent(AppComponent appComponent);

        AnswerComponent build();
    }
}
