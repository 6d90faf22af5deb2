package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.ExamDetail;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;

public interface ExamDetailModel extends IModel {
    User getUser();

    /**
     * Language comes first, ahead of examId, userId and token; keep this order.
     */
    j6.k_2<Resp<ExamDetail>> fetchExamDetail(String language, String examId, String userId, String token);
}
