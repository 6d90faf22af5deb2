/*
 * Declares the injector for ConfigActivity and a builder that requires a BaseView and the
 * AppComponent before build() returns the component.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.ConfigActivity;
import quiz.BaseView;

@ActivityScope
public interface ConfigComponent {
    void inject(ConfigActivity activity);

    interface ConfigComponentBuilder {
        ConfigComponentBuilder activityModule(BaseView module);

        ConfigComponentBuilder appComponent(AppComponent appComponent);

        ConfigComponent build();
    }
}
