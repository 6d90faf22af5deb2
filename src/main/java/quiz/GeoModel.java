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
     * The user's name, phone, city and address pass as strings, after the token, appKey and
     * appSecret.
     */
    Observable<BaseResp> updateUserInfo(String token, String appKey, String appSecret, String userName, String phone, String city, String address);
}
