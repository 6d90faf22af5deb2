/*
 * Supplies LoginPresenter instances. The factory holds six providers. Each get() call builds the
 * presenter from the user model and login view, then sets the error handler, application, image
 * loader and app manager through LoginPresenterMembersInjector; no adapter is injected. create()
 * returns a factory, and newLoginPresenter() constructs without injection.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.LoginPresenter;
import com.tr.lanbelix.mvp.presenter.LoginPresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.LoginView;
import quiz.UserModel;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Provides the UserModel that is passed to the constructor on each get() call.
   */
  private final Provider<UserModel> model;

  private final Provider<LoginView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenterFactory(
      Provider<UserModel> model, 
      Provider<LoginView> rootView, 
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

  @Override
  public LoginPresenter get() {
    // Arguments are evaluated left to right, so the model provider is consulted before the view
    // provider.
    LoginPresenter instance = new LoginPresenter(model.get(), rootView.get());
    LoginPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A new presenter is made per call, and the factory keeps no reference to it.
    return instance;
  }

  public static LoginPresenterFactory create(
      Provider<UserModel> model, 
      Provider<LoginView> rootView, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    // Mirrors the constructor argument for argument.
    return new LoginPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Proxies {@link LoginPresenter#LoginPresenter(UserModel, LoginView)}.
   */
  public static LoginPresenter newLoginPresenter(UserModel model, LoginView rootView) {
    // Presenters made this way lack the four injected members.
    return new LoginPresenter(model, rootView);
  }
}
