/*
 * Handles phone-based sign-in. login sends the phone number; on success it stores a User built
 * from the response, saves the remember flag from the checkbox, opens the main screen and closes
 * this one. autoLogin restores the checkbox and, when allowed, fills in and submits the stored
 * phone. setRememberLogin writes the flag as soon as the user toggles it.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tr.lanbelix.app.utils.RxUtils;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.model.entity._User;
import com.tr.lanbelix.mvp.ui.activity.MainActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;
import quiz.UserModel;
import quiz.LoginView;

@ActivityScope
public class LoginPresenter extends BasePresenter<UserModel, LoginView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public LoginPresenter(UserModel model, LoginView rootView) {
        super(model, rootView);
    }

    public void login(String phone) {
        mModel.fetchUserInfo(phone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp<_User>>(errorHandler) {
                    @Override
                    public void onNext(Resp<_User> resp) {
                        if(null!=resp) {
                            if(resp.isSuccess()) {
                                // Both the response message and the result are passed into the new
                                // User, so resMsg is used as user data here and not only as
                                // display text.
                                User user = new User(resp.resMsg, resp.result);
                                mModel.setUser(user);
                                // The flag is taken from the checkbox at the moment of success,
                                // overriding any value written earlier by setRememberLogin.
                                mModel.setRememberPassword(mRootView.isChecked());
                                Timber.i("user->%s", user);
                                // The main screen is opened before this one is killed, so the task
                                // is never left without a screen in between.
                                mRootView.launchActivity(new Intent(application, MainActivity.class));
                                mRootView.killMyself();
                            }else{
                                // There is no logout branch in this method, so any failed response
                                // just shows its message and the user stays on the login screen.
                                mRootView.showMessage(resp.resMsg);
                            }
                        }
                    }
                });
    }

    /**
     * The remember-password flag sets the remember checkbox before the user is checked.
     * Auto-login runs only with both a stored user and the flag set, and it reuses the stored
     * phone.
     */
    public void autoLogin() {
        boolean isRememberEnabled = mModel.isRememberPassword();
        mRootView.setRememberChecked(isRememberEnabled);
        User user = mModel.getUser();
        if (null != user && isRememberEnabled) {
            mRootView.showPhone(user.phone);
            login(user.phone);
        }
    }

    /**
     * Persists the choice immediately, independent of whether a login later succeeds.
     */
    public void setRememberLogin(boolean isEnabled) {
        mModel.setRememberPassword(isEnabled);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the held references after the base teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
