/*
 * Supplies the answer-card popup. Each get() fetches a SettingsView and an AnswerCardAdapter from
 * its providers and hands both to PopupModule.provideSimulatePopup. That method places the adapter
 * in a five-column grid inside a popup that fills the window.
 */
package app.di.provider;

import android.widget.PopupWindow;

import javax.inject.Provider;

import app.adapter.AnswerCardAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quiz.SettingsView;

/**
 * Every get() inflates a new popup. It also calls setBackgroundAlpha on the SettingsView right
 * away, before anything is shown.
 */
public final class SimulatePopupFactory implements Factory<PopupWindow> {
  private final Provider<SettingsView> contextProvider;

  /**
   * Called on every get(), so each popup is bound to whatever adapter this provider returns at
   * that call.
   */
  private final Provider<AnswerCardAdapter> answerCardAdapterProvider;

  public SimulatePopupFactory(Provider<SettingsView> contextProvider,
      Provider<AnswerCardAdapter> answerCardAdapterProvider) {
    this.contextProvider = contextProvider;
    this.answerCardAdapterProvider = answerCardAdapterProvider;
  }

  @Override
  public PopupWindow get() {
    return provideSimulatePopup(contextProvider.get(), answerCardAdapterProvider.get());
  }

  public static SimulatePopupFactory create(Provider<SettingsView> contextProvider,
      Provider<AnswerCardAdapter> answerCardAdapterProvider) {
    return new SimulatePopupFactory(contextProvider, answerCardAdapterProvider);
  }

  public static PopupWindow provideSimulatePopup(SettingsView settingsView,
      AnswerCardAdapter adapter) {
    // A null popup from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(PopupModule.provideSimulatePopup(settingsView, adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
