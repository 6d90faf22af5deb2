/*
 * Wires QuestionsCollectionActivity from a parent AppComponent and a StatisticsView. The builder
 * collects the two inputs, and build() checks both before the constructor runs initialize().
 * initialize() links AppComponent lookups into a cached model, then the model, the view and
 * further lookups into a cached presenter. inject() sets only that presenter on the activity;
 * because it is cached, every activity injected through one component instance gets the same
 * object. The AppComponent wrappers at the bottom query the parent on each get() and reject null
 * results.
 */
package app.component;

import android.app.Application;

import app.di.model.QuestionsCollectionModelFactory;
import app.di.presenter.QuestionsCollectionPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.QuestionsCollectionModel;
import com.tr.lanbelix.mvp.presenter.QuestionsCollectionPresenter;
import com.tr.lanbelix.mvp.ui.activity.QuestionsCollectionActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.StatisticsView;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each provider field is set exactly once, in initialize() during construction.
 */
public final class QuestionsCollectionComponentImpl implements QuestionsCollectionComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<QuestionsCollectionModel> questionsCollectionModel;

  /**
   * Holds the StatisticsView passed to activityModule(). The presenter factory is
   * the only one that reads it.
   */
  private Provider<StatisticsView> statisticsView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<QuestionsCollectionPresenter> questionsCollectionPresenter;

  /**
   * Only build() calls this, after both arguments pass its checks.
   */
  private QuestionsCollectionComponentImpl(AppComponent appComponentParam,
      StatisticsView questionsCollectionModuleParam) {

    initialize(appComponentParam, questionsCollectionModuleParam);
  }

  /**
   * Each call starts a builder with no inputs set.
   */
  public static QuestionsCollectionComponent.QuestionsCollectionComponentBuilder builder() {
    return new QuestionsCollectionComponentBuilderImpl();
  }

  /**
   * Statement order matters because each factory receives the provider fields as they stand at
   * that call. Moving the presenter above any of its six inputs would hand it a null provider.
   */
  private void initialize(final AppComponent appComponentParam,
      final StatisticsView questionsCollectionModuleParam) {
    // Plain wrappers with no caching; each get() calls the AppComponent.
    this.repositoryManager = new QuestionsCollectionRepositoryManagerProvider(appComponentParam);
    this.gson = new QuestionsCollectionGsonProvider(appComponentParam);
    this.application = new QuestionsCollectionApplicationProvider(appComponentParam);
    // Cached for the lifetime of this component after the first get().
    this.questionsCollectionModel =
        DoubleCheck.provider(QuestionsCollectionModelFactory.create(repositoryManager, gson, application));
    // Returns the one StatisticsView from the builder on every get().
    this.statisticsView = InstanceFactory.create(questionsCollectionModuleParam);
    this.rxErrorHandler = new QuestionsCollectionRxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new QuestionsCollectionImageLoaderProvider(appComponentParam);
    this.appManager = new QuestionsCollectionAppManagerProvider(appComponentParam);
    // Cached, so a second inject() on this component reuses the same presenter.
    this.questionsCollectionPresenter =
        DoubleCheck.provider(QuestionsCollectionPresenterFactory.create((Provider) questionsCollectionModel, statisticsView, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(QuestionsCollectionActivity questionsCollectionActivity) {
    injectQuestionsCollectionActivityMembers(questionsCollectionActivity);
  }

  /**
   * Sets the presenter only; inject() ignores the returned instance.
   */
  private QuestionsCollectionActivity injectQuestionsCollectionActivityMembers(
      QuestionsCollectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, questionsCollectionPresenter.get());
    return instance;
  }

  /**
   * Fields stay null until their setters run, and a later call replaces an earlier value.
   */
  private static final class QuestionsCollectionComponentBuilderImpl implements QuestionsCollectionComponent.QuestionsCollectionComponentBuilder {
    private StatisticsView module;

    private AppComponent appComponent;

    @Override
    public QuestionsCollectionComponent build() {
      // Both inputs are passed to Preconditions.checkBuilderRequirement with their classes before construction.
      Preconditions.checkBuilderRequirement(module, StatisticsView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuestionsCollectionComponentImpl(appComponent, module);
    }

    @Override
    public QuestionsCollectionComponentBuilderImpl appComponent(AppComponent appComponent) {
      // NullPointerException is thrown here for a null argument, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QuestionsCollectionComponentBuilderImpl activityModule(StatisticsView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Keeps only the parent component and asks it again on each get().
   */
  private static class QuestionsCollectionAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    QuestionsCollectionAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null app manager becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the presenter factory.
   */
  private static class QuestionsCollectionImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    QuestionsCollectionImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands the presenter the parent's error handler; a null value fails at this check.
   */
  private static class QuestionsCollectionRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    QuestionsCollectionRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The model and presenter factories both read the application through this wrapper.
   */
  private static class QuestionsCollectionApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    QuestionsCollectionApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the model factory.
   */
  private static class QuestionsCollectionGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    QuestionsCollectionGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the model factory reads it; a null value fails with NullPointerException before reaching
   * the model.
   */
  private static class QuestionsCollectionRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    QuestionsCollectionRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
