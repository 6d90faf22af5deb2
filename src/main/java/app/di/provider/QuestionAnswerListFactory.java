/*
 * Supplies the quiz screen's answer list from QuestionModule; with no inputs, create() returns one
 * shared factory held by a lazily loaded holder class.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.MyAnswer;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionAnswerListFactory implements Factory<List<MyAnswer>> {
  @Override
  public List<MyAnswer> get() {
    // Each call yields a new empty list, separate from the one AnswerModule gives the practice
    // screen.
    return provideAnswerList();
  }

  public static QuestionAnswerListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<MyAnswer> provideAnswerList() {
    return Preconditions.checkNotNull(QuestionModule.provideAnswerList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final QuestionAnswerListFactory INSTANCE = new QuestionAnswerListFactory();
  }
}
