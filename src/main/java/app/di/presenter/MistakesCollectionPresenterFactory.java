/*
 * Creates MistakesCollectionPresenter instances. Six providers are stored. Each get() call builds
 * the presenter from the mistakes model and dialog view, then injects the error handler,
 * application, image loader and app manager via MistakesCollectionPresenterMembersInjector in a
 * fixed order; no adapter is injected. create() returns a factory over the same providers, and
 * newMistakesCollectionPresenter() constructs without injection.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.MistakesCollectionPresenter;
import com.tr.lanbelix.mvp.presenter.MistakesCollectionPresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.DialogView;
import quiz.MistakesModel;

public final class MistakesCollectionPresenterFactory implements Factory<MistakesCollectionPresenter> {
  private final Provider<MistakesModel> model;

  /**
   * Provides the DialogView used as the presenter's root view.
   */
  private final Provider<DialogView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MistakesCollectionPresenterFactory(
      Provider<MistakesModel> model, 
      Provider<DialogView> rootView, 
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
  public MistakesCollectionPresenter get() {
    // The constructor runs first, since each injector call needs the instance to set a member on.
    MistakesCollectionPresenter instance = new MistakesCollectionPresenter(model.get(), rootView.get());
    MistakesCollectionPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    MistakesCollectionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MistakesCollectionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MistakesCollectionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Every call yields a new presenter with all four members set.
    return instance;
  }

  public static MistakesCollectionPresenterFactory create(
      Provider<MistakesModel> model, 
      Provider<DialogView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    // Same as invoking the constructor directly with these arguments.
    return new MistakesCollectionPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Proxies {@link MistakesCollectionPresenter#MistakesCollectionPresenter(MistakesModel, DialogView)}.
   */
  public static MistakesCollectionPresenter newMistakesCollectionPresenter(MistakesModel model, DialogView rootView) {
    // Only the model and view reach this presenter; the injected members stay unset.
    return new MistakesCollectionPresenter(model, rootView);
  }
}
