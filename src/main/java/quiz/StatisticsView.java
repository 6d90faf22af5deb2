package quiz;

import com.jess.arms.mvp.IView;

public interface StatisticsView extends IView {
    void setButtonsEnabled(boolean enabled);

    /**
     * Takes the total, then the true/false, single-choice and multiple-choice counts.
     */
    void showStatistics(int total, int judgeCount, int singleCount, int multiCount);
}
