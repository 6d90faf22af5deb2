/*
 * Declares the injector for QuestionsCollectionActivity and a builder that takes a StatisticsView
 * and the AppComponent; build() returns the component once both are set.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.QuestionsCollectionActivity;
import quiz.StatisticsView;

@ActivityScope
public interface QuestionsCollectionComponent {
    void inject(QuestionsCollectionActivity activity);

    interface QuestionsCollectionComponentBuilder {
        QuestionsCollectionComponentBuilder activityModule(StatisticsView module);

        QuestionsCollectionComponentBuilder appComponent(AppComponent appComponent);

        QuestionsCollectionComponent build();
    }
}
