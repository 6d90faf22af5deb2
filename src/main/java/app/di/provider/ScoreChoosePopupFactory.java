package app.di.provider;

import android.widget.PopupWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.PracticeView;

/**
 * Despite the Score prefix, this takes a PracticeView and builds AnswerModule's choose popup.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreChoosePopupFactory implements Factory<PopupWindow> {
  private final Provider<PracticeView> activityProvider;

  public ScoreChoosePopupFactory(Provider<PracticeView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  // A new popup and inflated layout per call.
  @Override
  public PopupWindow get() {
    return provideScoreChoosePopup(activityProvider.get());
  }

  public static ScoreChoosePopupFactory create(Provider<PracticeView> activityProvider) {
    return new ScoreChoosePopupFactory(activityProvider);
  }

  public static PopupWindow provideScoreChoosePopup(PracticeView view) {
    return Preconditions.checkNotNull(AnswerModule.provideAnswerChoosePopup(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
