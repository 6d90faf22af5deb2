/*
 * Dagger factory for LawModel. Each get() pulls one value from each of its three providers and
 * assembles a fresh model, caching nothing. create() is the static way to wrap the same providers.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.LawModel;
import com.tr.lanbelix.mvp.model.LawModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LawModel on the repository manager, then injects its Gson and Application.
 */
public final class LawModelFactory implements Factory<LawModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as passed in. A null one is not checked here and only fails with
   * NullPointerException when get() first calls it.
   */
  public LawModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LawModel get() {
    // Construction comes first because the two injector calls below write into an existing
    // instance. The manager is fetched on each call.
    LawModel instance = new LawModel(repositoryManagerProvider.get());
    LawModelMembersInjector.injectGson(instance, gsonProvider.get());
    LawModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LawModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LawModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
