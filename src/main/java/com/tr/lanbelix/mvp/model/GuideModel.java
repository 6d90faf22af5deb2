/*
 * Model for the launch guide. It fetches the remote Config from ApiService, exposes the code held
 * in Settings with a way to reset it, and returns the stored user. The user is logged at debug
 * level on every read. The injected fields are cleared in onDestroy.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.mvp.model.entity.Config;
import com.tr.lanbelix.mvp.model.entity.User;

import app.data.ApiService;
import app.data.Settings;
import io.reactivex.Observable;
import quiz.ConfigModel2;
import timber.log.Timber;

import javax.inject.Inject;

@ActivityScope
public class GuideModel extends BaseModel implements ConfigModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public GuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<Config> fetchConfig() {
        // No cache sits in front of this call, so every subscription requests the config again.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getConfig();
    }

    @Override
    public int getCode() {
        // Reads the code kept in Settings; resetCode below resets it.
        return Settings.getInstance().getCode();
    }

    @Override
    public void resetCode() {
        Settings.getInstance().resetCode();
    }

    @Override
    public User getUser() {
        User user = Settings.getInstance().getUser();
        // If no user is stored, the formatted message prints "null".
        Timber.d("user->%s",user);
        return user;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
