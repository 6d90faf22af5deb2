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
 * Score model. It fetches and submits exam scores through ApiService and reads the stored user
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

    /**
     * Returns a list of scores; fetchExamScore below returns a single score for the same
     * arguments.
     */
    @Override
    public Observable<Resp<List<ExamScore>>> fetchExamScores(String phone, String token, String name) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getScores(phone, token, name);
    }

    @Override
    public Observable<BaseResp> submitExam(String phone, String token, String name, String examResult) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .deleteScore(phone, token, name, examResult);
    }

    @Override
    public Observable<Resp<ExamScore>> fetchExamScore(String phone, String token, String name) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getMaxScore(phone, token, name);
    }

    @Override
    public User getUser() {
        return Settings.getInstance().getUser();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected fields are released here, so calls after onDestroy see a null gson and
        // application.
        this.gson = null;
        this.application = null;
    }
}
