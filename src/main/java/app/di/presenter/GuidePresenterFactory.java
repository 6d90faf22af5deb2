/*
 * Supplies GuidePresenter instances built from a ConfigModel2 model and a ContextView root view.
 * Each get() call resolves every provider once, in field order, and returns a new presenter.
 * create() and the public constructor are interchangeable ways to obtain the factory.
 * newGuidePresenter() returns a presenter on which no member injection has happened.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.GuidePresenter;
import com.tr.lanbelix.mvp.presenter.GuidePresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.ConfigModel2;
import quiz.ContextView;

import dialog.VersionDialog;

/**
 * Builds a GuidePresenter from seven providers. The model and view go to the constructor, and five
 * members, including the VersionDialog, are injected afterwards.
 */
public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  private final Provider<ConfigModel2> model;

  private final Provider<ContextView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Like every other provider here, this one is resolved once per get() call, so the presenter
   * holds whatever dialog the provider returns at that moment.
   */
  private final Provider<VersionDialog> versionDialogProvider;

  public GuidePresenterFactory(
      Provider<ConfigModel2> model, 
      Provider<ContextView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<VersionDialog> versionDialogProvider) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.versionDialogProvider = versionDialogProvider;
  }

  @Override
  public GuidePresenter get() {
    // The constructor takes the model and view. The injected members are unavailable to it because
    // they are set afterwards.
    GuidePresenter instance = new GuidePresenter(model.get(), rootView.get());
    GuidePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    GuidePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GuidePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GuidePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The value from versionDialogProvider goes to injectVersionDialog.
    GuidePresenterMembersInjector.injectVersionDialog(instance, versionDialogProvider.get());
    // The presenter is returned only after all five setters have run.
    return instance;
  }

  public static GuidePresenterFactory create(
      Provider<ConfigModel2> model, 
      Provider<ContextView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<VersionDialog> versionDialogProvider) {
    // Static counterpart of the constructor; it adds no behaviour.
    return new GuidePresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, versionDialogProvider);
  }

  /**
   * Proxies {@link GuidePresenter#GuidePresenter(ConfigModel2, ContextView)}.
   */
  public static GuidePresenter newGuidePresenter(ConfigModel2 model, ContextView rootView) {
    // No members are injected here, so the version dialog and the other four members stay unset.
    return new GuidePresenter(model, rootView);
  }
}
