/*
 * Lists the collected questions for one type and removes collected questions through ApiService,
 * and records the chosen QuestionType in Settings. The token comes from the stored user. The list
 * and remove calls return ApiService observables without caching or validation. onDestroy clears
 * the injected Gson and Application.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.QuestionType;
import com.tr.lanbelix.mvp.model.entity.Resp;

import app.data.ApiService;
import app.data.Settings;
import io.reactivex.Observable;
import quiz.QuestionTypeModel;

import java.util.List;

@ActivityScope
public class QuestionsCollectionModel extends BaseModel implements QuestionTypeModel {
    Gson gson;
    Application application;

    public QuestionsCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * SpecificModel.setQuestionType writes the same Settings value through the same accessor, so
     * the most recent call from either model decides the stored type.
     */
    @Override
    public void setQuestionType(QuestionType type) {
        Settings.getInstance().setQuestionType(type);
    }

    /**
     * Throws NullPointerException if Settings holds no user.
     */
    @Override
    public String getToken() {
        return Settings.getInstance().getUser().token;
    }

    @Override
    public Observable<Resp<List<Question>>> getCollectedQuestions(String token, String appKey,
            String appSecret, String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getCollectedQuestions(token, appKey, appSecret, type);
    }

    /**
     * Removes collected questions: one stxh, or "all" for the whole collection.
     */
    @Override
    public Observable<BaseResp> removeCollect(String token, String appKey, String appSecret,
            String questionId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .removeCollect(token, appKey, appSecret, questionId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
