/*
 * Lists the questions recorded as exam mistakes and deletes a single one by question id, using the
 * token of the stored user and the app credentials. Both network calls return the ApiService
 * observables unchanged. The auto-clear flag is only read here. onDestroy clears the injected Gson
 * and Application.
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

import app.data.ApiService;
import app.data.Settings;
import io.reactivex.Observable;
import quiz.PracticeQuestionModel;

import java.util.List;

@ActivityScope
public class MistakesExerciseModel extends BaseModel implements PracticeQuestionModel {
    Gson gson;
    Application application;

    public MistakesExerciseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Only read here. MistakesCollectionModel.setAutoClearMistake writes the flag through the same
     * Settings accessor.
     */
    @Override
    public boolean isAutoClearMistake() {
        return Settings.getInstance().isAutoClearMistake();
    }

    /**
     * Needs a user stored in Settings; if getUser returns null, the field access throws
     * NullPointerException.
     */
    @Override
    public String getToken() {
        return Settings.getInstance().getUser().token;
    }

    @Override
    public Observable<Resp<List<Question>>> fetchExamMistakes(String token, String appKey,
            String appSecret) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getExamMistakes(token, appKey, appSecret);
    }

    /**
     * Posts to deleteExamMistake, the same endpoint MistakesCollectionModel uses.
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
