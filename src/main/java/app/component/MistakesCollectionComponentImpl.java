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

import dialog.LoadingDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.DialogView;

/**
 * Wires MistakesCollectionActivity with its presenter and a LoadingDialog. Both are built from the
 * DialogView given to the builder.
 */
public final class MistakesCollectionComponentImpl implements MistakesCollectionComponent {
  private i7.a_2<IRepositoryManager> repositoryManager;

  private i7.a_2<z3.f_2> gson;

  private i7.a_2<Application> application;

  private i7.a_2<MistakesCollectionModel> mistakesCollectionModel;

  /**
   * Despite the name, this holds the DialogView passed to module(). The presenter factory and
   * LoadingDialogFactory both read it.
   */
  private i7.a_2<DialogView> mistakesCollectionModule;

  private i7.a_2<RxErrorHandler> rxErrorHandler;

  private i7.a_2<ImageLoader> imageLoader;

  private i7.a_2<AppManager> appManager;

  private i7.a_2<MistakesCollectionPresenter> mistakesCollectionPresenter;

  private i7.a_2<LoadingDialog> mistakesCollectionHelper;

  /**
   * Reachable only through builder().build().
   */
  private MistakesCollectionComponentImpl(AppComponent appComponentParam, DialogView mistakesCollectionModuleParam) {

    initialize(appComponentParam, mistakesCollectionModuleParam);
  }

  public static MistakesCollectionComponent.Builder builder() {
    return new MistakesCollectionComponentBuilderImpl();
  }

  /**
   * The model is created only after repositoryManager, gson and application are assigned. The
   * presenter is created only after all six of its inputs. Moving a factory call above an input it
   * takes would hand it a null field.
   */
  private void initialize(final AppComponent appComponentParam,
      final DialogView mistakesCollectionModuleParam) {
    this.repositoryManager = new MistakesCollectionRepositoryManagerProvider(appComponentParam);
    this.gson = new MistakesCollectionGsonProvider(appComponentParam);
    this.application = new MistakesCollectionApplicationProvider(appComponentParam);
    this.mistakesCollectionModel =
        i6.a_2.b(MistakesCollectionModelFactory.create(repositoryManager, gson, application));
    this.mistakesCollectionModule = i6.c_2.a(mistakesCollectionModuleParam);
    this.rxErrorHandler = new MistakesCollectionRxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new MistakesCollectionImageLoaderProvider(appComponentParam);
    this.appManager = new MistakesCollectionAppManagerProvider(appComponentParam);
    this.mistakesCollectionPresenter =
        i6.a_2.b(MistakesCollectionPresenterFactory.create(mistakesCollectionModel, mistakesCollectionModule, rxErrorHandler, application, imageLoader, appManager));
    // The dialog depends only on the view, not on the presenter or model.
    this.mistakesCollectionHelper =
        i6.a_2.b(LoadingDialogFactory.create(mistakesCollectionModule));
  }

  @Override
  public void inject(MistakesCollectionActivity mistakesCollectionActivity) {
    injectMistakesCollectionActivityMembers(mistakesCollectionActivity);
  }

  private MistakesCollectionActivity injectMistakesCollectionActivityMembers(
      MistakesCollectionActivity instance) {
    // Each member is fetched from its provider when injection runs, not during initialize().
    BaseActivity_MembersInjector.injectMPresenter(instance, mistakesCollectionPresenter.get());
    MistakesCollectionActivity_MembersInjector.injectLoadingDialog(instance, mistakesCollectionHelper.get());
    return instance;
  }

  /**
   * Holds the DialogView and AppComponent until build(). Both start null and are set only by their
   * setters.
   */
  private static final class MistakesCollectionComponentBuilderImpl implements MistakesCollectionComponent.Builder {
    private DialogView module;

    private AppComponent appComponent;

    @Override
    public MistakesCollectionComponent build() {
      // Both inputs are passed to i6.d_2.a with their classes before the component is constructed.
      i6.d_2.a(module, DialogView.class);
      i6.d_2.a(appComponent, AppComponent.class);
      return new MistakesCollectionComponentImpl(appComponent, module);
    }

    @Override
    public MistakesCollectionComponentBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = i6.d_2.b(appComponent);
      return this;
    }

    @Override
    public MistakesCollectionComponentBuilderImpl module(DialogView module) {
      this.module = i6.d_2.b(module);
      return this;
    }
  }

  /**
   * Asks AppComponent for the AppManager on each get() call. Nothing is stored beyond the
   * AppComponent reference.
   */
  private static class MistakesCollectionAppManagerProvider implements i7.a_2<AppManager> {
    private final AppComponent appComponent;

    MistakesCollectionAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The message text states that appManager() is not @Nullable, so null is not an acceptable
      // result.
      return i6.d_2.c(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MistakesCollectionImageLoaderProvider implements i7.a_2<ImageLoader> {
    private final AppComponent appComponent;

    MistakesCollectionImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return i6.d_2.c(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MistakesCollectionRxErrorHandlerProvider implements i7.a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    MistakesCollectionRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return i6.d_2.c(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MistakesCollectionApplicationProvider implements i7.a_2<Application> {
    private final AppComponent appComponent;

    MistakesCollectionApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return i6.d_2.c(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MistakesCollectionGsonProvider implements i7.a_2<z3.f_2> {
    private final AppComponent appComponent;

    MistakesCollectionGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public z3.f_2 get() {
      return i6.d_2.c(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the model factory with the parent component's repository manager, looked up again on
   * every get().
   */
  private static class MistakesCollectionRepositoryManagerProvider implements i7.a_2<IRepositoryManager> {
    private final AppComponent appComponent;

    MistakesCollectionRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return i6.d_2.c(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
