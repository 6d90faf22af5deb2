package app.di.provider;

import javax.inject.Provider;

import app.model.GuideModel2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quiz.ContextView;

/**
 * Factory for GuideModel2. Each get() resolves the ContextView again and builds a new instance.
 */
public final class LoadingIndicatorFactory implements Factory<GuideModel2> {
  private final Provider<ContextView> contextProvider;

  public LoadingIndicatorFactory(Provider<ContextView> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GuideModel2 get() {
    return provideLoadingIndicator(contextProvider.get());
  }

  public static LoadingIndicatorFactory create(Provider<ContextView> contextProvider) {
    return new LoadingIndicatorFactory(contextProvider);
  }

  public static GuideModel2 provideLoadingIndicator(ContextView contextView) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(LoadingModule.provideLoadingIndicator(contextView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
