/*
 * Builds a QuestionTypeAdapter on each get() by reading a MessageView and a list of question types
 * from its two providers and passing both to QuestionTypeModule.provideQuestionTypeAdapter. It
 * caches nothing, so each call makes a separate adapter. create() is the static way to wrap the
 * two providers.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.QuestionType;

import java.util.List;

import javax.inject.Provider;

import app.adapter.QuestionTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quiz.MessageView;

public final class QuestionTypeAdapterFactory implements Factory<QuestionTypeAdapter> {
  private final Provider<MessageView> contextProvider;

  private final Provider<List<QuestionType>> questionTypesProvider;

  public QuestionTypeAdapterFactory(Provider<MessageView> contextProvider,
      Provider<List<QuestionType>> questionTypesProvider) {
    this.contextProvider = contextProvider;
    this.questionTypesProvider = questionTypesProvider;
  }

  @Override
  public QuestionTypeAdapter get() {
    return provideQuestionTypeAdapter(contextProvider.get(), questionTypesProvider.get());
  }

  public static QuestionTypeAdapterFactory create(Provider<MessageView> contextProvider,
      Provider<List<QuestionType>> questionTypesProvider) {
    return new QuestionTypeAdapterFactory(contextProvider, questionTypesProvider);
  }

  public static QuestionTypeAdapter provideQuestionTypeAdapter(MessageView context,
      List<QuestionType> questionTypes) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than handing null to the injection site.
    return Preconditions.checkNotNull(QuestionTypeModule.provideQuestionTypeAdapter(context, questionTypes), "Cannot return null from a non-@Nullable @Provides method");
  }
}
