/*
 * Loads book-store and video-course lists through one pipeline. The pipeline validates the
 * ApiService reply, passes it through the rx_cache2 CacheService under a DynamicKey for each type,
 * and rewraps the cached data as an "ok" Resp. Both list methods recover from a NoDataException
 * that sits inside a CompositeException: findNoDataException locates it and its data is emitted
 * instead of an error. Notices come straight from ApiService. The last sync time and the current
 * user are kept in Settings.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.app.utils.NoDataException;
import com.tr.lanbelix.mvp.model.entity.BookStore;
import com.tr.lanbelix.mvp.model.entity.Notice;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.model.entity.VideoCompat;

import cache.CacheService;
import app.data.ApiService;
import app.data.Settings;
import io.reactivex.Observable;
import io.reactivex.exceptions.CompositeException;
import io.rx_cache2.DynamicKey;
import timber.log.Timber;
import quiz.HomeModel;

import java.util.List;

@ActivityScope
public class MainModel extends BaseModel implements HomeModel {
    Gson gson;
    Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp<List<BookStore>>> fetchBookStores(String token, String appKey,
            String appSecret, String userType) {
        // Observable.just wraps the Retrofit observable itself as one item. flatMap therefore
        // receives the request stream before anything subscribes to it, and hands a validated
        // version of it to the cache service as the loader. Whether the request runs is up to the
        // cache service.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getSellingBooks(token, appKey, appSecret, userType))
                .flatMap(resp -> mRepositoryManager
                        .obtainCacheService(CacheService.class)
                        .getBookStores(resp.map(
                                listResp -> {
                                    // An unsuccessful reply, or a successful one with a null
                                    // result, throws a NoDataException built from that reply, and
                                    // the throw becomes onError on the loader stream. An empty
                                    // list is not rejected here; it is passed on to the cache.
                                    if (!listResp.isSuccess()) {
                                        throw new NoDataException(listResp);
                                    }
                                    if (listResp.result == null) {
                                        throw new NoDataException(listResp);
                                    }
                                    Timber.i("flatMap apply->%s", listResp);
                                    return listResp.result;
                                }),
                                new DynamicKey(userType))
                        .map(responseReply -> {
                            // The new Resp gets only resCode "ok" and the cached list. Every other
                            // field of the server reply is dropped at this step.
                            Timber.i("flatMap apply Reply->%s", responseReply);
                            Resp<List<BookStore>> r = new Resp<>();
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
     * Searches only one level: it returns the first NoDataException in the composite's list order.
     * For a non-composite throwable, or a composite with no match, it returns null.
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

    /**
     * Reads the Settings notice time, which setLastSyncTime overwrites.
     */
    @Override
    public long getLastSyncTime() {
        return Settings.getInstance().getNoticeTime();
    }

    @Override
    public User getUser() {
        return Settings.getInstance().getUser();
    }

    /**
     * Same pipeline as fetchBookStores, keyed by type, except that an empty list is
     * rejected as well as a null one.
     */
    @Override
    public Observable<Resp<List<VideoCompat>>> fetchVideoList(String token, String appKey,
            String appSecret, String type) {
        // Cached through the getVideos provider under DynamicKey(type). VideoListModel.fetchVideos
        // uses the same provider and the same key form.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getVideoCourses(token, appKey, appSecret, type))
                .flatMap(resp -> mRepositoryManager
                        .obtainCacheService(CacheService.class)
                        .getVideos(resp.map(
                                listResp -> {
                                    if (!listResp.isSuccess()) {
                                        throw new NoDataException(listResp);
                                    }
                                    if (listResp.result == null
                                            || listResp.result.size() == 0) {
                                        throw new NoDataException(listResp);
                                    }
                                    Timber.i("flatMap apply->%s", listResp);
                                    return listResp.result;
                                }),
                                new DynamicKey(type))
                        .map(responseReply -> {
                            Resp<List<VideoCompat>> r = new Resp<>();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Notice> fetchNotice() {
        // Returned as ApiService emits it, with none of the validation, caching or rewrapping that
        // the list methods apply.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNotice();
    }

    @Override
    public void setLastSyncTime(long time) {
        Settings.getInstance().setNoticeTime(time);
    }
}
