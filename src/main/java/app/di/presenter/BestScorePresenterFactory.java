/*
 * Constructs BestScorePresenter objects on demand. The factory stores seven providers. Every get()
 * call builds a presenter from the score model and score view, then injects the error handler,
 * application, image loader, app manager and score-history adapter through
 * BestScorePresenterMembersInjector, in that order. create() wraps the constructor, and
 * newBestScorePresenter() skips injection entirely.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.BestScorePresenter;
import com.tr.lanbelix.mvp.presenter.BestScorePresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.ExamScoreModel;
import quiz.ExamScoreView;

import app.adapter.ScoreHistoryAdapter;

public final class BestScorePresenterFactory implements Factory<BestScorePresenter> {
  private final Provider<ExamScoreModel> model;

  private final Provider<ExamScoreView> rootView;

  /**
   * This RxErrorHandler source feeds the first member injected after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ScoreHistoryAdapter> adapterProvider;

  public BestScorePresenterFactory(
      Provider<ExamScoreModel> model, 
      Provider<ExamScoreView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<ScoreHistoryAdapter> adapterProvider) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public BestScorePresenter get() {
    // The constructor receives only the model and view. Each setter below runs afterwards, so the
    // presenter is fully wired only once get() returns.
    BestScorePresenter instance = new BestScorePresenter(model.get(), rootView.get());
    BestScorePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    BestScorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BestScorePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BestScorePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The value from adapterProvider is what injectScoreAdapter receives.
    BestScorePresenterMembersInjector.injectScoreAdapter(instance, adapterProvider.get());
    // A new presenter object is created on each call; this factory caches nothing.
    return instance;
  }

  public static BestScorePresenterFactory create(
      Provider<ExamScoreModel> model, 
      Provider<ExamScoreView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<ScoreHistoryAdapter> adapterProvider) {
    // Arguments are passed in constructor order. Because each Provider has a distinct type
    // argument, a swapped pair would not compile.
    return new BestScorePresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  /**
   * Proxies {@link BestScorePresenter#BestScorePresenter(ExamScoreModel, ExamScoreView)}.
   */
  public static BestScorePresenter newBestScorePresenter(ExamScoreModel model, ExamScoreView rootView) {
    // Only the constructor runs here, so the five members that get() injects stay unset on the
    // returned presenter.
    return new BestScorePresenter(model, rootView);
  }
}
