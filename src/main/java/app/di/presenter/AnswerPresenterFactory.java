/*
 * Builds AnswerPresenter instances for Dagger. Seven providers are captured at construction. Each
 * get() call pulls one value from every provider, passes the question-list model and quiz view to
 * the presenter constructor, and then hands the application, image loader, app manager and both
 * adapters to AnswerPresenterMembersInjector setters in a fixed order. create() is a static way to
 * obtain the factory. newAnswerPresenter() builds a presenter without any member injection.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.AnswerPresenter;
import com.tr.lanbelix.mvp.presenter.AnswerPresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import quiz.QuestionListModel;
import quiz.QuizView;

import app.adapter.QuestionListAdapter;
import app.adapter.QuizAnswerAdapter;

public final class AnswerPresenterFactory implements Factory<AnswerPresenter> {
  /**
   * Providers are kept rather than their values, so each get() asks them again. Whether that
   * yields a fresh or a shared object depends on the provider, not on this factory.
   */
  private final Provider<QuestionListModel> model;

  private final Provider<QuizView> rootView;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<QuestionListAdapter> adapterProvider;

  private final Provider<QuizAnswerAdapter> answerAdapterProvider;

  public AnswerPresenterFactory(
      Provider<QuestionListModel> model, 
      Provider<QuizView> rootView, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<QuestionListAdapter> adapterProvider, 
      Provider<QuizAnswerAdapter> answerAdapterProvider) {
    this.model = model;
    this.rootView = rootView;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.answerAdapterProvider = answerAdapterProvider;
  }

  @Override
  public AnswerPresenter get() {
    // Java evaluates arguments left to right, so the model is obtained before the view. The
    // members below are set only after the constructor returns, so the constructor cannot rely on
    // them.
    AnswerPresenter instance = new AnswerPresenter(model.get(), rootView.get());
    AnswerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AnswerPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnswerPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The two adapter providers are distinct: the question-list adapter and the answer adapter
    // each go to their own setter.
    AnswerPresenterMembersInjector.injectQuestionAdapter(instance, adapterProvider.get());
    AnswerPresenterMembersInjector.injectAnswerAdapter(instance, answerAdapterProvider.get());
    // A new presenter is built on every call, and the factory keeps no reference to it.
    return instance;
  }

  public static AnswerPresenterFactory create(
      Provider<QuestionListModel> model, 
      Provider<QuizView> rootView, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<QuestionListAdapter> adapterProvider, 
      Provider<QuizAnswerAdapter> answerAdapterProvider) {
    return new AnswerPresenterFactory(model, rootView, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, answerAdapterProvider);
  }

  /** Proxies {@link AnswerPresenter#AnswerPresenter(QuestionListModel, QuizView)}. */
  public static AnswerPresenter newAnswerPresenter(QuestionListModel model, QuizView rootView) {
    // A presenter from this proxy has its application, image loader, app manager and both adapters
    // unset until something injects them.
    return new AnswerPresenter(model, rootView);
  }
}
