/*
 * Wires the dependencies for SpecificActivity. The Builder collects an AppComponent and a
 * MessageView, the constructor runs initialize to chain providers together, and inject pulls a
 * presenter and an adapter from those providers into the activity. Shared services come from the
 * AppComponent through small forwarding classes that call it on every request. The model,
 * question-type list, adapter and presenter are wrapped in DoubleCheck, so each is built lazily
 * and only once per component instance. Because the private constructor runs initialize before any
 * caller can reach inject, the providers are always ready.
 */
package app.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.SpecificModel;
import com.tr.lanbelix.mvp.model.entity.QuestionType;
import com.tr.lanbelix.mvp.presenter.SpecificPresenter;
import com.tr.lanbelix.mvp.ui.activity.SpecificActivity;
import com.tr.lanbelix.mvp.ui.activity.SpecificActivity_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter.QuestionTypeAdapter;
import app.di.model.SpecificModelFactory;
import app.di.presenter.SpecificPresenterFactory;
import app.di.provider.QuestionTypeAdapterFactory;
import app.di.provider.QuestionTypeListFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import quiz.MessageView;

public final class SpecificComponentImpl implements SpecificComponent {
  /**
   * Forwarding providers to the AppComponent. These fields are set only in initialize and are read
   * by later providers and by inject.
   */
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Memoized via DoubleCheck, so every get on this component returns the same model.
   */
  private Provider<SpecificModel> specificModelProvider;

  /**
   * Wraps the MessageView handed to the builder, and feeds both the adapter and the presenter.
   */
  private Provider<MessageView> specificViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized list, so the adapter and anything else in this component share one list instance.
   */
  private Provider<List<QuestionType>> questionTypeListProvider;

  /**
   * Memoized, so the presenter and the activity receive one and the same adapter.
   */
  private Provider<QuestionTypeAdapter> adapterProvider;

  private Provider<SpecificPresenter> specificPresenterProvider;

  /**
   * Private, so instances come only from the Builder, which has already rejected missing
   * arguments.
   */
  private SpecificComponentImpl(AppComponent appComponent, MessageView activityModule) {
    initialize(appComponent, activityModule);

  }

  /**
   * Returns a fresh Builder. Each component built from it keeps its own memoized model, adapter
   * and presenter.
   */
  public static SpecificComponent.SpecificComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before it is passed to a factory below, or that
   * factory would capture null. Nothing is constructed here; construction waits for the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MessageView activityModule) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider =
        new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model needs the repository manager, Gson and application, all resolved from the
    // AppComponent when the model is first built.
    this.specificModelProvider =
        DoubleCheck.provider(
            SpecificModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the builder's MessageView on every get.
    this.specificViewProvider =
        InstanceFactory.create(activityModule);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);
    this.appManagerProvider =
        new AppManagerProvider(appComponent);
    this.questionTypeListProvider =
        DoubleCheck.provider(QuestionTypeListFactory.create());
    // Built from the view and the memoized list, so the adapter receives exactly the list this
    // component keeps.
    this.adapterProvider =
        DoubleCheck.provider(
            QuestionTypeAdapterFactory.create(specificViewProvider, questionTypeListProvider));
    // The raw Provider cast drops the model's type parameter, so the type is not checked at
    // compile time; the method-level annotation silences the warning. Because adapterProvider is
    // memoized, the presenter holds the same adapter that is later injected into the activity.
    this.specificPresenterProvider =
        DoubleCheck.provider(
            SpecificPresenterFactory.create(
                (Provider) specificModelProvider,
                    specificViewProvider,
                     rxErrorHandlerProvider,
                     applicationProvider,
                     imageLoaderProvider,
                     appManagerProvider,
                     adapterProvider)
        );
  }

  /**
   * The presenter is requested first, which builds the model, list and adapter on the first call;
   * the adapter get then returns the cached instance. Repeated injections on one component reuse
   * that presenter and adapter.
   */
  private SpecificActivity injectSpecificActivity(SpecificActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance,specificPresenterProvider.get());
    SpecificActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Public entry point. It discards the returned instance because the fields are set in place.
   */
  @Override
  public void inject(SpecificActivity specificActivity) {
    injectSpecificActivity(specificActivity);
  }

  /**
   * Collects both required inputs. The setters fail fast on null, and build fails if either input
   * was never set.
   */
  private static final class Builder implements SpecificComponent.SpecificComponentBuilder {
    private MessageView activityModule;
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activityModule(MessageView specificModule) {
      this.activityModule = Preconditions.checkNotNull(specificModule);
      return this;
    }

    @Override
    public SpecificComponent build() {
      // Checks the module first, then the AppComponent. checkBuilderRequirement throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(activityModule, MessageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SpecificComponentImpl(appComponent, activityModule);
    }
  }

  /**
   * Calls component.application() on each get rather than caching the result. A null result fails
   * with the given message instead of propagating.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for the repository manager. The nested providers below repeat it for
   * Gson, the error handler, the image loader and the app manager.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the other forwarders, it holds only the AppComponent reference, so creating it in
   * initialize costs nothing until get is called.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
