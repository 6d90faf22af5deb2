/*
 * Backs the mock exam. It fetches the exam questions for a subject type, records a wrongly
 * answered question and saves the final score. These are direct ApiService calls that each pass
 * token, appKey and appSecret, and no responses are cached. The user comes from Settings. The
 * injected Gson and Application are cleared in onDestroy.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;

import app.data.ApiService;
import app.data.Settings;
import io.reactivex.Observable;
import quiz.PracticeModel;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ExamModel extends BaseModel implements PracticeModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ExamModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public User getUser() {
        return Settings.getInstance().getUser();
    }

    /**
     * The question id goes to the same endpoint that AnswerModel.addExamMistake uses.
     */
    @Override
    public Observable<BaseResp> addExamMistake(String questionId, String token, String appKey, String appSecret) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .addExamMistake(questionId, token, appKey, appSecret);
    }

    @Override
    public Observable<BaseResp> saveScore(String score, String token, String appKey, String appSecret) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .saveScore(score, token, appKey, appSecret);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Resp<List<Question>>> fetchExamQuestions(String token, String appKey, String appSecret, String type) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getExamSubjectQuestions(token, appKey, appSecret, type);
    }
}
