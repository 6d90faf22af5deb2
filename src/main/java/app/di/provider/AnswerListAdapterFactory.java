/*
 * Supplies the MistakeAnswerAdapter for the practice screen: get() reads a PracticeView and an
 * answer list from its providers, and provideAnswerListAdapter hands them to AnswerModule,
 * rejecting a null result with a NullPointerException.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.MyAnswer;

import java.util.List;

import app.adapter.MistakeAnswerAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.PracticeView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnswerListAdapterFactory implements Factory<MistakeAnswerAdapter> {
  private final Provider<PracticeView> activityProvider;

  private final Provider<List<MyAnswer>> answerListProvider;

  public AnswerListAdapterFactory(Provider<PracticeView> activityProvider,
      Provider<List<MyAnswer>> answerListProvider) {
    this.activityProvider = activityProvider;
    this.answerListProvider = answerListProvider;
  }

  @Override
  public MistakeAnswerAdapter get() {
    // No caching here: each call re-queries both providers, and AnswerModule constructs a fresh
    // adapter from the view's activity rather than from the view itself.
    return provideAnswerListAdapter(activityProvider.get(), answerListProvider.get());
  }

  public static AnswerListAdapterFactory create(Provider<PracticeView> activityProvider,
      Provider<List<MyAnswer>> answerListProvider) {
    return new AnswerListAdapterFactory(activityProvider, answerListProvider);
  }

  // Static, so a caller that already holds a view and a list can build the adapter without any
  // provider.
  public static MistakeAnswerAdapter provideAnswerListAdapter(PracticeView view, List<MyAnswer> answers) {
    return Preconditions.checkNotNull(AnswerModule.provideAnswerListAdapter(view, answers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
