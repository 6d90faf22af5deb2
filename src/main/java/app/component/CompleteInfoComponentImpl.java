/*
 * Builds the graph behind CompleteInfoActivity, whose only injected member is its presenter. The
 * builder gathers a GeoView and an AppComponent, and initialize connects providers once in the
 * constructor. App-wide services, namely repository manager, Gson, Application, RxErrorHandler,
 * ImageLoader and AppManager, are forwarded from AppComponent by delegating factories without
 * local caching. The model and presenter are wrapped in DoubleCheck, so each is created on first
 * request and reused for the life of the component.
 */
package app.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.CompleteInfoModel;
import com.tr.lanbelix.mvp.presenter.CompleteInfoPresenter;
import com.tr.lanbelix.mvp.ui.activity.CompleteInfoActivity;

import app.di.model.CompleteInfoModelFactory;
import app.di.presenter.CompleteInfoPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import quiz.GeoView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompleteInfoComponentImpl implements CompleteInfoComponent {
    /**
     * Forwarded from AppComponent on every get(); this component adds no caching for app-wide
     * bindings.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached model built from the repository manager, Gson and Application providers.
     */
    private Provider<CompleteInfoModel> completeInfoModelProvider;

    /**
     * Provider over the GeoView given to the builder; it always returns that instance.
     */
    private Provider<GeoView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached presenter; its first get() builds it from the model, the view and the app-wide
     * services.
     */
    private Provider<CompleteInfoPresenter> completeInfoPresenterProvider;

    /**
     * Reachable only from the builder, so both arguments are non-null by the time initialize runs.
     */
    private CompleteInfoComponentImpl(AppComponent appComponent, GeoView geoViewParam) {
        initialize(appComponent, geoViewParam);
    }

    /**
     * Call activityModule and appComponent, then build.
     */
    public static CompleteInfoComponentBuilder builder() {
        return new CompleteInfoComponentBuilderImpl();
    }

    // Builds the provider graph; scoped bindings are wrapped in DoubleCheck.
    private void initialize(final AppComponent appComponent, final GeoView geoViewParam) {
        // The three providers here must be assigned before the model factory below captures them.
        // Likewise, the view and service providers must be assigned before the presenter factory,
        // or it would hold null references.
        this.repositoryManagerProvider = new RepositoryManagerFactory(appComponent);
        this.gsonProvider = new GsonFactory(appComponent);
        this.applicationProvider = new ApplicationFactory(appComponent);
        this.completeInfoModelProvider = DoubleCheck.provider(CompleteInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(geoViewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerFactory(appComponent);
        this.imageLoaderProvider = new ImageLoaderFactory(appComponent);
        this.appManagerProvider = new AppManagerFactory(appComponent);
        // The raw Provider cast passes the model provider without a generic check against the
        // presenter factory's parameter type.
        this.completeInfoPresenterProvider = DoubleCheck.provider(CompleteInfoPresenterFactory.create((Provider) completeInfoModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Fetching the cached presenter creates it on the first inject; any later inject on this
     * component sets the same presenter again.
     */
    private CompleteInfoActivity injectCompleteInfoActivity(CompleteInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, completeInfoPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(CompleteInfoActivity activity) {
        injectCompleteInfoActivity(activity);
    }

    /**
     * Both setters reject null at once with NullPointerException. build throws
     * IllegalStateException naming the type of any input left unset.
     */
    private static final class CompleteInfoComponentBuilderImpl implements CompleteInfoComponentBuilder {
        private GeoView geoView;

        private AppComponent appComponent;

        @Override
        public CompleteInfoComponent build() {
            Preconditions.checkBuilderRequirement(geoView, GeoView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CompleteInfoComponentImpl(appComponent, geoView);
        }

        @Override
        public CompleteInfoComponentBuilderImpl appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CompleteInfoComponentBuilderImpl activityModule(GeoView geoViewParam) {
            this.geoView = Preconditions.checkNotNull(geoViewParam);
            return this;
        }
    }

    /**
     * Delegates to AppComponent on each get(); a null becomes a NullPointerException with the
     * message below. The remaining factories share this pattern.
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
     * Supplies the RxErrorHandler, which in this graph reaches only the presenter.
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
