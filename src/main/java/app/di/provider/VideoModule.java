/*
 * Holds the build logic the video factories call: a new empty video list, and a VideoListAdapter
 * made from that list plus the activity of the given HostView.
 */
package app.di.provider;

import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.model.entity.VideoCompat;

import java.util.ArrayList;
import java.util.List;

import app.adapter.VideoListAdapter;
import quiz.HostView;

public abstract class VideoModule {


    @ActivityScope
    static List<VideoCompat> provideVideoList(){
        return new ArrayList<>();
    }


    @ActivityScope
    static VideoListAdapter provideVideoAdapter(HostView hostView, List<VideoCompat> videos){
        return new VideoListAdapter(videos, hostView.getActivity());
    }

}
