/*
 * Dagger factory for LoginModel. Each get() pulls one value from each of its three providers and
 * assembles a fresh model, caching nothing. create() is the static way to wrap the same providers.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.LoginModel;
import com.tr.lanbelix.mvp.model.LoginModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LoginModel on the repository manager, then injects its Gson and Application.
 */
public final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as passed in. A null one is not checked here and only fails with
   * NullPointerException when get() first calls it.
   */
  public LoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    // Construction comes first because the two injector calls below write into an existing
    // instance. The repository manager is fetched on each call.
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    LoginModelMembersInjector.injectGson(instance, gsonProvider.get());
    LoginModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
