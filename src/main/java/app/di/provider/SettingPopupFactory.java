/*
 * Supplies the quiz screen's settings popup: get() reads the QuizView from its provider and
 * provideSettingPopup delegates to QuestionModule, throwing a NullPointerException with the stated
 * message if it returns null.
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
public final class SettingPopupFactory implements Factory<PopupWindow> {
  private final Provider<QuizView> activityProvider;

  public SettingPopupFactory(Provider<QuizView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PopupWindow get() {
    // A new popup with a freshly inflated layout is built per call; none is cached here.
    return provideSettingPopup(activityProvider.get());
  }

  public static SettingPopupFactory create(Provider<QuizView> activityProvider) {
    return new SettingPopupFactory(activityProvider);
  }

  public static PopupWindow provideSettingPopup(QuizView view) {
    return Preconditions.checkNotNull(QuestionModule.provideSettingPopup(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
