/*
 * Supplies the quiz screen's page-jump popup: get() reads the QuizView and provideChoosePopup
 * delegates to QuestionModule, throwing a NullPointerException if the module returns null.
 */
package app.di.provider;

import android.widget.PopupWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.QuizView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChoosePopupFactory implements Factory<PopupWindow> {
  private final Provider<QuizView> activityProvider;

  public ChoosePopupFactory(Provider<QuizView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PopupWindow get() {
    // Each call inflates a new popup layout and attaches fresh listeners; this factory keeps no
    // instance.
    return provideChoosePopup(activityProvider.get());
  }

  public static ChoosePopupFactory create(Provider<QuizView> activityProvider) {
    return new ChoosePopupFactory(activityProvider);
  }

  public static PopupWindow provideChoosePopup(QuizView view) {
    return Preconditions.checkNotNull(QuestionModule.provideChoosePopup(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
