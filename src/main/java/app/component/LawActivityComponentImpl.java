/*
 * Builds the graph for a LawActivity from the AppComponent and a ToolbarView, and injects its
 * presenter and law list adapter. The Builder validates its inputs before the constructor links
 * the providers. The list, adapter, model and presenter are each held in DoubleCheck, so repeated
 * inject() calls on one component hand out the same instances.
 */
package app.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tr.lanbelix.mvp.presenter.LawPresenter;
import com.tr.lanbelix.mvp.ui.activity.LawActivity;
import com.tr.lanbelix.mvp.ui.activity.LawActivity_MembersInjector;

import app.adapter.LawListAdapter;
import app.di.model.LawModelFactory;
import app.di.presenter.LawPresenterFactory;
import app.di.provider.LawAdapterFactory;
import app.di.provider.LawListFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import quiz.ToolbarView;

import javax.inject.Provider;

/**
 * Wires LawActivity by hand. The list adapter is scoped, so the presenter fills the adapter
 * that the activity shows.
 */
public final class LawActivityComponentImpl implements LawActivityComponent {
    private final Provider<LawPresenter> lawPresenterProvider;

    private final Provider<LawListAdapter> lawAdapterProvider;

    private LawActivityComponentImpl(AppComponent appComponent, ToolbarView view) {
        Provider<ToolbarView> viewProvider = InstanceFactory.create(view);
        // The law list provider is cached and referenced only by the adapter provider, so the
        // adapter works on one list for as long as the component lives.
        this.lawAdapterProvider = DoubleCheck.provider(LawAdapterFactory.create(viewProvider, DoubleCheck.provider(LawListFactory.create())));
        // Reads lawAdapterProvider, so it has to come after that assignment. The raw cast skips
        // the generic check on the model provider, and each AppComponent method reference is
        // queried again on every get().
        this.lawPresenterProvider = DoubleCheck.provider(LawPresenterFactory.create(
                (Provider) DoubleCheck.provider(LawModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)),
                viewProvider, appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager, lawAdapterProvider));
    }

    public static LawActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LawActivity lawActivity) {
        BaseActivity_MembersInjector.injectMPresenter(lawActivity, lawPresenterProvider.get());
        // The cached adapter returned here is the one the presenter was built with.
        LawActivity_MembersInjector.injectLawAdapter(lawActivity, lawAdapterProvider.get());
    }

    private static final class Builder implements LawActivityComponent.Builder {
        private AppComponent appComponent;

        private ToolbarView module;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(ToolbarView module) {
            // Null is rejected at once with NullPointerException, and a later call replaces the
            // stored view.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public LawActivityComponent build() {
            // Either setter left uncalled makes build() throw IllegalStateException naming that
            // type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, ToolbarView.class);
            return new LawActivityComponentImpl(appComponent, module);
        }
    }
}
