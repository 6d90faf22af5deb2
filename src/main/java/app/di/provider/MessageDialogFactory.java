package app.di.provider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quiz.SettingsView;
import w2.b_2;

/**
 * Provides b_2 through PopupModule.provideMessageDialog. Each get() builds and configures a new
 * instance.
 */
public final class MessageDialogFactory implements Factory<b_2> {
  private final Provider<SettingsView> contextProvider;

  public MessageDialogFactory(Provider<SettingsView> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public b_2 get() {
    return provideMessageDialog(contextProvider.get());
  }

  public static MessageDialogFactory create(Provider<SettingsView> contextProvider) {
    return new MessageDialogFactory(contextProvider);
  }

  public static b_2 provideMessageDialog(SettingsView settingsView) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNull(PopupModule.provideMessageDialog(settingsView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
