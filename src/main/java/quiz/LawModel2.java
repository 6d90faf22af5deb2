/*
 * Model pairing getToken with fetchLaws, which takes token, appKey and appSecret and emits a Resp
 * holding a list of Law.
 */
package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.Law;
import com.tr.lanbelix.mvp.model.entity.Resp;

import java.util.List;
import io.reactivex.Observable;

public interface LawModel2 extends IModel {
    String getToken();

    Observable<Resp<List<Law>>> fetchLaws(String token, String appKey, String appSecret);
}
