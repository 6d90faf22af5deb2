package quiz;

import android.app.Activity;
import android.widget.ImageView;

import com.jess.arms.mvp.IView;

/**
 * Quiz screen view. It reads and writes text size, separately from the model's own setter.
 */
public interface QuizView extends IView {
    Activity getActivity();

    float getTextSize();

    void setSelectedOption(int option);

    void setCurrentIndex(int value);

    void setTextSize(float size);

    void showCount(int count);

    void showResultDialog();

    void showNoData();

    void hideProgress();

    void loadImage(ImageView imageView, String url);

    void clearSelection();
}
