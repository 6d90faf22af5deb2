package quiz;

import com.jess.arms.mvp.IModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.ExamScore;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;

import java.util.List;
import io.reactivex.Observable;

/**
 * fetchExamScores returns a list and fetchExamScore a single entry. Both take the same token,
 * appKey and appSecret.
 */
public interface ExamScoreModel extends IModel {
    Observable<Resp<List<ExamScore>>> fetchExamScores(String token, String appKey, String appSecret);

    Observable<Resp<ExamScore>> fetchExamScore(String token, String appKey, String appSecret);

    Observable<BaseResp> deleteScore(String scoreId, String token, String appKey, String appSecret);

    User getUser();
}
