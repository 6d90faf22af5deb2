/*
 * Model for home screen data: a last sync timestamp with a getter and setter, the User, and three
 * Observable requests for videos, book stores and a notice.
 */
package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BookStore;
import com.tr.lanbelix.mvp.model.entity.Notice;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.model.entity.VideoCompat;

import java.util.List;
import io.reactivex.Observable;

public interface HomeModel extends IModel {
    long getLastSyncTime();

    void setLastSyncTime(long timestamp);

    User getUser();

    /**
     * The fourth argument is the type here, while fetchBookStores takes a userType in the same
     * place; fetchNotice takes no arguments.
     */
    Observable<Resp<List<VideoCompat>>> fetchVideoList(String token, String appKey, String appSecret, String type);

    Observable<Resp<List<BookStore>>> fetchBookStores(String token, String appKey, String appSecret, String userType);

    Observable<Notice> fetchNotice();
}
