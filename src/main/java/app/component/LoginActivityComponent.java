/*
 * Declares an activity-scoped injection contract for LoginActivity. Its Builder chains the
 * AppComponent and LoginView module setters, each returning the Builder, before build.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;
import quiz.LoginView;

@ActivityScope
public interface LoginActivityComponent {

    void inject(LoginActivity loginActivity);


    interface Builder {
        LoginActivityComponent.Builder appComponent(AppComponent appComponent);

        LoginActivityComponent.Builder module(LoginView module);

        LoginActivityComponent build();
    }

}
