/*
 * Declares the injector for CompleteInfoActivity and a builder that must receive a GeoView and the
 * AppComponent, in either order, before build() succeeds.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.CompleteInfoActivity;
import quiz.GeoView;

@ActivityScope
public interface CompleteInfoComponent {
    void inject(CompleteInfoActivity activity);

    interface CompleteInfoComponentBuilder {
        CompleteInfoComponentBuilder activityModule(GeoView module);

        CompleteInfoComponentBuilder appComponent(AppComponent appComponent);

        CompleteInfoComponent build();
    }
}
