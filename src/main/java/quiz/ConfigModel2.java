/*
 * Model exposing the User, a code value with getCode and resetCode, and an Observable that fetches
 * the Config.
 */
package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.Config;
import com.tr.lanbelix.mvp.model.entity.User;
import io.reactivex.Observable;

public interface ConfigModel2 extends IModel {
    User getUser();

    int getCode();

    void resetCode();

    Observable<Config> fetchConfig();
}
