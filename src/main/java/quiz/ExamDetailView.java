package quiz;

import com.jess.arms.mvp.IView;
import com.tr.lanbelix.mvp.model.entity.ExamDetail;
import com.tr.lanbelix.mvp.model.entity.User;

/**
 * Shows exam details together with the user; remaining time is an int.
 */
public interface ExamDetailView extends IView {
    void showExamDetail(User user, ExamDetail examDetail);

    void showRemainingTime(int time);
}
