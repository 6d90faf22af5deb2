package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.VideoListActivity;
import quiz.VideoListModule;

@ActivityScope
public interface VideoListComponent {
    void inject(VideoListActivity activity);

    interface VideoListComponentBuilder {
        VideoListComponentBuilder appComponent(AppComponent appComponent);

        /**
         * Takes a VideoListModule rather than a view type as its activity module, unlike the
         * sibling component builders.
         */
        VideoListComponentBuilder activityModule(VideoListModule module);

        VideoListComponent build();
    }
}
