/*
 * Supplies the quiz screen's question list from QuestionModule; create() returns a single shared
 * factory from a lazily loaded holder, since nothing needs to be injected.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.Question;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionListFactory implements Factory<List<Question>> {
  @Override
  public List<Question> get() {
    // Every call returns a distinct new empty ArrayList; no list is remembered here.
    return provideQuestionList();
  }

  public static QuestionListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<Question> provideQuestionList() {
    return Preconditions.checkNotNull(QuestionModule.provideQuestionList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final QuestionListFactory INSTANCE = new QuestionListFactory();
  }
}
