/*
 * Assembles a VideoListPresenter from a video model and a host view, which are passed to its
 * constructor. Five further dependencies are set afterwards through the members injector: the
 * error handler, application, image loader, app manager and VideoListAdapter. The factory only
 * keeps its seven providers, and get() calls each one once per invocation. Every presenter it
 * returns is therefore wired from fresh provider lookups, whether those yield shared or new
 * objects depending on how each provider is bound.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.VideoListPresenter;
import com.tr.lanbelix.mvp.presenter.VideoListPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.VideoModel;
import quiz.HostView;

import app.adapter.VideoListAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>Dagger factory: builds a {@link VideoListPresenter} and injects its members.</p>
 */
public final class VideoListPresenterFactory implements Factory<VideoListPresenter> {
  /**
   * Passed with rootView to the constructor; the other five providers are used only after
   * construction.
   */
  private final Provider<VideoModel> model;

  private final Provider<HostView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<VideoListAdapter> adapterProvider;

  /**
   * Performs no validation, so a null provider throws a NullPointerException on the first get().
   */
  public VideoListPresenterFactory(
      Provider<VideoModel> model,
      Provider<HostView> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<VideoListAdapter> adapterProvider) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Wraps the constructor with identical parameters in the same order; no provider is called here.
   */
  public static VideoListPresenterFactory create(
      Provider<VideoModel> model,
      Provider<HostView> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<VideoListAdapter> adapterProvider) {
    return new VideoListPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  /**
   * Constructor-only path; the presenter it returns has no error handler, application, image
   * loader, app manager or adapter yet.
   */
  public static VideoListPresenter newPresenter(VideoModel model,
      HostView rootView) {
    return new VideoListPresenter(model, rootView);
  }

  @Override
  public VideoListPresenter get() {
    // The constructor runs before any member injection, so it cannot use the five injected
    // dependencies.
    VideoListPresenter instance = newPresenter(model.get(), rootView.get());
    VideoListPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    VideoListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    VideoListPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
