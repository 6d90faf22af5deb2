/*
 * Wires PrepareTestActivity from a parent AppComponent and an ExamDetailView. The builder stores
 * both inputs, build() checks them, and the constructor's initialize() links AppComponent lookups
 * into a cached model. It then feeds the model, the view, the application and three more lookups
 * into a cached presenter. inject() sets only that presenter, so repeated injections through one
 * component instance share a single presenter object. No adapter or dialog is provided here.
 */
package app.component;

import android.app.Application;

import app.di.model.PrepareTestModelFactory;
import app.di.presenter.PrepareTestPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.PrepareTestModel;
import com.tr.lanbelix.mvp.presenter.PrepareTestPresenter;
import com.tr.lanbelix.mvp.ui.activity.PrepareTestActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.ExamDetailView;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Fields are assigned only in initialize(), which the constructor runs, so a built component is
 * ready for inject() immediately.
 */
public final class PrepareTestComponentImpl implements PrepareTestComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<PrepareTestModel> prepareTestModel;

  /**
   * Holds the ExamDetailView passed to activityModule(). The presenter factory is
   * its only reader.
   */
  private Provider<ExamDetailView> examDetailView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<PrepareTestPresenter> prepareTestPresenter;

  /**
   * Called only from build(), after both arguments are verified.
   */
  private PrepareTestComponentImpl(AppComponent appComponentParam,
      ExamDetailView prepareTestModuleParam) {

    initialize(appComponentParam, prepareTestModuleParam);
  }

  /**
   * Returns a new builder on each call; appComponent() and activityModule() must both be called
   * before build().
   */
  public static PrepareTestComponent.PrepareTestComponentBuilder builder() {
    return new PrepareTestComponentBuilderImpl();
  }

  /**
   * The three lookups come before the model, and the model, view and remaining lookups before the
   * presenter. Each factory takes the provider fields' values at the moment it is called, so a
   * factory called earlier would be handed null.
   */
  private void initialize(final AppComponent appComponentParam,
      final ExamDetailView prepareTestModuleParam) {
    // Not cached; every get() asks the AppComponent.
    this.repositoryManager = new PrepareTestRepositoryManagerProvider(appComponentParam);
    this.gson = new PrepareTestGsonProvider(appComponentParam);
    this.application = new PrepareTestApplicationProvider(appComponentParam);
    // DoubleCheck creates the model on the first get() and reuses it afterwards.
    this.prepareTestModel =
        DoubleCheck.provider(PrepareTestModelFactory.create(repositoryManager, gson, application));
    this.examDetailView = InstanceFactory.create(prepareTestModuleParam);
    this.rxErrorHandler = new PrepareTestRxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new PrepareTestImageLoaderProvider(appComponentParam);
    this.appManager = new PrepareTestAppManagerProvider(appComponentParam);
    // Cached too, which is why every inject() on this component supplies the same presenter.
    this.prepareTestPresenter =
        DoubleCheck.provider(PrepareTestPresenterFactory.create((Provider) prepareTestModel, examDetailView, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(PrepareTestActivity prepareTestActivity) {
    injectPrepareTestActivityMembers(prepareTestActivity);
  }

  /**
   * Only the presenter is injected; inject() ignores the returned instance.
   */
  private PrepareTestActivity injectPrepareTestActivityMembers(PrepareTestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, prepareTestPresenter.get());
    return instance;
  }

  /**
   * Fields begin null, and a repeated setter call overwrites the earlier value.
   */
  private static final class PrepareTestComponentBuilderImpl implements PrepareTestComponent.PrepareTestComponentBuilder {
    private ExamDetailView module;

    private AppComponent appComponent;

    @Override
    public PrepareTestComponent build() {
      // Both stored values are handed to Preconditions.checkBuilderRequirement with their classes before the component is
      // created.
      Preconditions.checkBuilderRequirement(module, ExamDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PrepareTestComponentImpl(appComponent, module);
    }

    @Override
    public PrepareTestComponentBuilderImpl appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException here rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PrepareTestComponentBuilderImpl activityModule(ExamDetailView module) {
      // A null view is refused here with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Keeps just the parent component and queries it on every get().
   */
  private static class PrepareTestAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    PrepareTestAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null app manager is turned into a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the presenter factory.
   */
  private static class PrepareTestImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    PrepareTestImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the presenter's error handler; a null value fails at this check.
   */
  private static class PrepareTestRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    PrepareTestRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the model and the presenter factories.
   */
  private static class PrepareTestApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    PrepareTestApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the model factory takes Gson from here.
   */
  private static class PrepareTestGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    PrepareTestGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the model factory; a null manager stops model creation with NullPointerException.
   */
  private static class PrepareTestRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    PrepareTestRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
