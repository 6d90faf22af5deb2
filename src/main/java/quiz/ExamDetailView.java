package quiz;

import com.jess.arms.mvp.IView;
import com.tr.lanbelix.mvp.model.entity.ExamDetail;
import com.tr.lanbelix.mvp.model.entity.User;

/**
 * Shows exam details together with the user, and shows or hides the start button.
 */
public interface ExamDetailView extends IView {
    void showExamDetail(User user, ExamDetail examDetail);

    void setStartVisibility(int visibility);
}
