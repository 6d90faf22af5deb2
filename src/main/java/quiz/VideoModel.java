/*
 * Model exposing the User and one request that fetches a VideoCompat list, with the type string
 * passed after token, appKey and appSecret.
 */
package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.model.entity.VideoCompat;

import java.util.List;
import io.reactivex.Observable;

public interface VideoModel extends IModel {
    Observable<Resp<List<VideoCompat>>> fetchVideos(String token, String appKey, String appSecret, String type);

    User getUser();
}
