/*
 * Reads and writes the auto-clear-mistake flag in Settings and reads the stored user's token. It
 * also passes the token and app credentials to ApiService to count mistakes or to delete one exam
 * mistake. Both network methods return the Retrofit observable unchanged, with no caching or
 * validation. onDestroy clears the injected Gson and Application after the base cleanup.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.MistakesCount;
import com.tr.lanbelix.mvp.model.entity.Resp;

import app.data.ApiService;
import app.data.Settings;
import io.reactivex.Observable;
import quiz.MistakesModel;

@ActivityScope
public class MistakesCollectionModel extends BaseModel implements MistakesModel {
    Gson gson;
    Application application;

    public MistakesCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Stores the value as the auto-clear-mistake flag, which isAutoClearMistake reads back.
     */
    @Override
    public void setAutoClearMistake(boolean autoClear) {
        Settings.getInstance().setAutoClearMistake(autoClear);
    }

    @Override
    public boolean isAutoClearMistake() {
        return Settings.getInstance().isAutoClearMistake();
    }

    /**
     * A user must already be stored: if Settings returns no user, reading token throws
     * NullPointerException.
     */
    @Override
    public String getToken() {
        return Settings.getInstance().getUser().token;
    }

    @Override
    public Observable<Resp<MistakesCount>> fetchMistakesCount(String token, String appKey,
            String appSecret) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getMistakesCount(token, appKey, appSecret);
    }

    /**
     * questionId comes before the credentials here, while fetchMistakesCount starts with the
     * token, so callers must keep each method's own argument order.
     */
    @Override
    public Observable<BaseResp> deleteExamMistake(String questionId, String token, String appKey,
            String appSecret) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .deleteExamMistake(questionId, token, appKey, appSecret);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
