package app.di.provider;

import javax.inject.Provider;

import dialog.VersionDialog;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quiz.ContextView;

/**
 * Factory for VersionDialog. Each get() resolves the ContextView again and builds a new instance.
 */
public final class LoadingIndicatorFactory implements Factory<VersionDialog> {
  private final Provider<ContextView> contextProvider;

  public LoadingIndicatorFactory(Provider<ContextView> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionDialog get() {
    return provideLoadingIndicator(contextProvider.get());
  }

  public static LoadingIndicatorFactory create(Provider<ContextView> contextProvider) {
    return new LoadingIndicatorFactory(contextProvider);
  }

  public static VersionDialog provideLoadingIndicator(ContextView contextView) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(LoadingModule.provideLoadingIndicator(contextView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
