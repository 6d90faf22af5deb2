/*
 * Creates ConfigPresenter instances wired to a feedback model and a base view. Six providers are
 * stored. Each get() call resolves the model and view for the constructor, then injects the error
 * handler, application, image loader and app manager via ConfigPresenterMembersInjector, in that
 * fixed order. create() is a static wrapper for the constructor, and newConfigPresenter() builds
 * without member injection.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.ConfigPresenter;
import com.tr.lanbelix.mvp.presenter.ConfigPresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.BaseView;
import quiz.FeedbackModel;

public final class ConfigPresenterFactory implements Factory<ConfigPresenter> {
  private final Provider<FeedbackModel> model;

  /**
   * This provider is typed as BaseView, and whatever it yields becomes the presenter's root view.
   */
  private final Provider<BaseView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ConfigPresenterFactory(
      Provider<FeedbackModel> model, 
      Provider<BaseView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ConfigPresenter get() {
    // Construction comes first because the injectors need an existing instance to set members on.
    ConfigPresenter instance = new ConfigPresenter(model.get(), rootView.get());
    ConfigPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    ConfigPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ConfigPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ConfigPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ConfigPresenterFactory create(
      Provider<FeedbackModel> model, 
      Provider<BaseView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    // Each Provider has its own type argument, so passing them in the wrong order would fail to
    // compile.
    return new ConfigPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Proxies {@link ConfigPresenter#ConfigPresenter(FeedbackModel, BaseView)}.
   */
  public static ConfigPresenter newConfigPresenter(FeedbackModel model, BaseView rootView) {
    // The presenter returned here lacks the four members that get() injects.
    return new ConfigPresenter(model, rootView);
  }
}
