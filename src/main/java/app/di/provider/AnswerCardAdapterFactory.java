/*
 * Supplies AnswerCardAdapter objects for injection by reading a SettingsView and an answer list
 * from two providers and passing them to PopupModule.provideAnswerCardAdapter. Nothing is cached,
 * so repeated get() calls build separate adapters.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.MyAnswer;

import java.util.List;

import javax.inject.Provider;

import app.adapter.AnswerCardAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quiz.SettingsView;

/**
 * Factory for AnswerCardAdapter. It delegates to PopupModule.provideAnswerCardAdapter and calls both
 * providers again on each get().
 */
public final class AnswerCardAdapterFactory implements Factory<AnswerCardAdapter> {
  private final Provider<SettingsView> contextProvider;

  /**
   * If this provider makes a fresh list on each call, as AnswerListFactory does, each adapter gets
   * its own list rather than one shared with other adapters.
   */
  private final Provider<List<MyAnswer>> answersProvider;

  public AnswerCardAdapterFactory(Provider<SettingsView> contextProvider,
      Provider<List<MyAnswer>> answersProvider) {
    this.contextProvider = contextProvider;
    this.answersProvider = answersProvider;
  }

  @Override
  public AnswerCardAdapter get() {
    return provideAnswerCardAdapter(contextProvider.get(), answersProvider.get());
  }

  public static AnswerCardAdapterFactory create(Provider<SettingsView> contextProvider,
      Provider<List<MyAnswer>> answersProvider) {
    return new AnswerCardAdapterFactory(contextProvider, answersProvider);
  }

  public static AnswerCardAdapter provideAnswerCardAdapter(SettingsView view, List<MyAnswer> answers) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive a null adapter.
    return Preconditions.checkNotNull(PopupModule.provideAnswerCardAdapter(view, answers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
