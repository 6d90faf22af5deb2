/*
 * Supplies answer lists through PopupModule.provideAnswerList, which makes a new empty ArrayList
 * on each call. One stateless factory instance is shared through a lazy holder.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.MyAnswer;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerListFactory implements Factory<List<MyAnswer>> {
  @Override
  public List<MyAnswer> get() {
    return provideAnswerList();
  }

  public static AnswerListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<MyAnswer> provideAnswerList() {
    return Preconditions.checkNotNull(PopupModule.provideAnswerList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this class only when create() first reads INSTANCE, so creation is lazy
   * and thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final AnswerListFactory INSTANCE = new AnswerListFactory();
  }
}
