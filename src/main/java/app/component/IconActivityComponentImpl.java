/*
 * Builds the graph for an IconActivity from the AppComponent and a PermissionView, and injects its
 * presenter and icon list adapter. The Builder checks its two inputs, the constructor wires the
 * providers once, and inject() reads them. The list, adapter, model and presenter are each cached
 * in DoubleCheck, so every inject() on one component gets the same objects.
 */
package app.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tr.lanbelix.mvp.presenter.IconPresenter;
import com.tr.lanbelix.mvp.ui.activity.IconActivity;
import com.tr.lanbelix.mvp.ui.activity.IconActivityMembersInjector;

import app.adapter.IconListAdapter;
import app.di.model.IconModelFactory;
import app.di.presenter.IconPresenterFactory;
import app.di.provider.IconAdapterFactory;
import app.di.provider.IconListFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import quiz.PermissionView;

import javax.inject.Provider;

/**
 * Wires IconActivity by hand. The list adapter is scoped, so the presenter fills the adapter
 * that the activity shows.
 */
public final class IconActivityComponentImpl implements IconActivityComponent {
    private final Provider<IconPresenter> iconPresenterProvider;

    private final Provider<IconListAdapter> iconAdapterProvider;

    private IconActivityComponentImpl(AppComponent appComponent, PermissionView view) {
        Provider<PermissionView> viewProvider = InstanceFactory.create(view);
        // The icon list provider is cached and held only by the adapter provider, so the adapter
        // keeps one list for the life of the component.
        this.iconAdapterProvider = DoubleCheck.provider(IconAdapterFactory.create(viewProvider, DoubleCheck.provider(IconListFactory.create())));
        // iconAdapterProvider must already be assigned, since it is passed in here. The raw cast
        // passes the model provider unchecked, and the AppComponent method references are called
        // again on each get().
        this.iconPresenterProvider = DoubleCheck.provider(IconPresenterFactory.create(
                (Provider) DoubleCheck.provider(IconModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)),
                viewProvider, appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager, iconAdapterProvider));
    }

    public static IconActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(IconActivity iconActivity) {
        BaseActivity_MembersInjector.injectMPresenter(iconActivity, iconPresenterProvider.get());
        // Returns the cached adapter, the same instance the presenter received.
        IconActivityMembersInjector.injectIconAdapter(iconActivity, iconAdapterProvider.get());
    }

    private static final class Builder implements IconActivityComponent.Builder {
        private AppComponent appComponent;

        private PermissionView module;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(PermissionView module) {
            // Null throws NullPointerException right away, and a repeated call overwrites the
            // earlier view.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public IconActivityComponent build() {
            // Throws IllegalStateException naming the missing type if either setter was skipped.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, PermissionView.class);
            return new IconActivityComponentImpl(appComponent, module);
        }
    }
}
