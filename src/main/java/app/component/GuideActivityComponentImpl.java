/*
 * Builds the graph for a GuideActivity from the AppComponent and a ContextView, and injects the
 * activity's presenter and version dialog. The Builder checks both inputs, and the constructor
 * links the providers once. inject() reads from those providers. The presenter and its model are
 * cached per component, so injecting twice reuses them.
 */
package app.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tr.lanbelix.mvp.presenter.GuidePresenter;
import com.tr.lanbelix.mvp.ui.activity.GuideActivity;
import com.tr.lanbelix.mvp.ui.activity.GuideActivityMembersInjector;

import app.di.model.GuideModelFactory;
import app.di.presenter.GuidePresenterFactory;
import app.di.provider.VersionDialogFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.VersionDialog;
import quiz.ContextView;

import javax.inject.Provider;

/**
 * Wires GuideActivity by hand. The first-run dialog is scoped, so the presenter's versionDialog
 * and the activity's versionDialog are the same dialog.
 */
public final class GuideActivityComponentImpl implements GuideActivityComponent {
    private final Provider<GuidePresenter> guidePresenterProvider;

    private final Provider<VersionDialog> versionDialogProvider;

    private GuideActivityComponentImpl(AppComponent appComponent, ContextView contextView) {
        // Always returns the given ContextView. Both the dialog factory and the presenter factory
        // receive this provider.
        Provider<ContextView> viewProvider = InstanceFactory.create(contextView);
        // Must be assigned before the presenter line, because that line passes this field to the
        // presenter factory.
        this.versionDialogProvider = DoubleCheck.provider(VersionDialogFactory.create(viewProvider));
        // The raw cast hands over the cached model provider without a generic type check. The
        // AppComponent method references query the component again on each get().
        this.guidePresenterProvider = DoubleCheck.provider(GuidePresenterFactory.create(
                (Provider) DoubleCheck.provider(GuideModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)),
                viewProvider, appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager, versionDialogProvider));
    }

    public static GuideActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(GuideActivity guideActivity) {
        BaseActivity_MembersInjector.injectMPresenter(guideActivity, guidePresenterProvider.get());
        // Reads the same cached dialog the presenter was built with.
        GuideActivityMembersInjector.injectVersionDialog(guideActivity, versionDialogProvider.get());
    }

    private static final class Builder implements GuideActivityComponent.Builder {
        private AppComponent appComponent;

        private ContextView module;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(ContextView module) {
            // Null fails here with NullPointerException rather than later at build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public GuideActivityComponent build() {
            // A setter that was never called makes build() throw IllegalStateException naming that
            // type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, ContextView.class);
            return new GuideActivityComponentImpl(appComponent, module);
        }
    }
}
