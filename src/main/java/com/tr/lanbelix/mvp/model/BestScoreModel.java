/*
 * Serves the score screens with three server calls: list all scores, fetch the best score, and
 * delete one score. It also reads the stored user. Each call obtains ApiService from the
 * repository manager and passes token, appKey and appSecret; deleteScore takes the score id first.
 * Nothing is cached, and the injected fields are cleared in onDestroy.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.ExamScore;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;

import app.data.ApiService;
import app.data.Settings;
import io.reactivex.Observable;
import quiz.ExamScoreModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Score model. It fetches and deletes exam scores through ApiService and reads the stored user
 * from Settings.
 */
@ActivityScope
public class BestScoreModel extends BaseModel implements ExamScoreModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BestScoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp<List<ExamScore>>> fetchExamScores(String token, String appKey, String appSecret) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getScores(token, appKey, appSecret);
    }

    @Override
    public Observable<BaseResp> deleteScore(String scoreId, String token, String appKey, String appSecret) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .deleteScore(scoreId, token, appKey, appSecret);
    }

    @Override
    public Observable<Resp<ExamScore>> fetchExamScore(String token, String appKey, String appSecret) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getMaxScore(token, appKey, appSecret);
    }

    @Override
    public User getUser() {
        return Settings.getInstance().getUser();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
