package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.ExamDetail;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import io.reactivex.Observable;

public interface ExamDetailModel extends IModel {
    User getUser();

    /**
     * Language comes first, ahead of examId, userId and token; keep this order.
     */
    Observable<Resp<ExamDetail>> fetchExamDetail(String language, String examId, String userId, String token);
}
