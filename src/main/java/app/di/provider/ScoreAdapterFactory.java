/*
 * Supplies a ScoreHistoryAdapter: get() reads an ExamScoreView and a list of exam scores from its
 * providers, and provideScoreAdapter passes them to ScoreModule, turning a null result into a
 * NullPointerException with the stated message.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.ExamScore;

import java.util.List;

import app.adapter.ScoreHistoryAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.ExamScoreView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreAdapterFactory implements Factory<ScoreHistoryAdapter> {
  private final Provider<ExamScoreView> activityProvider;

  private final Provider<List<ExamScore>> scoreListProvider;

  public ScoreAdapterFactory(Provider<ExamScoreView> activityProvider,
      Provider<List<ExamScore>> scoreListProvider) {
    this.activityProvider = activityProvider;
    this.scoreListProvider = scoreListProvider;
  }

  @Override
  public ScoreHistoryAdapter get() {
    // Both providers are asked again on each call and a new adapter is made each time; the adapter
    // receives the list first and the view itself second.
    return provideScoreAdapter(activityProvider.get(), scoreListProvider.get());
  }

  public static ScoreAdapterFactory create(Provider<ExamScoreView> activityProvider,
      Provider<List<ExamScore>> scoreListProvider) {
    return new ScoreAdapterFactory(activityProvider, scoreListProvider);
  }

  public static ScoreHistoryAdapter provideScoreAdapter(ExamScoreView view, List<ExamScore> scoreList) {
    return Preconditions.checkNotNull(ScoreModule.provideScoreAdapter(view, scoreList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
