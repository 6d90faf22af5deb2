/*
 * Builds an IconListAdapter on each get() from a PermissionView and an icon list taken from its
 * providers. IconModule.provideIconAdapter hands the list and the view's activity to the adapter.
 * Nothing is cached, so every call makes a new adapter.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.Icon;

import java.util.List;

import javax.inject.Provider;

import app.adapter.IconListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quiz.PermissionView;

public final class IconAdapterFactory implements Factory<IconListAdapter> {
  private final Provider<PermissionView> contextProvider;

  /**
   * When this is an IconListFactory, each get() here yields a new empty list.
   */
  private final Provider<List<Icon>> iconsProvider;

  public IconAdapterFactory(Provider<PermissionView> contextProvider,
      Provider<List<Icon>> iconsProvider) {
    this.contextProvider = contextProvider;
    this.iconsProvider = iconsProvider;
  }

  @Override
  public IconListAdapter get() {
    return provideIconAdapter(contextProvider.get(), iconsProvider.get());
  }

  public static IconAdapterFactory create(Provider<PermissionView> contextProvider,
      Provider<List<Icon>> iconsProvider) {
    return new IconAdapterFactory(contextProvider, iconsProvider);
  }

  public static IconListAdapter provideIconAdapter(PermissionView permissionView, List<Icon> icons) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(IconModule.provideIconAdapter(permissionView, icons), "Cannot return null from a non-@Nullable @Provides method");
  }
}
