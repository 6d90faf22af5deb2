package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.Config;
import com.tr.lanbelix.mvp.model.entity.User;

public interface ConfigModel2 extends IModel {
    User getUser();

    int getVersionCode();

    void resetCache();

    /**
     * Config is returned directly, not wrapped in Resp like the other fetches.
     */
    j6.k_2<Config> fetchConfig();
}
