/*
 * Dagger factory for VersionDialog. get() takes the ContextView from its provider and hands it to
 * VersionDialogModule.provideVersionDialog through the static provideVersionDialog. Code that
 * already holds a ContextView can call that static method directly, without building the factory.
 */
package app.di.provider;

import javax.inject.Provider;

import dialog.VersionDialog;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quiz.ContextView;

/**
 * Factory for VersionDialog. Each get() resolves the ContextView again and builds a new instance.
 */
public final class VersionDialogFactory implements Factory<VersionDialog> {
  private final Provider<ContextView> contextProvider;

  public VersionDialogFactory(Provider<ContextView> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionDialog get() {
    return provideVersionDialog(contextProvider.get());
  }

  public static VersionDialogFactory create(Provider<ContextView> contextProvider) {
    return new VersionDialogFactory(contextProvider);
  }

  public static VersionDialog provideVersionDialog(ContextView contextView) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(VersionDialogModule.provideVersionDialog(contextView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
