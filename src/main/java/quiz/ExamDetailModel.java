package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.ExamDetail;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import io.reactivex.Observable;

public interface ExamDetailModel extends IModel {
    User getUser();

    /**
     * The token comes first, ahead of the type, appKey and appSecret; keep this order.
     */
    Observable<Resp<ExamDetail>> fetchExamDetail(String token, String type, String appKey, String appSecret);
}
