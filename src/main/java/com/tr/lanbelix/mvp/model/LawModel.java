/*
 * Loads the list of laws through the RxCache CacheService, with the server request as its source.
 * Server replies that are unsuccessful or have an empty result are raised as NoDataException
 * inside the source. The error handler then finds the exception and emits the original reply in
 * place of an error. getToken reads the stored user's token from Settings. The injected Gson and
 * Application are cleared in onDestroy.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.app.utils.NoDataException;
import com.tr.lanbelix.mvp.model.entity.Law;
import com.tr.lanbelix.mvp.model.entity.Resp;

import cache.CacheService;
import app.data.ApiService;
import app.data.Settings;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;
import io.rx_cache2.Reply;
import quiz.LawModel2;
import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LawModel extends BaseModel implements LawModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public String getToken() {
        // Reads the token of the user held by Settings, with no null check on that user.
        return Settings.getInstance().getUser().token;
    }

    /**
     * Looks only inside a CompositeException and returns the first NoDataException there. Any
     * other throwable gives null, and the error then reaches subscribers unchanged.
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

    /**
     * No DynamicKey is given to the cache here, so cached laws are not separated by any
     * argument.
     */
    @Override
    public Observable<Resp<List<Law>>> fetchLaws(String token, String appKey, final String appSecret) {
        // Observable.just wraps the request without subscribing to it, so the flatMap below
        // receives the request observable and hands it to the cache service, which decides whether
        // the network is called.
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getLaws(token, appKey, appSecret))
                .flatMap(new Function<Observable<Resp<List<Law>>>, ObservableSource<Resp<List<Law>>>>() {
                    @Override
                    public ObservableSource<Resp<List<Law>>> apply(Observable<Resp<List<Law>>> listObservable) throws Exception {
                        return mRepositoryManager
                                .obtainCacheService(CacheService.class)
                                .getLaws(listObservable.map(new Function<Resp<List<Law>>, List<Law>>() {
                                    @Override
                                    public List<Law> apply(Resp<List<Law>> listResp) throws Exception {
                                        // The whole response goes into the exception, so the error
                                        // handler can emit it with its original code and message.
                                        if (!listResp.isSuccess())
                                            throw new NoDataException(listResp);
                                        // A successful reply with a null or empty result, for
                                        // example result [], is treated the same as a failed
                                        // reply.
                                        if (listResp.result == null || listResp.result.size() == 0)
                                            throw new NoDataException(listResp);
                                        return listResp.result;
                                    }
                                }))
                                .map(new Function<Reply<List<Law>>, Resp<List<Law>>>() {
                                    @Override
                                    public Resp<List<Law>> apply(Reply<List<Law>> listReply) throws Exception {
                                        // The cache returns a bare list, so a new Resp is built
                                        // around it with resCode "ok". Other response fields keep
                                        // their defaults.
                                        Resp<List<Law>> resp = new Resp<>();
                                        resp.resCode = "ok";
                                        resp.result = listReply.getData();
                                        return resp;
                                    }
                                })
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Resp<List<Law>>>>() {
                                    @Override
                                    public ObservableSource<? extends Resp<List<Law>>> apply(final Throwable t) throws Exception {
                                        return Observable.create(new ObservableOnSubscribe<Resp<List<Law>>>() {
                                            @Override
                                            public void subscribe(ObservableEmitter<Resp<List<Law>>> emitter) throws Exception {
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
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
