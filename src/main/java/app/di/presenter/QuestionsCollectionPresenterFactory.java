/*
 * Assembles a QuestionsCollectionPresenter from a question-type model and a statistics view, which
 * go to its constructor. It then sets the error handler, application, image loader and app manager
 * on the presenter through the members injector. The six providers are stored unresolved. get()
 * calls each one once per invocation, in field order, so dependency lookup happens when a
 * presenter is created rather than when the factory is built.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.QuestionsCollectionPresenter;
import com.tr.lanbelix.mvp.presenter.QuestionsCollectionPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.QuestionTypeModel;
import quiz.StatisticsView;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>Dagger factory: builds a {@link QuestionsCollectionPresenter} and injects its members.</p>
 */
public final class QuestionsCollectionPresenterFactory implements Factory<QuestionsCollectionPresenter> {
  /**
   * Feeds the constructor together with rootView; if this provider's get() throws, get() aborts
   * before any presenter is returned.
   */
  private final Provider<QuestionTypeModel> model;

  private final Provider<StatisticsView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public QuestionsCollectionPresenterFactory(
      Provider<QuestionTypeModel> model,
      Provider<StatisticsView> rootView,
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

  /**
   * Returns a new factory holding the given providers, exactly as the constructor does; no
   * provider is called here.
   */
  public static QuestionsCollectionPresenterFactory create(
      Provider<QuestionTypeModel> model,
      Provider<StatisticsView> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new QuestionsCollectionPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Does only constructor injection and returns a presenter whose injected fields are still unset.
   */
  public static QuestionsCollectionPresenter newPresenter(QuestionTypeModel model,
      StatisticsView rootView) {
    return new QuestionsCollectionPresenter(model, rootView);
  }

  @Override
  public QuestionsCollectionPresenter get() {
    QuestionsCollectionPresenter instance = newPresenter(model.get(), rootView.get());
    // The error handler is injected first, before the application, image loader and app manager;
    // none of them are available inside the presenter constructor.
    QuestionsCollectionPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    QuestionsCollectionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    QuestionsCollectionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    QuestionsCollectionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
