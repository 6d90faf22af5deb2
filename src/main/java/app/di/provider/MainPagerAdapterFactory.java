/*
 * Dagger factory for MainPagerAdapter that works like the home-menu factory. get() resolves a
 * FragmentHostView on every call and passes it through the static provideMainPagerAdapter to
 * BookStoreModule.provideMainPagerAdapter. The static method lets generated code build the adapter
 * from a view it already holds, without creating the factory.
 */
package app.di.provider;

import app.adapter.MainPagerAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.FragmentHostView;

/**
 * Supplies the MainPagerAdapter, built from the host view's activity.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPagerAdapterFactory implements Factory<MainPagerAdapter> {
  private final Provider<FragmentHostView> activityProvider;

  public MainPagerAdapterFactory(Provider<FragmentHostView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MainPagerAdapter get() {
    return provideMainPagerAdapter(activityProvider.get());
  }

  public static MainPagerAdapterFactory create(Provider<FragmentHostView> activityProvider) {
    return new MainPagerAdapterFactory(activityProvider);
  }

  public static MainPagerAdapter provideMainPagerAdapter(FragmentHostView view) {
    // A null from BookStoreModule is not passed on; checkNotNull turns it into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(BookStoreModule.provideMainPagerAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
