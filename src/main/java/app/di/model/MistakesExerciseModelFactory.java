/*
 * Dagger factory for MistakesExerciseModel. Each get() pulls one value from each of its three
 * providers and assembles a fresh model, caching nothing, so two calls give two separate
 * instances. create() is the static way to wrap the same providers.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.MistakesExerciseModel;
import com.tr.lanbelix.mvp.model.MistakesExerciseModelInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MistakesExerciseModel on the repository manager, then injects its Gson and Application.
 */
public final class MistakesExerciseModelFactory implements Factory<MistakesExerciseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as passed in. A null one is not checked here and only fails with
   * NullPointerException when get() first calls it.
   */
  public MistakesExerciseModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MistakesExerciseModel get() {
    // Construction comes first because the two injector calls below write into an existing
    // instance. The repository manager is fetched on each call.
    MistakesExerciseModel instance = new MistakesExerciseModel(repositoryManagerProvider.get());
    MistakesExerciseModelInjector.injectGson(instance, gsonProvider.get());
    MistakesExerciseModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MistakesExerciseModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MistakesExerciseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
