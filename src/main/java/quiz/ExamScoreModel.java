package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.ExamScore;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;

import java.util.List;
import io.reactivex.Observable;

/**
 * fetchExamScores returns a list and fetchExamScore a single entry. Both take the same examId,
 * userId and token.
 */
public interface ExamScoreModel extends IModel {
    Observable<Resp<List<ExamScore>>> fetchExamScores(String examId, String userId, String token);

    Observable<Resp<ExamScore>> fetchExamScore(String examId, String userId, String token);

    Observable<BaseResp> submitExam(String language, String examId, String userId, String token);

    User getUser();
}
