/*
 * Supplies a LoadingDialog for the quiz screen: get() reads the QuizView from its provider and
 * provideQuestionLoadingDialog builds the dialog through QuestionModule, throwing a
 * NullPointerException with the stated message on a null result.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.QuizView;
import widget.LoadingDialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionLoadingDialogFactory implements Factory<LoadingDialog> {
  private final Provider<QuizView> activityProvider;

  public QuestionLoadingDialogFactory(Provider<QuizView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoadingDialog get() {
    return provideQuestionLoadingDialog(activityProvider.get());
  }

  public static QuestionLoadingDialogFactory create(Provider<QuizView> activityProvider) {
    return new QuestionLoadingDialogFactory(activityProvider);
  }

  public static LoadingDialog provideQuestionLoadingDialog(QuizView view) {
    // Uses QuestionModule's own loading-dialog method rather than LoadingDialogModule, though both
    // build the same dialog with the same message.
    return Preconditions.checkNotNull(QuestionModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
