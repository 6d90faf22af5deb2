/*
 * Creates LawPresenter instances from seven providers. Every get() call resolves the LawModel2
 * model and ToolbarView view for the constructor. It then injects the error handler, application,
 * image loader, app manager and law list adapter using LawPresenterMembersInjector, always in that
 * order. create() builds the factory, and newLawPresenter() builds a presenter with no injection.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.LawPresenter;
import com.tr.lanbelix.mvp.presenter.LawPresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.LawModel2;
import quiz.ToolbarView;

import app.adapter.LawListAdapter;

public final class LawPresenterFactory implements Factory<LawPresenter> {
  /**
   * The model provider is resolved once per presenter built, not once per factory.
   */
  private final Provider<LawModel2> model;

  private final Provider<ToolbarView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LawListAdapter> adapterProvider;

  public LawPresenterFactory(
      Provider<LawModel2> model, 
      Provider<ToolbarView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<LawListAdapter> adapterProvider) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public LawPresenter get() {
    // The instance must exist before the injectors can set members on it, so construction comes
    // first.
    LawPresenter instance = new LawPresenter(model.get(), rootView.get());
    LawPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    LawPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LawPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LawPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // adapterProvider supplies the value passed to injectLawAdapter.
    LawPresenterMembersInjector.injectLawAdapter(instance, adapterProvider.get());
    // The presenter returned here has all five members set.
    return instance;
  }

  public static LawPresenterFactory create(
      Provider<LawModel2> model, 
      Provider<ToolbarView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<LawListAdapter> adapterProvider) {
    // Static alternative to the constructor that does no extra work.
    return new LawPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  /**
   * Proxies {@link LawPresenter#LawPresenter(LawModel2, ToolbarView)}.
   */
  public static LawPresenter newLawPresenter(LawModel2 model, ToolbarView rootView) {
    // Skips all five member setters, so the returned presenter holds only its model and view.
    return new LawPresenter(model, rootView);
  }
}
