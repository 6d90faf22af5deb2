/*
 * Dagger factory for IconModel. Each get() pulls one value from each of its three providers and
 * assembles a fresh model, caching nothing. create() is the static way to wrap the same providers.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.IconModel;
import com.tr.lanbelix.mvp.model.IconModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new IconModel on the repository manager, then injects its Gson and Application.
 */
public final class IconModelFactory implements Factory<IconModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as passed in. A null one is not checked here and only fails with
   * NullPointerException when get() first calls it.
   */
  public IconModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IconModel get() {
    // Construction comes first because the two injector calls below write into an existing
    // instance. The repository manager is fetched on each call.
    IconModel instance = new IconModel(repositoryManagerProvider.get());
    IconModelMembersInjector.injectGson(instance, gsonProvider.get());
    IconModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static IconModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new IconModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
