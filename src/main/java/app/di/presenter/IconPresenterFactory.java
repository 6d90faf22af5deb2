/*
 * Builds IconPresenter instances. Seven providers are stored. Each get() call constructs the
 * presenter from the icon model and permission view, then injects the error handler, application,
 * image loader, app manager and icon list adapter through IconPresenterMembersInjector. create()
 * wraps the constructor, and newIconPresenter() builds without injection.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.IconPresenter;
import com.tr.lanbelix.mvp.presenter.IconPresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.IconModel2;
import quiz.PermissionView;

import app.adapter.IconListAdapter;

public final class IconPresenterFactory implements Factory<IconPresenter> {
  private final Provider<IconModel2> model;

  private final Provider<PermissionView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This adapter source is resolved freshly from the provider on every get() call.
   */
  private final Provider<IconListAdapter> adapterProvider;

  public IconPresenterFactory(
      Provider<IconModel2> model, 
      Provider<PermissionView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<IconListAdapter> adapterProvider) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public IconPresenter get() {
    // model.get() is called before rootView.get(), and both are resolved before any member
    // injection begins.
    IconPresenter instance = new IconPresenter(model.get(), rootView.get());
    IconPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    IconPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    IconPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IconPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The value from adapterProvider is what injectIconAdapter receives.
    IconPresenterMembersInjector.injectIconAdapter(instance, adapterProvider.get());
    // Nothing is cached, so two get() calls give two separate presenters.
    return instance;
  }

  public static IconPresenterFactory create(
      Provider<IconModel2> model, 
      Provider<PermissionView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<IconListAdapter> adapterProvider) {
    // Gives the same result as the public constructor. The provider types are all distinct, so
    // misordered arguments fail at compile time.
    return new IconPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  /**
   * Proxies {@link IconPresenter#IconPresenter(IconModel2, PermissionView)}.
   */
  public static IconPresenter newIconPresenter(IconModel2 model, PermissionView rootView) {
    // Only the model and view are set; the adapter and the four common members are left for the
    // caller to supply.
    return new IconPresenter(model, rootView);
  }
}
