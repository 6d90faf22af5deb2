/*
 * Builds the graph behind ConfigActivity, injecting only its presenter. The builder gathers a
 * BaseView and an AppComponent, and the constructor runs initialize once to connect providers.
 * App-wide services are forwarded from AppComponent by delegating factories with no caching here.
 * The model and presenter are wrapped in DoubleCheck, so each is created on first request and then
 * reused for the component's life.
 */
package app.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.ConfigModel;
import com.tr.lanbelix.mvp.presenter.ConfigPresenter;
import com.tr.lanbelix.mvp.ui.activity.ConfigActivity;

import app.di.model.ConfigModelFactory;
import app.di.presenter.ConfigPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import quiz.BaseView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfigComponentImpl implements ConfigComponent {
    /**
     * Read from AppComponent on every get(); app-wide bindings are not cached at this level.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached model, built from the repository manager, Gson and Application providers.
     */
    private Provider<ConfigModel> configModelProvider;

    /**
     * Wraps the BaseView given to the builder; every get() returns that instance.
     */
    private Provider<BaseView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached presenter, built on first request from the model, the view and the app-wide services.
     */
    private Provider<ConfigPresenter> configPresenterProvider;

    /**
     * Private, so only the builder creates instances, after checking both inputs.
     */
    private ConfigComponentImpl(AppComponent appComponent, BaseView baseViewParam) {
        initialize(appComponent, baseViewParam);
    }

    /**
     * Call activityModule and appComponent in any order, then build.
     */
    public static ConfigComponentBuilder builder() {
        return new ConfigComponentBuilderImpl();
    }

    // Builds the provider graph; scoped bindings are wrapped in DoubleCheck.
    private void initialize(final AppComponent appComponent, final BaseView baseViewParam) {
        // Each create call captures the current field values. These three must be set before the
        // model factory, and the view and service providers before the presenter factory, or null
        // would be captured.
        this.repositoryManagerProvider = new RepositoryManagerFactory(appComponent);
        this.gsonProvider = new GsonFactory(appComponent);
        this.applicationProvider = new ApplicationFactory(appComponent);
        this.configModelProvider = DoubleCheck.provider(ConfigModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(baseViewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerFactory(appComponent);
        this.imageLoaderProvider = new ImageLoaderFactory(appComponent);
        this.appManagerProvider = new AppManagerFactory(appComponent);
        // The raw cast hands over the model provider without a generic type check against the
        // factory's parameter.
        this.configPresenterProvider = DoubleCheck.provider(ConfigPresenterFactory.create((Provider) configModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The first inject creates the cached presenter; repeated calls on one component set that same
     * presenter again.
     */
    private ConfigActivity injectConfigActivity(ConfigActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, configPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(ConfigActivity activity) {
        injectConfigActivity(activity);
    }

    /**
     * Setters throw NullPointerException on null and replace earlier values. build throws
     * IllegalStateException naming any input that was never set.
     */
    private static final class ConfigComponentBuilderImpl implements ConfigComponentBuilder {
        private BaseView baseView;

        private AppComponent appComponent;

        @Override
        public ConfigComponent build() {
            Preconditions.checkBuilderRequirement(baseView, BaseView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ConfigComponentImpl(appComponent, baseView);
        }

        @Override
        public ConfigComponentBuilderImpl appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ConfigComponentBuilderImpl activityModule(BaseView baseViewParam) {
            this.baseView = Preconditions.checkNotNull(baseViewParam);
            return this;
        }
    }

    /**
     * Forwards to AppComponent on each get(); a null result fails with a NullPointerException
     * carrying the message below. The other nested factories do the same.
     */
    private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonFactory implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationFactory implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * RxErrorHandler from AppComponent, passed only to the presenter factory.
     */
    private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderFactory implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerFactory implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
