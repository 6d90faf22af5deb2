/*
 * Data source for the practice screen. Font size, beep, flip, question type and the user are read
 * from and written to the Settings singleton. Collecting, uncollecting, recording mistakes and
 * listing collected questions are direct ApiService calls. fetchQuestions puts the question
 * request behind the RxCache CacheService, keyed by question type. A failed or empty server reply
 * becomes a NoDataException, and the error handler later turns it back into that reply. The
 * injected Gson and Application are cleared in onDestroy.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.app.utils.NoDataException;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.QuestionType;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;

import cache.CacheService;
import app.data.ApiService;
import app.data.Settings;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;
import quiz.QuestionListModel;
import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AnswerModel extends BaseModel implements QuestionListModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AnswerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public float getTextSize() {
        return Settings.getInstance().getFontSize();
    }

    @Override
    public void setTextSize(float textSize) {
        Settings.getInstance().setFontSize(textSize);
    }

    @Override
    public void setBeep(boolean beep) {
        Settings.getInstance().setBeep(beep);
    }

    @Override
    public QuestionType getQuestionType() {
        return Settings.getInstance().getQuestionType();
    }

    @Override
    public void setFlip(boolean flip) {
        Settings.getInstance().setFlip(flip);
    }

    @Override
    public boolean isFlip() {
        return Settings.getInstance().isFlip();
    }

    @Override
    public boolean isBeep() {
        return Settings.getInstance().isBeep();
    }

    @Override
    public User getUser() {
        return Settings.getInstance().getUser();
    }

    @Override
    public Observable<BaseResp> setCollectInfo(String token, String appKey, String appSecret, String questionId) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .setCollectInfo(token, appKey, appSecret, questionId);

    }

    @Override
    public Observable<BaseResp> addExamMistake(String questionId, String token, String appKey, String appSecret) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .addExamMistake(questionId, token, appKey, appSecret);
    }

    @Override
    public Observable<BaseResp> removeCollect(String token, String appKey, String appSecret, String questionId) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .removeCollect(token, appKey, appSecret, questionId);
    }

    /**
     * Looks only inside a CompositeException and returns the first NoDataException it wraps. A
     * NoDataException thrown on its own, or any other error, gives null.
     */
    private NoDataException findNoDataException(Throwable throwable) {
        NoDataException noDataException = null;

        if (throwable instanceof CompositeException) {
            List<Throwable> throwables = ((CompositeException) throwable).getExceptions();
            for (Throwable t : throwables) {
                if (t instanceof NoDataException) {
                    noDataException = (NoDataException) t;
                    break;
                }
            }
        }
        return noDataException;
    }

    @Override
    public Observable<Resp<List<Question>>> fetchQuestions(String token, String appKey, String appSecret, final String type) {
        // Observable.just wraps the request observable without subscribing to it, so flatMap hands
        // the unsubscribed request to the cache service, and the cache decides whether the network
        // is hit.
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getQuestionsByType(token, appKey, appSecret, type))
                .flatMap(new Function<Observable<Resp<List<Question>>>, ObservableSource<Resp<List<Question>>>>() {
                    @Override
                    public ObservableSource<Resp<List<Question>>> apply(Observable<Resp<List<Question>>> listOb) throws Exception {
                        return mRepositoryManager
                                .obtainCacheService(CacheService.class)
                                .getQuestions(listOb.map(new Function<Resp<List<Question>>, List<Question>>() {
                                    @Override
                                    public List<Question> apply(Resp<List<Question>> listResp) throws Exception {
                                        if (!listResp.isSuccess()) {
                                            // The exception carries the whole response, so the
                                            // error handler below can re-emit the server's own
                                            // code and message.
                                            throw new NoDataException(listResp);
                                        }
                                        // An empty list counts as no data. For example, a reply
                                        // whose isSuccess is true but whose result is [] still
                                        // throws.
                                        if (listResp.result == null || listResp.result.size() == 0) {
                                            throw new NoDataException(listResp);
                                        }
                                        return listResp.result;
                                    }
                                }), new DynamicKey(type))
                                .map(new Function<Reply<List<Question>>, Resp<List<Question>>>() {
                                    @Override
                                    public Resp<List<Question>> apply(Reply<List<Question>> listReply) throws Exception {
                                        // Cached data has no server envelope, so a new Resp is
                                        // built with resCode "ok" and the list. Other response
                                        // fields keep their defaults.
                                        Resp<List<Question>> resp = new Resp<>();
                                        resp.resCode = "ok";
                                        resp.result = listReply.getData();
                                        return resp;
                                    }
                                })
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Resp<List<Question>>>>() {
                                    @Override
                                    public ObservableSource<? extends Resp<List<Question>>> apply(final Throwable t) throws Exception {
                                        return Observable.create(new ObservableOnSubscribe<Resp<List<Question>>>() {
                                            @Override
                                            public void subscribe(ObservableEmitter<Resp<List<Question>>> emitter) throws Exception {
                                                Timber.e(t);
                                                NoDataException noDataException = findNoDataException(t);
                                                if (noDataException != null) {
                                                    emitter.onNext(noDataException.getData());
                                                } else {
                                                    emitter.onError(t);
                                                }
                                                // When onError has already been called, the emitter
                                                // ignores this onComplete.
                                                emitter.onComplete();
                                            }
                                        });
                                    }
                                });
                    }
                });

    }

    @Override
    public Observable<Resp<List<Question>>> getCollectedQuestions(String token, String appKey, String appSecret, String type) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getCollectedQuestions(token, appKey, appSecret, type);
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
