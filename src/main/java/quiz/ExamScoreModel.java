package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.ExamScore;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;

import java.util.List;

/**
 * fetchExamScores returns a list and fetchExamScore a single entry. Both take the same examId,
 * userId and token.
 */
public interface ExamScoreModel extends IModel {
    j6.k_2<Resp<List<ExamScore>>> fetchExamScores(String examId, String userId, String token);

    j6.k_2<Resp<ExamScore>> fetchExamScore(String examId, String userId, String token);

    j6.k_2<BaseResp> submitExam(String language, String examId, String userId, String token);

    User getUser();
}
