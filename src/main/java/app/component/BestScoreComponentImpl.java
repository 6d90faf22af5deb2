/*
 * Assembles the best-score screen's objects and injects them into BestScoreActivity. The builder
 * collects an ExamScoreView and an AppComponent, and the private constructor runs initialize once
 * to connect providers. inject then sets three members: the presenter, a result popup and the
 * score-history adapter. App-wide services, including an RxErrorHandler, come from AppComponent
 * through delegating factories with no local caching. The model, score list, adapter, presenter
 * and popup are each cached by DoubleCheck for the life of the component.
 */
package app.component;

import android.app.Application;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.BestScoreModel;
import com.tr.lanbelix.mvp.model.entity.ExamScore;
import com.tr.lanbelix.mvp.presenter.BestScorePresenter;
import com.tr.lanbelix.mvp.ui.activity.BestScoreActivity;
import com.tr.lanbelix.mvp.ui.activity.BestScoreActivityMembersInjector;

import app.adapter.ScoreHistoryAdapter;
import app.di.model.BestScoreModelFactory;
import app.di.presenter.BestScorePresenterFactory;
import app.di.provider.ScoreAdapterFactory;
import app.di.provider.ScoreListFactory;
import app.di.provider.ScorePopupFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import quiz.ExamScoreView;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BestScoreComponentImpl implements BestScoreComponent {
    /**
     * App-wide binding read from AppComponent on every get(); only the scoped providers below keep
     * their results.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<BestScoreModel> bestScoreModelProvider;

    private Provider<ExamScoreView> viewProvider;

    /**
     * Unlike the answer component, this graph also passes an RxErrorHandler from AppComponent to
     * the presenter.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached list backing the history adapter; because both are scoped, the adapter keeps one list
     * for the component's life.
     */
    private Provider<List<ExamScore>> examScoreListProvider;

    private Provider<ScoreHistoryAdapter> examScoreAdapterProvider;

    /**
     * The single presenter, built from the cached model, the view, app-wide services and the
     * cached history adapter.
     */
    private Provider<BestScorePresenter> bestScorePresenterProvider;

    private Provider<PopupWindow> popupWindowProvider;

    /**
     * Private, so construction goes through the builder, which has already checked both inputs.
     */
    private BestScoreComponentImpl(AppComponent appComponent, ExamScoreView examScoreViewParam) {
        initialize(appComponent, examScoreViewParam);
    }

    /**
     * Call activityModule and appComponent in any order, then build.
     */
    public static BestScoreComponentBuilder builder() {
        return new BestScoreComponentBuilderImpl();
    }

    // Builds the provider graph; scoped bindings are wrapped in DoubleCheck.
    private void initialize(final AppComponent appComponent, final ExamScoreView examScoreViewParam) {
        // Order follows dependencies because each create call captures the field as it is at that
        // moment. The list provider must be set before the adapter factory, and the adapter before
        // the presenter factory, or those factories would hold null.
        this.repositoryManagerProvider = new RepositoryManagerFactory(appComponent);
        this.gsonProvider = new GsonFactory(appComponent);
        this.applicationProvider = new ApplicationFactory(appComponent);
        this.bestScoreModelProvider = DoubleCheck.provider(BestScoreModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Exposes the ready-made view as a Provider; every get() returns this same ExamScoreView.
        this.viewProvider = InstanceFactory.create(examScoreViewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerFactory(appComponent);
        this.imageLoaderProvider = new ImageLoaderFactory(appComponent);
        this.appManagerProvider = new AppManagerFactory(appComponent);
        this.examScoreListProvider = DoubleCheck.provider(ScoreListFactory.create());
        // Scoped, so the adapter the presenter receives is the same object later set as the
        // activity's historyAdapter.
        this.examScoreAdapterProvider = DoubleCheck.provider(ScoreAdapterFactory.create(viewProvider, examScoreListProvider));
        // The raw cast passes the model provider without a generic type check against the
        // presenter factory's parameter.
        this.bestScorePresenterProvider = DoubleCheck.provider(BestScorePresenterFactory.create((Provider) bestScoreModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, examScoreAdapterProvider));
        this.popupWindowProvider = DoubleCheck.provider(ScorePopupFactory.create(viewProvider));
    }

    /**
     * Every provider used here is scoped, so the first inject creates the presenter, popup and
     * adapter, and any later inject on this component reassigns those same objects.
     */
    private BestScoreActivity injectBestScoreActivity(BestScoreActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, bestScorePresenterProvider.get());
        BestScoreActivityMembersInjector.injectResultPopup(instance, popupWindowProvider.get());
        BestScoreActivityMembersInjector.injectHistoryAdapter(instance, examScoreAdapterProvider.get());
        return instance;
    }

    @Override
    public void inject(BestScoreActivity activity) {
        injectBestScoreActivity(activity);
    }

    /**
     * Setters throw NullPointerException on null and overwrite any earlier value. build throws
     * IllegalStateException naming whichever input was never supplied.
     */
    private static final class BestScoreComponentBuilderImpl implements BestScoreComponentBuilder {
        private ExamScoreView examScoreView;

        private AppComponent appComponent;

        @Override
        public BestScoreComponent build() {
            Preconditions.checkBuilderRequirement(examScoreView, ExamScoreView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new BestScoreComponentImpl(appComponent, examScoreView);
        }

        @Override
        public BestScoreComponentBuilderImpl appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BestScoreComponentBuilderImpl activityModule(ExamScoreView examScoreViewParam) {
            this.examScoreView = Preconditions.checkNotNull(examScoreViewParam);
            return this;
        }
    }

    /**
     * Delegates to AppComponent on each get(); a null result becomes a NullPointerException with
     * the message below. The other factories in this class repeat the pattern.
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
     * Supplies the RxErrorHandler from AppComponent, used here only by the presenter factory.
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
