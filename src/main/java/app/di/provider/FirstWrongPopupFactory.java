/*
 * Supplies a PopupWindow by passing the SettingsView from its provider to
 * PopupModule.provideFirstWrongPopup. Each get() inflates a new popup and sizes it against the
 * current screen.
 */
package app.di.provider;

import android.widget.PopupWindow;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quiz.SettingsView;

public final class FirstWrongPopupFactory implements Factory<PopupWindow> {
  private final Provider<SettingsView> contextProvider;

  public FirstWrongPopupFactory(Provider<SettingsView> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PopupWindow get() {
    return provideFirstWrongPopup(contextProvider.get());
  }

  public static FirstWrongPopupFactory create(Provider<SettingsView> contextProvider) {
    return new FirstWrongPopupFactory(contextProvider);
  }

  public static PopupWindow provideFirstWrongPopup(SettingsView settingsView) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(PopupModule.provideFirstWrongPopup(settingsView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
