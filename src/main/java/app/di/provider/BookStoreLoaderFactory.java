package app.di.provider;

import app.adapter.MainPagerAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.FragmentHostView;

/**
 * Despite the loader name, this yields a MainPagerAdapter built from the host view's activity.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookStoreLoaderFactory implements Factory<MainPagerAdapter> {
  private final Provider<FragmentHostView> activityProvider;

  public BookStoreLoaderFactory(Provider<FragmentHostView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  // Pulls the host view on each call and builds a new adapter each time.
  @Override
  public MainPagerAdapter get() {
    return provideBookStoreLoader(activityProvider.get());
  }

  public static BookStoreLoaderFactory create(Provider<FragmentHostView> activityProvider) {
    return new BookStoreLoaderFactory(activityProvider);
  }

  // A null from the module throws NullPointerException.
  public static MainPagerAdapter provideBookStoreLoader(FragmentHostView view) {
    return Preconditions.checkNotNull(BookStoreModule.provideBookStoreLoader(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
