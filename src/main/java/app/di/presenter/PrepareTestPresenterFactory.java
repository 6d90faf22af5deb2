/*
 * Assembles a PrepareTestPresenter from six Providers. The exam detail model and view go to the
 * constructor. get() then injects the RxErrorHandler, application, image loader and app manager
 * through the members injector. The providers are only held until get() runs, and each call asks
 * every provider once, so a repeated call resolves all six dependencies again.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.PrepareTestPresenter;
import com.tr.lanbelix.mvp.presenter.PrepareTestPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.ExamDetailModel;
import quiz.ExamDetailView;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>Dagger factory: builds a {@link PrepareTestPresenter} and injects its members.</p>
 */
public final class PrepareTestPresenterFactory implements Factory<PrepareTestPresenter> {
  /**
   * Only this and rootView are passed to the constructor; the remaining four providers are used
   * for field injection.
   */
  private final Provider<ExamDetailModel> model;

  private final Provider<ExamDetailView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Performs no null checks, so a null provider surfaces as a NullPointerException inside get().
   */
  public PrepareTestPresenterFactory(
      Provider<ExamDetailModel> model,
      Provider<ExamDetailView> rootView,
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

  public static PrepareTestPresenterFactory create(
      Provider<ExamDetailModel> model,
      Provider<ExamDetailView> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrepareTestPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static construction path that skips member injection, so callers using it directly must inject
   * the error handler and the other fields themselves.
   */
  public static PrepareTestPresenter newPresenter(ExamDetailModel model,
      ExamDetailView rootView) {
    return new PrepareTestPresenter(model, rootView);
  }

  /**
   * Constructs first, then injects, so the presenter's constructor runs while the error handler,
   * application, image loader and app manager are still unset.
   */
  @Override
  public PrepareTestPresenter get() {
    PrepareTestPresenter instance = newPresenter(model.get(), rootView.get());
    PrepareTestPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    PrepareTestPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrepareTestPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrepareTestPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
