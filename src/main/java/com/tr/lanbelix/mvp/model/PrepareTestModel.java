/*
 * Reads the current user from Settings and fetches an exam detail for one type through ApiService,
 * returning the Retrofit observable unchanged. onDestroy clears the injected Gson and Application.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.mvp.model.entity.ExamDetail;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;

import app.data.ApiService;
import app.data.Settings;
import io.reactivex.Observable;
import quiz.ExamDetailModel;

@ActivityScope
public class PrepareTestModel extends BaseModel implements ExamDetailModel {
    Gson gson;
    Application application;

    public PrepareTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public User getUser() {
        return Settings.getInstance().getUser();
    }

    /**
     * The parameter order is token, type, appKey, appSecret, with type second. The other fetch
     * methods in this package take type last.
     */
    @Override
    public Observable<Resp<ExamDetail>> fetchExamDetail(String token, String type,
            String appKey, String appSecret) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getExamDetail(token, type, appKey, appSecret);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
