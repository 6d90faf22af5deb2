/*
 * Model pairing getToken with fetchIcons, which takes token, appKey and appSecret and emits a Resp
 * holding a list of Icon.
 */
package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.Icon;
import com.tr.lanbelix.mvp.model.entity.Resp;

import java.util.List;
import io.reactivex.Observable;

public interface IconModel2 extends IModel {
    String getToken();

    Observable<Resp<List<Icon>>> fetchIcons(String token, String appKey, String appSecret);
}
