package quiz;

import android.app.Activity;
import android.widget.ImageView;

import com.jess.arms.mvp.IView;

/**
 * Quiz screen view. It reads the text size and sets the background alpha.
 */
public interface QuizView extends IView {
    Activity getActivity();

    float getTextSize();

    void jumpToPage(int position);

    void showCollected(int index);

    void setBackgroundAlpha(float alpha);

    void showCount(int count);

    void refreshCollected();

    void showRetry();

    void hideRetry();

    void loadImage(ImageView imageView, String url);

    void offerResume();
}
