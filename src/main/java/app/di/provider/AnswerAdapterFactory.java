/*
 * Supplies a QuizAnswerAdapter on demand: get() reads the current QuizView and answer list from
 * the two providers and passes them to provideAnswerAdapter, which delegates to QuestionModule and
 * turns a null result into a NullPointerException carrying the stated message.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.MyAnswer;

import java.util.List;

import app.adapter.QuizAnswerAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.QuizView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnswerAdapterFactory implements Factory<QuizAnswerAdapter> {
  private final Provider<QuizView> activityProvider;

  private final Provider<List<MyAnswer>> answerListProvider;

  public AnswerAdapterFactory(Provider<QuizView> activityProvider,
      Provider<List<MyAnswer>> answerListProvider) {
    this.activityProvider = activityProvider;
    this.answerListProvider = answerListProvider;
  }

  @Override
  public QuizAnswerAdapter get() {
    // Both providers are asked again on each call and the module builds a new adapter every time;
    // this factory keeps no instance of its own.
    return provideAnswerAdapter(activityProvider.get(), answerListProvider.get());
  }

  public static AnswerAdapterFactory create(Provider<QuizView> activityProvider,
      Provider<List<MyAnswer>> answerListProvider) {
    return new AnswerAdapterFactory(activityProvider, answerListProvider);
  }

  public static QuizAnswerAdapter provideAnswerAdapter(QuizView view, List<MyAnswer> answerList) {
    return Preconditions.checkNotNull(QuestionModule.provideAnswerAdapter(view, answerList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
