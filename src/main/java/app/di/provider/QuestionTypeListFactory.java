/*
 * Supplies a question type list from QuestionTypeModule; as it takes no inputs, create() returns
 * one shared instance from a lazily loaded holder class.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.QuestionType;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionTypeListFactory implements Factory<List<QuestionType>> {
  @Override
  public List<QuestionType> get() {
    // Each call builds a new empty ArrayList, so no two callers get the same list from here.
    return provideQuestionTypeList();
  }

  public static QuestionTypeListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<QuestionType> provideQuestionTypeList() {
    return Preconditions.checkNotNull(QuestionTypeModule.provideQuestionTypeList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final QuestionTypeListFactory INSTANCE = new QuestionTypeListFactory();
  }
}
