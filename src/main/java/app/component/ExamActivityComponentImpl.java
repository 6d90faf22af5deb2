/*
 * Builds the object graph for an ExamActivity from a shared AppComponent and a SettingsView. It
 * then injects the activity's presenter, answer adapter, confirm dialog and two popups. The
 * Builder collects both inputs and rejects null or missing ones. The private constructor chains
 * the providers, nearly all wrapped in DoubleCheck so each object is created once per component.
 * inject() reads from these cached providers, so injecting more than once hands out the same
 * instances.
 */
package app.component;

import com.flyco.dialog.widget.NormalDialog;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;
import com.tr.lanbelix.mvp.presenter.ExamPresenter;
import com.tr.lanbelix.mvp.ui.activity.ExamActivity;
import com.tr.lanbelix.mvp.ui.activity.ExamActivityMembersInjector;

import android.widget.PopupWindow;

import app.adapter.AnswerCardAdapter;
import app.adapter.ExamAnswerAdapter;
import app.di.model.ExamModelFactory;
import app.di.presenter.ExamPresenterFactory;
import app.di.provider.AnswerCardAdapterFactory;
import app.di.provider.AnswerListFactory;
import app.di.provider.ExamAnswerAdapterFactory;
import app.di.provider.FirstWrongPopupFactory;
import app.di.provider.MessageDialogFactory;
import app.di.provider.SimulatePopupFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import quiz.SettingsView;

import java.util.List;

import javax.inject.Provider;

/**
 * Wires ExamActivity by hand. The answer pages and the answer card share one scoped answer list,
 * so both show the same answers.
 */
public final class ExamActivityComponentImpl implements ExamActivityComponent {
    private final Provider<ExamPresenter> examPresenterProvider;

    private final Provider<ExamAnswerAdapter> answerAdapterProvider;

    private final Provider<NormalDialog> messageDialogProvider;

    private final Provider<PopupWindow> simulatePopupProvider;

    private final Provider<PopupWindow> firstWrongPopupProvider;

    /**
     * Providers are built in dependency order: first the view and the answer list, then the two
     * adapters that take them, then the presenter and the popups that take the adapters.
     */
    private ExamActivityComponentImpl(AppComponent appComponent, SettingsView settingsView) {
        Provider<SettingsView> viewProvider = InstanceFactory.create(settingsView);
        // DoubleCheck keeps the first list it returns and gives that same list on every later
        // get().
        Provider<List<MyAnswer>> answerListProvider = DoubleCheck.provider(AnswerListFactory.create());
        this.answerAdapterProvider = DoubleCheck.provider(ExamAnswerAdapterFactory.create(viewProvider, answerListProvider));
        // Kept as a local but cached. Both the presenter and the simulate popup receive this
        // provider, so they work with one answer card adapter.
        Provider<AnswerCardAdapter> answerCardAdapterProvider = DoubleCheck.provider(AnswerCardAdapterFactory.create(viewProvider, answerListProvider));
        // The model provider is also cached, and the raw Provider cast passes it without a generic
        // type check. The AppComponent method references cache nothing, so each get() calls the
        // AppComponent again.
        this.examPresenterProvider = DoubleCheck.provider(ExamPresenterFactory.create(
                (Provider) DoubleCheck.provider(ExamModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)),
                viewProvider, appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager, answerAdapterProvider, answerCardAdapterProvider));
        this.messageDialogProvider = DoubleCheck.provider(MessageDialogFactory.create(viewProvider));
        this.simulatePopupProvider = DoubleCheck.provider(SimulatePopupFactory.create(viewProvider, answerCardAdapterProvider));
        this.firstWrongPopupProvider = DoubleCheck.provider(FirstWrongPopupFactory.create(viewProvider));
    }

    public static ExamActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ExamActivity examActivity) {
        // Each get() below returns a cached instance, so the answer adapter given to the activity
        // is the same one the presenter was built with.
        BaseActivity_MembersInjector.injectMPresenter(examActivity, examPresenterProvider.get());
        ExamActivityMembersInjector.injectExamAnswerAdapter(examActivity, answerAdapterProvider.get());
        ExamActivityMembersInjector.injectConfirmDialog(examActivity, messageDialogProvider.get());
        // The simulate popup fills the page popup slot, and the first-wrong popup fills the
        // setting popup slot.
        ExamActivityMembersInjector.injectPagePopup(examActivity, simulatePopupProvider.get());
        ExamActivityMembersInjector.injectSettingPopup(examActivity, firstWrongPopupProvider.get());
    }

    private static final class Builder implements ExamActivityComponent.Builder {
        private AppComponent appComponent;

        private SettingsView module;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(SettingsView module) {
            // Null throws NullPointerException here, and a second call replaces the earlier value.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ExamActivityComponent build() {
            // Throws IllegalStateException naming the type when its setter was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, SettingsView.class);
            return new ExamActivityComponentImpl(appComponent, module);
        }
    }
}
