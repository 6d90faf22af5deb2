package app.di.provider;

import app.adapter.HomeMenuAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.FragmentHostView;

/**
 * Supplies the HomeMenuAdapter; the module method carries a pager name but returns this adapter
 * with two fresh video adapters inside.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookStorePagerFactory implements Factory<HomeMenuAdapter> {
  private final Provider<FragmentHostView> activityProvider;

  public BookStorePagerFactory(Provider<FragmentHostView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  // Each call builds a new adapter, along with its two video adapters.
  @Override
  public HomeMenuAdapter get() {
    return provideBookStorePager(activityProvider.get());
  }

  public static BookStorePagerFactory create(Provider<FragmentHostView> activityProvider) {
    return new BookStorePagerFactory(activityProvider);
  }

  public static HomeMenuAdapter provideBookStorePager(FragmentHostView view) {
    return Preconditions.checkNotNull(BookStoreModule.provideBookStorePager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
