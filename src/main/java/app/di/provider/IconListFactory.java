/*
 * Supplies icon lists through IconModule.provideIcons, which returns a new empty ArrayList on each
 * call. One stateless instance is shared through a lazy holder.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.Icon;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IconListFactory implements Factory<List<Icon>> {
  @Override
  public List<Icon> get() {
    return provideIcons();
  }

  public static IconListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<Icon> provideIcons() {
    return Preconditions.checkNotNull(IconModule.provideIcons(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Created only on the first create() call, when the JVM initializes this holder class.
   */
  private static final class InstanceHolder {
    private static final IconListFactory INSTANCE = new IconListFactory();
  }
}
