/*
 * Wires MistakesCollectionActivity from a parent AppComponent and a DialogView. The builder's
 * appComponent() and activityModule() store the two inputs, build() checks them, and the
 * constructor runs initialize(). initialize() links AppComponent lookups into a cached model, then
 * combines the model, the view and further lookups into a cached presenter. A cached LoadingDialog
 * is built from the same view. inject() then hands the activity that presenter and dialog, so
 * repeated injections through one component instance reuse both objects.
 */
package app.component;

import android.app.Application;

import app.di.model.MistakesCollectionModelFactory;
import app.di.presenter.MistakesCollectionPresenterFactory;
import app.di.provider.LoadingDialogFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.MistakesCollectionModel;
import com.tr.lanbelix.mvp.presenter.MistakesCollectionPresenter;
import com.tr.lanbelix.mvp.ui.activity.MistakesCollectionActivity;
import com.tr.lanbelix.mvp.ui.activity.MistakesCollectionActivity_MembersInjector;

import widget.LoadingDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.DialogView;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every field is assigned once in initialize() during construction and never reassigned, so
 * inject() can run as soon as build() returns.
 */
public final class MistakesCollectionComponentImpl implements MistakesCollectionComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<MistakesCollectionModel> mistakesCollectionModel;

  /**
   * Holds the DialogView passed to activityModule(). The presenter factory and
   * LoadingDialogFactory both read it.
   */
  private Provider<DialogView> dialogView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<MistakesCollectionPresenter> mistakesCollectionPresenter;

  private Provider<LoadingDialog> loadingDialog;

  /**
   * Reachable only through the builder, which has already verified both arguments.
   */
  private MistakesCollectionComponentImpl(AppComponent appComponentParam, DialogView mistakesCollectionModuleParam) {

    initialize(appComponentParam, mistakesCollectionModuleParam);
  }

  /**
   * Each call yields a fresh builder with no inputs set.
   */
  public static MistakesCollectionComponent.MistakesCollectionComponentBuilder builder() {
    return new MistakesCollectionComponentBuilderImpl();
  }

  /**
   * Order follows use, since each factory takes the fields' current values and an earlier call
   * would receive null. repositoryManager, gson and application must exist before the model
   * factory, and the model, dialogView and remaining lookups before the presenter factory.
   * loadingDialog needs only dialogView and comes last.
   */
  private void initialize(final AppComponent appComponentParam,
      final DialogView mistakesCollectionModuleParam) {
    // Plain wrappers without caching; each get() asks the AppComponent again.
    this.repositoryManager = new MistakesCollectionRepositoryManagerProvider(appComponentParam);
    this.gson = new MistakesCollectionGsonProvider(appComponentParam);
    this.application = new MistakesCollectionApplicationProvider(appComponentParam);
    // Cached by DoubleCheck: created on the first get() and reused for the life of this component.
    this.mistakesCollectionModel =
        DoubleCheck.provider(MistakesCollectionModelFactory.create(repositoryManager, gson, application));
    // Returns the builder's DialogView on every get().
    this.dialogView = InstanceFactory.create(mistakesCollectionModuleParam);
    this.rxErrorHandler = new MistakesCollectionRxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new MistakesCollectionImageLoaderProvider(appComponentParam);
    this.appManager = new MistakesCollectionAppManagerProvider(appComponentParam);
    // Cached like the model, so the presenter handed to the activity is built once per component.
    this.mistakesCollectionPresenter =
        DoubleCheck.provider(MistakesCollectionPresenterFactory.create((Provider) mistakesCollectionModel, dialogView, rxErrorHandler, application, imageLoader, appManager));
    // Also cached, and built from the same dialogView provider the presenter factory receives, so
    // a second inject() gets the same LoadingDialog.
    this.loadingDialog =
        DoubleCheck.provider(LoadingDialogFactory.create(dialogView));
  }

  @Override
  public void inject(MistakesCollectionActivity mistakesCollectionActivity) {
    injectMistakesCollectionActivityMembers(mistakesCollectionActivity);
  }

  /**
   * The presenter is set before the loading dialog; inject() does not use the returned instance.
   */
  private MistakesCollectionActivity injectMistakesCollectionActivityMembers(
      MistakesCollectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mistakesCollectionPresenter.get());
    MistakesCollectionActivity_MembersInjector.injectLoadingDialog(instance, loadingDialog.get());
    return instance;
  }

  /**
   * Holds the two inputs until build(). Fields start null, and calling a setter again replaces the
   * earlier value.
   */
  private static final class MistakesCollectionComponentBuilderImpl implements MistakesCollectionComponent.MistakesCollectionComponentBuilder {
    private DialogView module;

    private AppComponent appComponent;

    @Override
    public MistakesCollectionComponent build() {
      // Both inputs are passed to Preconditions.checkBuilderRequirement with their classes before the component is constructed.
      Preconditions.checkBuilderRequirement(module, DialogView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MistakesCollectionComponentImpl(appComponent, module);
    }

    @Override
    public MistakesCollectionComponentBuilderImpl appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here rather than surfacing at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MistakesCollectionComponentBuilderImpl activityModule(DialogView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Delegates to the parent component on every get() and keeps nothing beyond the AppComponent
   * reference.
   */
  private static class MistakesCollectionAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    MistakesCollectionAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Turns a null app manager into a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MistakesCollectionImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    MistakesCollectionImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory reads the error handler; a null value fails with the message below.
   */
  private static class MistakesCollectionRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    MistakesCollectionRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The model and presenter factories both read the application through this one wrapper.
   */
  private static class MistakesCollectionApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    MistakesCollectionApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetched anew from AppComponent on each get(); only the model factory takes it.
   */
  private static class MistakesCollectionGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    MistakesCollectionGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the model factory uses it; a null repository manager stops model creation.
   */
  private static class MistakesCollectionRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    MistakesCollectionRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
