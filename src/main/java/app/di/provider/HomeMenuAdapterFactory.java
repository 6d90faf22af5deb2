/*
 * Dagger factory for HomeMenuAdapter. Each get() asks the provider for the current
 * FragmentHostView and passes it to the static provideHomeMenuAdapter, which delegates to
 * BookStoreModule.provideHomeMenuAdapter. The factory caches nothing, so every get() returns
 * whatever that module method builds for the view resolved at that moment.
 */
package app.di.provider;

import app.adapter.HomeMenuAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.FragmentHostView;

/**
 * Supplies the HomeMenuAdapter, built with two fresh video adapters inside.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeMenuAdapterFactory implements Factory<HomeMenuAdapter> {
  private final Provider<FragmentHostView> activityProvider;

  public HomeMenuAdapterFactory(Provider<FragmentHostView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeMenuAdapter get() {
    return provideHomeMenuAdapter(activityProvider.get());
  }

  public static HomeMenuAdapterFactory create(Provider<FragmentHostView> activityProvider) {
    return new HomeMenuAdapterFactory(activityProvider);
  }

  public static HomeMenuAdapter provideHomeMenuAdapter(FragmentHostView view) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so callers never receive a null adapter.
    return Preconditions.checkNotNull(BookStoreModule.provideHomeMenuAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
