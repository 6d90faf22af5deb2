/*
 * Produces ExamPresenter instances for dependency injection. The factory keeps eight providers.
 * Every get() call builds the presenter from the practice model and settings view, then injects
 * the error handler, application, image loader and app manager, followed by the exam answer
 * adapter and the answer card adapter, through ExamPresenterMembersInjector. create() returns a
 * factory over the same providers, and newExamPresenter() constructs with no injection.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.ExamPresenter;
import com.tr.lanbelix.mvp.presenter.ExamPresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.PracticeModel;
import quiz.SettingsView;

import app.adapter.AnswerCardAdapter;
import app.adapter.ExamAnswerAdapter;

public final class ExamPresenterFactory implements Factory<ExamPresenter> {
  private final Provider<PracticeModel> model;

  private final Provider<SettingsView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The ExamAnswerAdapter is resolved freshly from this provider on every get() call.
   */
  private final Provider<ExamAnswerAdapter> answerAdapterProvider;

  private final Provider<AnswerCardAdapter> answerCardAdapterProvider;

  public ExamPresenterFactory(
      Provider<PracticeModel> model, 
      Provider<SettingsView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<ExamAnswerAdapter> answerAdapterProvider, 
      Provider<AnswerCardAdapter> answerCardAdapterProvider) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.answerAdapterProvider = answerAdapterProvider;
    this.answerCardAdapterProvider = answerCardAdapterProvider;
  }

  @Override
  public ExamPresenter get() {
    // The constructor gets the model and view. Six setters follow, with the two adapter setters
    // running last.
    ExamPresenter instance = new ExamPresenter(model.get(), rootView.get());
    ExamPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    ExamPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExamPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExamPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // answerAdapterProvider feeds injectExamAdapter, and answerCardAdapterProvider feeds
    // injectAnswerAdapter. Each provider is paired with its own setter.
    ExamPresenterMembersInjector.injectExamAdapter(instance, answerAdapterProvider.get());
    ExamPresenterMembersInjector.injectAnswerAdapter(instance, answerCardAdapterProvider.get());
    // Each call returns a distinct presenter; nothing is cached between calls.
    return instance;
  }

  public static ExamPresenterFactory create(
      Provider<PracticeModel> model, 
      Provider<SettingsView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<ExamAnswerAdapter> answerAdapterProvider, 
      Provider<AnswerCardAdapter> answerCardAdapterProvider) {
    // Argument order mirrors the constructor. The two adapter providers have different types, so
    // swapping them would not compile.
    return new ExamPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, answerAdapterProvider, answerCardAdapterProvider);
  }

  /**
   * Proxies {@link ExamPresenter#ExamPresenter(PracticeModel, SettingsView)}.
   */
  public static ExamPresenter newExamPresenter(PracticeModel model, SettingsView rootView) {
    // Neither adapter nor any of the four common members is set on this instance.
    return new ExamPresenter(model, rootView);
  }
}
