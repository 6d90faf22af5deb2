/*
 * Model holding the User and a remember-password flag, each with a getter and setter, plus a
 * request for _User info.
 */
package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.model.entity._User;
import io.reactivex.Observable;

public interface UserModel extends IModel {
    boolean isRememberPassword();

    void setUser(User user);

    User getUser();

    /**
     * Takes only an openId, with no token, appKey or appSecret.
     */
    Observable<Resp<_User>> fetchUserInfo(String openId);

    void setRememberPassword(boolean rememberPassword);
}
