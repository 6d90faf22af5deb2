/*
 * Produces MainPresenter instances from eight providers. Each get() call constructs the presenter
 * with the home model and fragment host view. It then injects the error handler, application,
 * image loader and app manager, and finishes with the two adapter setters via
 * MainPresenterMembersInjector. create() builds the factory, and newMainPresenter() returns a
 * presenter with no members injected.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.MainPresenter;
import com.tr.lanbelix.mvp.presenter.MainPresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.FragmentHostView;
import quiz.HomeModel;

import app.adapter.BookAdapter;
import app.adapter.HomeMenuAdapter;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<HomeModel> model;

  private final Provider<FragmentHostView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds HomeMenuAdapter values, one of which is resolved for each presenter built.
   */
  private final Provider<HomeMenuAdapter> menuAdapterProvider;

  /**
   * Holds BookAdapter values, one of which is resolved for each presenter built.
   */
  private final Provider<BookAdapter> bookAdapterProvider;

  public MainPresenterFactory(
      Provider<HomeModel> model, 
      Provider<FragmentHostView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<HomeMenuAdapter> menuAdapterProvider, 
      Provider<BookAdapter> bookAdapterProvider) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.menuAdapterProvider = menuAdapterProvider;
    this.bookAdapterProvider = bookAdapterProvider;
  }

  @Override
  public MainPresenter get() {
    // The model and view go to the constructor. All six remaining dependencies are set after it
    // returns.
    MainPresenter instance = new MainPresenter(model.get(), rootView.get());
    MainPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // menuAdapterProvider goes to injectVideoAdapter, and bookAdapterProvider goes to
    // injectBookStoreAdapter. Each provider is paired with its own setter.
    MainPresenterMembersInjector.injectVideoAdapter(instance, menuAdapterProvider.get());
    MainPresenterMembersInjector.injectBookStoreAdapter(instance, bookAdapterProvider.get());
    // The presenter is returned only after both adapter setters have run.
    return instance;
  }

  public static MainPresenterFactory create(
      Provider<HomeModel> model, 
      Provider<FragmentHostView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<HomeMenuAdapter> menuAdapterProvider, 
      Provider<BookAdapter> bookAdapterProvider) {
    // Because the Provider type arguments are distinct, swapping the two adapter providers would
    // cause a compile error.
    return new MainPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, menuAdapterProvider, bookAdapterProvider);
  }

  /**
   * Proxies {@link MainPresenter#MainPresenter(HomeModel, FragmentHostView)}.
   */
  public static MainPresenter newMainPresenter(HomeModel model, FragmentHostView rootView) {
    // Neither adapter nor any of the four common members is injected here.
    return new MainPresenter(model, rootView);
  }
}
