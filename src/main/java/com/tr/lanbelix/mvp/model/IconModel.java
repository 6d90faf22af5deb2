/*
 * Loads the traffic-sign icon list through the RxCache CacheService, with the server request as
 * its source. A failed or empty reply is raised as a NoDataException inside the source. The error
 * handler finds that exception and emits the original reply in place of an error, so callers can
 * read the server's code. getToken reads the stored user's token from Settings. The injected Gson
 * and Application are cleared in onDestroy.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.app.utils.NoDataException;
import com.tr.lanbelix.mvp.model.entity.Icon;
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
import quiz.IconModel2;
import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class IconModel extends BaseModel implements IconModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public IconModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Searches only the exceptions wrapped in a CompositeException and returns the first
     * NoDataException. A bare NoDataException or any other error gives null, and the error is then
     * re-raised.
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
    public String getToken() {
        // Reads the token of the user Settings holds, with no null check on that user.
        return Settings.getInstance().getUser().token;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Unlike fetchQuestions, no DynamicKey is given to the cache, so cached icons are not separated
     * by any argument.
     */
    @Override
    public Observable<Resp<List<Icon>>> fetchIcons(String token, String appKey, final String appSecret) {
        // Observable.just wraps the request without subscribing to it, so flatMap passes the
        // request itself to the cache service, and the cache decides whether to run it.
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getTrafficSigns(token, appKey, appSecret))
                .flatMap(new Function<Observable<Resp<List<Icon>>>, ObservableSource<Resp<List<Icon>>>>() {
                    @Override
                    public ObservableSource<Resp<List<Icon>>> apply(Observable<Resp<List<Icon>>> listObservable) throws Exception {
                        return mRepositoryManager
                                .obtainCacheService(CacheService.class)
                                .getIcons(listObservable.map(new Function<Resp<List<Icon>>, List<Icon>>() {
                                    @Override
                                    public List<Icon> apply(Resp<List<Icon>> listResp) throws Exception {
                                        // A reply that isn't a success is wrapped whole, keeping
                                        // its code and message for the error handler.
                                        if (!listResp.isSuccess())
                                            throw new NoDataException(listResp);
                                        // An empty list also counts as no data. For example, a
                                        // successful reply with result [] still throws.
                                        if (listResp.result == null || listResp.result.size() == 0)
                                            throw new NoDataException(listResp);
                                        return listResp.result;
                                    }
                                }))
                                .map(new Function<Reply<List<Icon>>, Resp<List<Icon>>>() {
                                    @Override
                                    public Resp<List<Icon>> apply(Reply<List<Icon>> listReply) throws Exception {
                                        // Cached data has no server envelope, so a new Resp with
                                        // resCode "ok" is built around the list. Other response
                                        // fields keep their defaults.
                                        Resp<List<Icon>> resp = new Resp<>();
                                        resp.resCode = "ok";
                                        resp.result = listReply.getData();
                                        return resp;
                                    }
                                })
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Resp<List<Icon>>>>() {
                                    @Override
                                    public ObservableSource<? extends Resp<List<Icon>>> apply(final Throwable t) throws Exception {
                                        return Observable.create(new ObservableOnSubscribe<Resp<List<Icon>>>() {
                                            @Override
                                            public void subscribe(ObservableEmitter<Resp<List<Icon>>> emitter) throws Exception {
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

}
