/*
 * Keeps login state in Settings, namely the remember-password flag and the current user, and asks
 * ApiService for user info by openId. The getters log the value they read with Timber before
 * returning it. fetchUserInfo returns the Retrofit observable without caching or validation.
 * onDestroy runs the base cleanup first and then clears the injected Gson and Application.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.model.entity._User;

import app.data.ApiService;
import app.data.Settings;
import io.reactivex.Observable;
import timber.log.Timber;
import quiz.UserModel;

@ActivityScope
public class LoginModel extends BaseModel implements UserModel {
    /**
     * LoginModelMembersInjector assigns these after construction, and onDestroy sets them back to
     * null.
     */
    Gson gson;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Writes the remember-password flag, which isRememberPassword reads back.
     */
    @Override
    public void setRememberPassword(boolean rememberPassword) {
        Settings.getInstance().setRememberPassword(rememberPassword);
    }

    @Override
    public boolean isRememberPassword() {
        boolean rememberPassword = Settings.getInstance().isRememberPassword();
        Timber.d("isRememberPassword->%s", rememberPassword);
        return rememberPassword;
    }

    @Override
    public void setUser(User user) {
        // Stores the user that getUser here, and getUser or getToken in the other models, read
        // back through Settings.getInstance().
        Settings.getInstance().setUser(user);
    }

    @Override
    public Observable<Resp<_User>> fetchUserInfo(String openId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).login(openId);
    }

    @Override
    public User getUser() {
        User user = Settings.getInstance().getUser();
        Timber.d("user->%s", user);
        return user;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
