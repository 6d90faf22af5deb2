/*
 * Supplies the quiz screen's QuestionListAdapter: get() reads a QuizView and a question list from
 * its providers, and provideQuestionAdapter passes them to QuestionModule, turning a null result
 * into a NullPointerException with the stated message.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.Question;

import java.util.List;

import app.adapter.QuestionListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.QuizView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionAdapterFactory implements Factory<QuestionListAdapter> {
  private final Provider<QuizView> activityProvider;

  private final Provider<List<Question>> questionListProvider;

  public QuestionAdapterFactory(Provider<QuizView> activityProvider,
      Provider<List<Question>> questionListProvider) {
    this.activityProvider = activityProvider;
    this.questionListProvider = questionListProvider;
  }

  @Override
  public QuestionListAdapter get() {
    // Both providers are asked again on each call and a new adapter is built every time; unlike
    // the law and book adapters, this one receives the view itself rather than its activity.
    return provideQuestionAdapter(activityProvider.get(), questionListProvider.get());
  }

  public static QuestionAdapterFactory create(Provider<QuizView> activityProvider,
      Provider<List<Question>> questionListProvider) {
    return new QuestionAdapterFactory(activityProvider, questionListProvider);
  }

  public static QuestionListAdapter provideQuestionAdapter(QuizView view, List<Question> questions) {
    return Preconditions.checkNotNull(QuestionModule.provideQuestionAdapter(view, questions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
