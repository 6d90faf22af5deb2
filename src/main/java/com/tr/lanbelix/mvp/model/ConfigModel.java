/*
 * Backs the settings screen's account actions. It reads the current token, ends the session on the
 * server with logOut, and clears local session data through Settings. clear drops the stored user,
 * and getToken reads the token from that user, so fetch the token for logOut before calling clear.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;

import app.data.ApiService;
import app.data.Settings;
import io.reactivex.Observable;
import quiz.FeedbackModel;

import javax.inject.Inject;

@ActivityScope
public class ConfigModel extends BaseModel implements FeedbackModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ConfigModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void clear() {
        // Drops the session (the stored user and saved positions); preferences stay.
        Settings.getInstance().clearSession();
    }

    @Override
    public Observable<BaseResp> logOut(String token) {
        // The token is sent alone, without appKey or appSecret.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).logOut(token);
    }

    @Override
    public String getToken() {
        // Reads the token field of whatever user Settings currently holds, with no null check on
        // the user.
        return Settings.getInstance().getUser().token;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
