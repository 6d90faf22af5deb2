/*
 * Dagger factory for ConfigModel. Each get() pulls one value from each of its three providers and
 * assembles a fresh model, caching nothing. create() is the static way to wrap the same providers.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.ConfigModel;
import com.tr.lanbelix.mvp.model.ConfigModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ConfigModel on the repository manager, then injects its Gson and Application.
 */
public final class ConfigModelFactory implements Factory<ConfigModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as passed in. A null one is not checked here and only fails with
   * NullPointerException when get() first calls it.
   */
  public ConfigModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfigModel get() {
    // Construction comes first because the two injector calls below write into an existing
    // instance. The repository manager is fetched anew on each call.
    ConfigModel instance = new ConfigModel(repositoryManagerProvider.get());
    ConfigModelMembersInjector.injectGson(instance, gsonProvider.get());
    ConfigModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ConfigModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ConfigModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
