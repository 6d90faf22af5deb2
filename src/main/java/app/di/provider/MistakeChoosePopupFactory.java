/*
 * Dagger factory for a PopupWindow: get() takes a PracticeView from the injected provider and
 * passes it to the static provideMistakeChoosePopup, which delegates to
 * AnswerModule.provideAnswerChoosePopup.
 */
package app.di.provider;

import android.widget.PopupWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.PracticeView;

/**
 * Takes a PracticeView and builds AnswerModule's choose popup for the mistake exercise.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MistakeChoosePopupFactory implements Factory<PopupWindow> {
  private final Provider<PracticeView> activityProvider;

  public MistakeChoosePopupFactory(Provider<PracticeView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  // A new popup and inflated layout per call.
  @Override
  public PopupWindow get() {
    return provideMistakeChoosePopup(activityProvider.get());
  }

  public static MistakeChoosePopupFactory create(Provider<PracticeView> activityProvider) {
    return new MistakeChoosePopupFactory(activityProvider);
  }

  public static PopupWindow provideMistakeChoosePopup(PracticeView view) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers of get() never see a null popup.
    return Preconditions.checkNotNull(AnswerModule.provideAnswerChoosePopup(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
