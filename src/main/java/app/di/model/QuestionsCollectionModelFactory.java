/*
 * Dagger factory for QuestionsCollectionModel. Each get() pulls one value from each of its three
 * providers and assembles a fresh model, caching nothing, so two calls give two separate
 * instances. create() is the static way to wrap the same providers.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.QuestionsCollectionModel;
import com.tr.lanbelix.mvp.model.QuestionsCollectionModelInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new QuestionsCollectionModel on the repository manager, then injects its Gson and Application.
 */
public final class QuestionsCollectionModelFactory implements Factory<QuestionsCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as passed in. A null one is not checked here and only fails with
   * NullPointerException when get() first calls it.
   */
  public QuestionsCollectionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuestionsCollectionModel get() {
    // Construction comes first because the two injector calls below write into an existing
    // instance. The repository manager is fetched anew on each call.
    QuestionsCollectionModel instance = new QuestionsCollectionModel(repositoryManagerProvider.get());
    QuestionsCollectionModelInjector.injectGson(instance, gsonProvider.get());
    QuestionsCollectionModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static QuestionsCollectionModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new QuestionsCollectionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
