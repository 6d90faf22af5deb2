/*
 * Assembles a SpecificPresenter. get() resolves the question-fetch model and the message view for
 * its constructor. It then injects the error handler, application, image loader, app manager and a
 * QuestionTypeAdapter through the members injector. The seven providers are held from
 * construction, and none is called before get(). Each call to get() invokes every provider once,
 * so the returned presenter carries whatever objects the providers hand out at that moment.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.SpecificPresenter;
import com.tr.lanbelix.mvp.presenter.SpecificPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.QuestionFetchModel;
import quiz.MessageView;

import app.adapter.QuestionTypeAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>Dagger factory: builds a {@link SpecificPresenter} and injects its members.</p>
 */
public final class SpecificPresenterFactory implements Factory<SpecificPresenter> {
  /**
   * Only model and rootView reach the constructor; the other five providers serve member
   * injection.
   */
  private final Provider<QuestionFetchModel> model;

  private final Provider<MessageView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the adapter, the one dependency here beyond the error handler, application, image
   * loader and app manager set shared with the other presenter factories.
   */
  private final Provider<QuestionTypeAdapter> adapterProvider;

  /**
   * Stores the providers as given, without null checks, so a null one fails only when get() runs.
   */
  public SpecificPresenterFactory(
      Provider<QuestionFetchModel> model,
      Provider<MessageView> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<QuestionTypeAdapter> adapterProvider) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static SpecificPresenterFactory create(
      Provider<QuestionFetchModel> model,
      Provider<MessageView> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<QuestionTypeAdapter> adapterProvider) {
    return new SpecificPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  /**
   * Skips all member injection, so the returned presenter lacks the error handler and the adapter,
   * among other fields.
   */
  public static SpecificPresenter newPresenter(QuestionFetchModel model,
      MessageView rootView) {
    return new SpecificPresenter(model, rootView);
  }

  @Override
  public SpecificPresenter get() {
    SpecificPresenter instance = newPresenter(model.get(), rootView.get());
    SpecificPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    SpecificPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SpecificPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SpecificPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter comes last, so by this point every other injected field is already set on the
    // instance.
    SpecificPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
