/*
 * Builds the graph for a LoginActivity from the AppComponent and a LoginView, and injects only its
 * presenter. The Builder checks both inputs. The constructor wires a cached model into a cached
 * presenter, so each inject() on one component hands out the same presenter.
 */
package app.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tr.lanbelix.mvp.presenter.LoginPresenter;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;

import app.di.model.LoginModelFactory;
import app.di.presenter.LoginPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import quiz.LoginView;

import javax.inject.Provider;

/**
 * Wires LoginActivity by hand: one presenter with its model per component.
 */
public final class LoginActivityComponentImpl implements LoginActivityComponent {
    private final Provider<LoginPresenter> loginPresenterProvider;

    private LoginActivityComponentImpl(AppComponent appComponent, LoginView loginView) {
        // The LoginView is wrapped inline with no field of its own, since only the presenter uses
        // it. The raw cast passes the model provider without a generic check, and the AppComponent
        // method references are queried on every get().
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(
                (Provider) DoubleCheck.provider(LoginModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)),
                InstanceFactory.create(loginView), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static LoginActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        // The first call creates the presenter, and later calls return the cached one.
        BaseActivity_MembersInjector.injectMPresenter(loginActivity, loginPresenterProvider.get());
    }

    private static final class Builder implements LoginActivityComponent.Builder {
        private AppComponent appComponent;

        private LoginView module;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(LoginView module) {
            // Null throws NullPointerException here, and calling again replaces the earlier view.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public LoginActivityComponent build() {
            // Throws IllegalStateException naming the type whose setter was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, LoginView.class);
            return new LoginActivityComponentImpl(appComponent, module);
        }
    }
}
