/*
 * Declares the injector for SpecificActivity and a builder that takes a MessageView and the
 * AppComponent, after which build() returns the component.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.SpecificActivity;
import quiz.MessageView;

@ActivityScope
public interface SpecificComponent {
    void inject(SpecificActivity activity);

    interface SpecificComponentBuilder {
        SpecificComponentBuilder activityModule(MessageView module);

        SpecificComponentBuilder appComponent(AppComponent appComponent);

        SpecificComponent build();
    }
}
