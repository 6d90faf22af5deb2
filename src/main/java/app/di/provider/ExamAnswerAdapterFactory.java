/*
 * Builds an ExamAnswerAdapter on each get() by reading a SettingsView and an answer list from its
 * two providers. It hands them to PopupModule.provideAnswerAdapter, which passes the view's
 * activity and the list to the adapter. No result is cached, so each call yields a new adapter.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.MyAnswer;

import java.util.List;

import javax.inject.Provider;

import app.adapter.ExamAnswerAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quiz.SettingsView;

public final class ExamAnswerAdapterFactory implements Factory<ExamAnswerAdapter> {
  private final Provider<SettingsView> contextProvider;

  private final Provider<List<MyAnswer>> answersProvider;

  public ExamAnswerAdapterFactory(Provider<SettingsView> contextProvider,
      Provider<List<MyAnswer>> answersProvider) {
    this.contextProvider = contextProvider;
    this.answersProvider = answersProvider;
  }

  @Override
  public ExamAnswerAdapter get() {
    return provideAnswerAdapter(contextProvider.get(), answersProvider.get());
  }

  public static ExamAnswerAdapterFactory create(Provider<SettingsView> contextProvider,
      Provider<List<MyAnswer>> answersProvider) {
    return new ExamAnswerAdapterFactory(contextProvider, answersProvider);
  }

  public static ExamAnswerAdapter provideAnswerAdapter(SettingsView view, List<MyAnswer> answers) {
    // A null from the module throws a NullPointerException with this message instead of returning
    // a null adapter.
    return Preconditions.checkNotNull(PopupModule.provideAnswerAdapter(view, answers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
