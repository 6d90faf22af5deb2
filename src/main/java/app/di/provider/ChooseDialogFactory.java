/*
 * get() reads the QuizView from its provider and passes it to provideChooseDialog, which builds
 * the dialog through QuestionModule and throws a NullPointerException with the stated message if
 * the module returns null.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.QuizView;
import com.flyco.dialog.widget.NormalDialog;

/**
 * Supplies the NormalDialog two-choice dialog for the quiz screen, configured entirely inside
 * QuestionModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseDialogFactory implements Factory<NormalDialog> {
  private final Provider<QuizView> activityProvider;

  public ChooseDialogFactory(Provider<QuizView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NormalDialog get() {
    // A new dialog is styled and returned on every call; none is kept here.
    return provideChooseDialog(activityProvider.get());
  }

  public static ChooseDialogFactory create(Provider<QuizView> activityProvider) {
    return new ChooseDialogFactory(activityProvider);
  }

  public static NormalDialog provideChooseDialog(QuizView view) {
    return Preconditions.checkNotNull(QuestionModule.provideChooseDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
