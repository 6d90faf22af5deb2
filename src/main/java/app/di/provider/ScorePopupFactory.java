/*
 * Supplies the exam score popup: get() reads the ExamScoreView from its provider and
 * provideScorePopup delegates to ScoreModule, throwing a NullPointerException with the stated
 * message if the module returns null.
 */
package app.di.provider;

import android.widget.PopupWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.ExamScoreView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScorePopupFactory implements Factory<PopupWindow> {
  private final Provider<ExamScoreView> activityProvider;

  public ScorePopupFactory(Provider<ExamScoreView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PopupWindow get() {
    // Each call inflates a new layout and wires new listeners; no popup is reused.
    return provideScorePopup(activityProvider.get());
  }

  public static ScorePopupFactory create(Provider<ExamScoreView> activityProvider) {
    return new ScorePopupFactory(activityProvider);
  }

  public static PopupWindow provideScorePopup(ExamScoreView view) {
    return Preconditions.checkNotNull(ScoreModule.provideScorePopup(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
