/*
 * Supplies NormalDialog objects for injection. On each get() it takes the SettingsView from its
 * provider and passes it to PopupModule.provideMessageDialog for building and styling.
 */
package app.di.provider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quiz.SettingsView;
import com.flyco.dialog.widget.NormalDialog;

/**
 * Provides NormalDialog through PopupModule.provideMessageDialog. Each get() builds and configures a new
 * instance.
 */
public final class MessageDialogFactory implements Factory<NormalDialog> {
  /**
   * Read again on every get(), so each dialog is built on whatever SettingsView the provider
   * returns at that moment.
   */
  private final Provider<SettingsView> contextProvider;

  public MessageDialogFactory(Provider<SettingsView> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NormalDialog get() {
    return provideMessageDialog(contextProvider.get());
  }

  public static MessageDialogFactory create(Provider<SettingsView> contextProvider) {
    return new MessageDialogFactory(contextProvider);
  }

  public static NormalDialog provideMessageDialog(SettingsView settingsView) {
    // A null dialog from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(PopupModule.provideMessageDialog(settingsView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
