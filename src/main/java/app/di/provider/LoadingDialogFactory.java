/*
 * Supplies a LoadingDialog for any DialogView: get() reads the view from its provider and
 * provideLoadingDialog delegates to LoadingDialogModule, throwing a NullPointerException with the
 * stated message if that returns null.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.DialogView;
import widget.LoadingDialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingDialogFactory implements Factory<LoadingDialog> {
  private final Provider<DialogView> activityProvider;

  public LoadingDialogFactory(Provider<DialogView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoadingDialog get() {
    // A new dialog is created on every call; this factory holds none between calls.
    return provideLoadingDialog(activityProvider.get());
  }

  public static LoadingDialogFactory create(Provider<DialogView> activityProvider) {
    return new LoadingDialogFactory(activityProvider);
  }

  public static LoadingDialog provideLoadingDialog(DialogView view) {
    return Preconditions.checkNotNull(LoadingDialogModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
