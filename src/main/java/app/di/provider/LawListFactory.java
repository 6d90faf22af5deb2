/*
 * Supplies the list of Law entries through LawModule; having no dependencies, the factory is a
 * single shared instance held in a lazily loaded holder class.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.Law;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LawListFactory implements Factory<List<Law>> {
  @Override
  public List<Law> get() {
    // Each call returns a new empty ArrayList, so separate get() calls never share a list.
    return provideLawList();
  }

  public static LawListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<Law> provideLawList() {
    return Preconditions.checkNotNull(LawModule.provideLawList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LawListFactory INSTANCE = new LawListFactory();
  }
}
