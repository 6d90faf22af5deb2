/*
 * Supplies the exam score list from ScoreModule; having no inputs, create() returns one shared
 * factory held in a lazily loaded holder class.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.ExamScore;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreListFactory implements Factory<List<ExamScore>> {
  @Override
  public List<ExamScore> get() {
    // Each call returns a new empty ArrayList; nothing is kept between calls.
    return provideScoreList();
  }

  public static ScoreListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<ExamScore> provideScoreList() {
    return Preconditions.checkNotNull(ScoreModule.provideScoreList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ScoreListFactory INSTANCE = new ScoreListFactory();
  }
}
