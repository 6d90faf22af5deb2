/*
 * Supplies CompleteInfoPresenter instances. The factory holds six providers. Each get() call
 * builds the presenter from the geo model and geo view, then sets the error handler, application,
 * image loader and app manager through CompleteInfoPresenterMembersInjector; no adapter is
 * involved. create() returns a new factory over the same providers, and newCompleteInfoPresenter()
 * constructs the presenter without injection.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.CompleteInfoPresenter;
import com.tr.lanbelix.mvp.presenter.CompleteInfoPresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.GeoModel;
import quiz.GeoView;

public final class CompleteInfoPresenterFactory implements Factory<CompleteInfoPresenter> {
  /**
   * Held as a provider so the model is resolved on each get() call rather than once when the
   * factory is built.
   */
  private final Provider<GeoModel> model;

  private final Provider<GeoView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CompleteInfoPresenterFactory(
      Provider<GeoModel> model, 
      Provider<GeoView> rootView, 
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
  public CompleteInfoPresenter get() {
    // model.get() runs before rootView.get() because Java evaluates arguments left to right.
    // Anything a provider throws escapes get() before injection starts.
    CompleteInfoPresenter instance = new CompleteInfoPresenter(model.get(), rootView.get());
    CompleteInfoPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    CompleteInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CompleteInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // If a provider throws during injection, the partly injected instance is dropped, because it
    // is never returned.
    CompleteInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CompleteInfoPresenterFactory create(
      Provider<GeoModel> model, 
      Provider<GeoView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new CompleteInfoPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Proxies {@link CompleteInfoPresenter#CompleteInfoPresenter(GeoModel, GeoView)}.
   */
  public static CompleteInfoPresenter newCompleteInfoPresenter(GeoModel model, GeoView rootView) {
    // Returns a presenter with only its constructor dependencies; the four injected members stay
    // unset.
    return new CompleteInfoPresenter(model, rootView);
  }
}
