/*
 * Dagger factory for BestScoreModel. Each get() pulls one value from each of its three providers
 * and assembles a fresh model, caching nothing. create() is the static way to wrap the same
 * providers.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.BestScoreModel;
import com.tr.lanbelix.mvp.model.BestScoreModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BestScoreModel on the repository manager, then injects its Gson and Application.
 */
public final class BestScoreModelFactory implements Factory<BestScoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as passed in. A null one is not checked here and only fails with
   * NullPointerException when get() first calls it.
   */
  public BestScoreModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BestScoreModel get() {
    // Construction comes first because the two injector calls below write into an existing
    // instance. The repository manager is fetched anew on every call.
    BestScoreModel instance = new BestScoreModel(repositoryManagerProvider.get());
    BestScoreModelMembersInjector.injectGson(instance, gsonProvider.get());
    BestScoreModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BestScoreModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BestScoreModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
