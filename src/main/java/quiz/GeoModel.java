package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.GeoInfo;
import com.tr.lanbelix.mvp.model.entity.User;

import java.util.List;
import io.reactivex.Observable;

public interface GeoModel extends IModel {
    User getUser();

    List<GeoInfo> getGeoInfos();

    void setUser(User user);

    /**
     * Coordinates pass as strings, lat before lon, after province, city and district.
     */
    Observable<BaseResp> submitLocation(String province, String city, String district, String lat, String lon, String userId, String token);
}
