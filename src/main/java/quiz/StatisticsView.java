package quiz;

import com.jess.arms.mvp.IView;

public interface StatisticsView extends IView {
    void setRefreshing(boolean state);

    /**
     * Takes correct, wrong, unanswered and total counts as separate ints.
     */
    void showStatistics(int correctCount, int wrongCount, int unansweredCount, int totalCount);
}
