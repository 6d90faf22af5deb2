/*
 * Dagger factory for PrepareTestModel. Each get() pulls one value from each of its three providers
 * and assembles a fresh model, caching nothing, so two calls give two instances. create() is the
 * static way to wrap the same providers.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.PrepareTestModel;
import com.tr.lanbelix.mvp.model.PrepareTestModelInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PrepareTestModel on the repository manager, then injects its Gson and Application.
 */
public final class PrepareTestModelFactory implements Factory<PrepareTestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as passed in. A null one is not checked here and only fails with
   * NullPointerException when get() first calls it.
   */
  public PrepareTestModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrepareTestModel get() {
    // Construction comes first because the two injector calls below write into an existing
    // instance. The repository manager is fetched on each call.
    PrepareTestModel instance = new PrepareTestModel(repositoryManagerProvider.get());
    PrepareTestModelInjector.injectGson(instance, gsonProvider.get());
    PrepareTestModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PrepareTestModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PrepareTestModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
