/*
 * Declares the injector for VideoListActivity and a builder that takes the AppComponent and a
 * HostView, after which build() returns the component.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.VideoListActivity;
import quiz.HostView;

@ActivityScope
public interface VideoListComponent {
    void inject(VideoListActivity activity);

    interface VideoListComponentBuilder {
        VideoListComponentBuilder appComponent(AppComponent appComponent);

        VideoListComponentBuilder activityModule(HostView module);

        VideoListComponent build();
    }
}
