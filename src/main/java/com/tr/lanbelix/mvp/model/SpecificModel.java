/*
 * Fetches the questions for one category type. The ApiService reply is validated and cached
 * through the CacheService getQuestions provider under DynamicKey(type), and the cached list is
 * rewrapped as an "ok" Resp. If a NoDataException arrives nested in a CompositeException,
 * findNoDataException and the error handler turn it back into a normal emission of that
 * exception's data. The current user and the chosen QuestionType are kept in Settings.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.app.utils.NoDataException;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.QuestionType;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;

import cache.CacheService;
import app.data.ApiService;
import app.data.Settings;
import io.reactivex.Observable;
import io.reactivex.exceptions.CompositeException;
import io.rx_cache2.DynamicKey;
import timber.log.Timber;
import quiz.QuestionFetchModel;

import java.util.List;

@ActivityScope
public class SpecificModel extends BaseModel implements QuestionFetchModel {
    Gson gson;
    Application application;

    public SpecificModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp<List<Question>>> fetchQuestionsByCategory(String token, String appKey,
            String appSecret, String type) {
        // The Retrofit observable is passed along as an item, so the cache service receives it
        // unsubscribed as its loader. Each type value gets its own cache entry.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getQuestionsByType(token, appKey, appSecret, type))
                .flatMap(resp -> mRepositoryManager
                        .obtainCacheService(CacheService.class)
                        .getQuestions(resp.map(
                                listResp -> {
                                    // A failed reply, a null result or an empty list throws a
                                    // NoDataException built from the reply. For example, a
                                    // successful reply with 0 questions is treated like a failure,
                                    // while one with 5 questions goes to the cache unchanged.
                                    if (!listResp.isSuccess()) {
                                        throw new NoDataException(listResp);
                                    }
                                    if (listResp.result == null
                                            || listResp.result.size() == 0) {
                                        throw new NoDataException(listResp);
                                    }
                                    return listResp.result;
                                }),
                                new DynamicKey(type))
                        .map(responseReply -> {
                            // Only resCode "ok" and the cached list are set; nothing else from the
                            // server reply reaches the subscriber.
                            Resp<List<Question>> r = new Resp<>();
                            r.resCode = "ok";
                            r.result = responseReply.getData();
                            return r;
                        })
                        .onErrorResumeNext((Throwable throwable) -> Observable.create(emitter -> {
                                    Timber.e(throwable);
                                    final NoDataException noDataException
                                            = findNoDataException(throwable);
                                    if (noDataException != null) {
                                        emitter.onNext(noDataException.getData());
                                    } else {
                                        emitter.onError(throwable);
                                    }
                                    emitter.onComplete();
                                }
                        )));
    }

    /**
     * Same logic as MainModel.findNoDataException: it searches one level of the
     * CompositeException, returns the first match in list order, and otherwise returns null.
     */
    private NoDataException findNoDataException(final Throwable e) {
        if (e instanceof CompositeException) { //合并异常
            final CompositeException compositeException = (CompositeException) e;
            final List<Throwable> throwables = compositeException.getExceptions();
            for (Throwable item : throwables) {
                if (item instanceof NoDataException) {//查找合并异常中是否包含暂无数据异常
                    return (NoDataException) item;
                }
            }
        }
        return null;
    }

    @Override
    public User getUser() {
        return Settings.getInstance().getUser();
    }

    @Override
    public void setQuestionType(QuestionType type) {
        Settings.getInstance().setQuestionType(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
