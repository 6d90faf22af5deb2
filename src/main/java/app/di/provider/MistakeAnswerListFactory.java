/*
 * Supplies the practice screen's answer list; the factory needs no inputs, so create() hands out
 * one shared instance and get() forwards to provideMistakeAnswerList.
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
public final class MistakeAnswerListFactory implements Factory<List<MyAnswer>> {
  @Override
  public List<MyAnswer> get() {
    return provideMistakeAnswerList();
  }

  public static MistakeAnswerListFactory create() {
    // The holder class is loaded on first use, so the instance is built once and lazily, with
    // class loading ensuring a single copy across threads.
    return InstanceHolder.INSTANCE;
  }

  // Draws from AnswerModule; each call gives a new empty list.
  public static List<MyAnswer> provideMistakeAnswerList() {
    return Preconditions.checkNotNull(AnswerModule.provideAnswerList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MistakeAnswerListFactory INSTANCE = new MistakeAnswerListFactory();
  }
}
