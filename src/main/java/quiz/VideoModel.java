package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.model.entity.VideoCompat;

import java.util.List;
import io.reactivex.Observable;

public interface VideoModel extends IModel {
    /**
     * The second argument is named user, unlike userId elsewhere; typeId comes last.
     */
    Observable<Resp<List<VideoCompat>>> fetchVideos(String category, String user, String token, String typeId);

    User getUser();
}
