/*
 * Wires the answer screen's objects into AnswerActivity. The builder collects a QuizView and an
 * AppComponent, and the private constructor runs initialize once to connect providers. inject then
 * sets seven members on the activity: the presenter, two popups, two dialogs and two adapters.
 * App-wide services are pulled from AppComponent through small delegating factories at the end of
 * the class. Screen-level objects are cached by DoubleCheck, which creates each one on its first
 * get() and returns that same object after, so the presenter and the activity hold the very same
 * adapter instances.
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
import com.tr.lanbelix.mvp.model.AnswerModel;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.presenter.AnswerPresenter;
import com.tr.lanbelix.mvp.ui.activity.AnswerActivity;
import com.tr.lanbelix.mvp.ui.activity.AnswerActivityMembersInjector;

import app.adapter.QuestionListAdapter;
import app.adapter.QuizAnswerAdapter;
import app.di.model.AnswerModelFactory;
import app.di.presenter.AnswerPresenterFactory;
import app.di.provider.AnswerAdapterFactory;
import app.di.provider.ChooseDialogFactory;
import app.di.provider.ChoosePopupFactory;
import app.di.provider.QuestionAdapterFactory;
import app.di.provider.QuestionAnswerListFactory;
import app.di.provider.QuestionListFactory;
import app.di.provider.QuestionLoadingDialogFactory;
import app.di.provider.SettingPopupFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import quiz.QuizView;
import widget.LoadingDialog;
import com.flyco.dialog.widget.NormalDialog;

import java.util.List;

import javax.inject.Provider;

public final class AnswerComponentImpl implements AnswerComponent {
    /**
     * Set from a delegating factory over AppComponent; like the other app-wide providers here, it
     * adds no caching of its own.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<AnswerModel> answerModelProvider;

    private Provider<QuizView> quizViewProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached, so the question adapter built from it is paired with exactly one list for the life
     * of this component.
     */
    private Provider<List<Question>> questionListProvider;

    private Provider<QuestionListAdapter> questionAdapterProvider;

    private Provider<List<MyAnswer>> myAnswerListProvider;

    private Provider<QuizAnswerAdapter> answerAdapterProvider;

    /**
     * The single presenter for this component, built on first request from the cached model, the
     * view, app-wide services and both cached adapters.
     */
    private Provider<AnswerPresenter> answerPresenterProvider;

    /**
     * Both popups and both dialogs are built from the QuizView and cached, so each exists once per
     * component however often inject runs.
     */
    private Provider<PopupWindow> choosePopupProvider;

    private Provider<PopupWindow> settingPopupProvider;

    private Provider<LoadingDialog> loadingDialogProvider;

    private Provider<NormalDialog> chooseDialogProvider;

    /**
     * Private, so instances come only through the builder, which has already rejected a null or
     * missing QuizView or AppComponent.
     */
    private AnswerComponentImpl(AppComponent appComponent, QuizView quizViewParam) {
        initialize(appComponent, quizViewParam);
    }

    /**
     * Usage: call activityModule and appComponent, in any order, then build; skipping either makes
     * build throw.
     */
    public static AnswerComponentBuilder builder() {
        return new AnswerComponentBuilderImpl();
    }

    // Builds the provider graph; scoped bindings are wrapped in DoubleCheck.
    private void initialize(final AppComponent appComponent, final QuizView quizViewParam) {
        // Assignment order is dependency order: each create call captures the current field value,
        // so a provider passed on before it is assigned would be captured as null. For example,
        // questionAdapterProvider and answerAdapterProvider must be set before
        // answerPresenterProvider.
        this.repositoryManagerProvider = new RepositoryManagerFactory(appComponent);
        this.gsonProvider = new GsonFactory(appComponent);
        this.applicationProvider = new ApplicationFactory(appComponent);
        this.answerModelProvider = DoubleCheck.provider(AnswerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the already-built view so it can be passed where a Provider is expected; every
        // get() returns that same QuizView.
        this.quizViewProvider = InstanceFactory.create(quizViewParam);
        this.imageLoaderProvider = new ImageLoaderFactory(appComponent);
        this.appManagerProvider = new AppManagerFactory(appComponent);
        this.questionListProvider = DoubleCheck.provider(QuestionListFactory.create());
        // Scoping the adapter is what lets the presenter and the activity's reviewAdapter field
        // share one object. Without DoubleCheck each get() could yield a separate adapter and
        // list.
        this.questionAdapterProvider = DoubleCheck.provider(QuestionAdapterFactory.create(quizViewProvider, questionListProvider));
        this.myAnswerListProvider = DoubleCheck.provider(QuestionAnswerListFactory.create());
        this.answerAdapterProvider = DoubleCheck.provider(AnswerAdapterFactory.create(quizViewProvider, myAnswerListProvider));
        // The raw Provider cast hands over the model provider without a compile-time generic check
        // against the factory's parameter type.
        this.answerPresenterProvider = DoubleCheck.provider(AnswerPresenterFactory.create((Provider) answerModelProvider, quizViewProvider, applicationProvider, imageLoaderProvider, appManagerProvider, questionAdapterProvider, answerAdapterProvider));
        this.choosePopupProvider = DoubleCheck.provider(ChoosePopupFactory.create(quizViewProvider));
        this.settingPopupProvider = DoubleCheck.provider(SettingPopupFactory.create(quizViewProvider));
        // This LoadingDialog is what injectLoadingDialog receives; the NormalDialog from
        // chooseDialogProvider is what injectConfirmDialog receives.
        this.loadingDialogProvider = DoubleCheck.provider(QuestionLoadingDialogFactory.create(quizViewProvider));
        this.chooseDialogProvider = DoubleCheck.provider(ChooseDialogFactory.create(quizViewProvider));
    }

    /**
     * Each get() here returns a cached object, created on that call only if nothing requested it
     * before. Whichever request first reaches an adapter creates it, and both the presenter and
     * the adapter fields below end up holding that one instance. Calling inject twice on one
     * component therefore assigns the same objects again.
     */
    private AnswerActivity injectAnswerActivity(AnswerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, answerPresenterProvider.get());
        AnswerActivityMembersInjector.injectPagePopup(instance, choosePopupProvider.get());
        AnswerActivityMembersInjector.injectSettingPopup(instance, settingPopupProvider.get());
        AnswerActivityMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
        AnswerActivityMembersInjector.injectConfirmDialog(instance, chooseDialogProvider.get());
        AnswerActivityMembersInjector.injectReviewAdapter(instance, questionAdapterProvider.get());
        AnswerActivityMembersInjector.injectAnswerAdapter(instance, answerAdapterProvider.get());
        return instance;
    }

    @Override
    public void inject(AnswerActivity activity) {
        injectAnswerActivity(activity);
    }

    /**
     * Holds the two required inputs until build. Each setter throws NullPointerException at once
     * on null, and a second call replaces the earlier value. build throws IllegalStateException
     * naming the type of any input never set.
     */
    private static final class AnswerComponentBuilderImpl implements AnswerComponentBuilder {
        private QuizView quizView;

        private AppComponent appComponent;

        @Override
        public AnswerComponent build() {
            Preconditions.checkBuilderRequirement(quizView, QuizView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AnswerComponentImpl(appComponent, quizView);
        }

        @Override
        public AnswerComponentBuilderImpl appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AnswerComponentBuilderImpl activityModule(QuizView quizViewParam) {
            this.quizView = Preconditions.checkNotNull(quizViewParam);
            return this;
        }
    }

    /**
     * Delegates to AppComponent on every get() without caching here. A null from AppComponent is
     * turned into a NullPointerException carrying the message below. The four factories after it
     * follow the same pattern.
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

    /**
     * Gson from AppComponent, consumed in this graph only by the model factory.
     */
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

    /**
     * Application feeds both the model factory and the presenter factory.
     */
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
     * ImageLoader, and AppManager below, are passed only to the presenter factory.
     */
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
