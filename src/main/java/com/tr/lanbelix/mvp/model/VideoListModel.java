/*
 * Loads the video courses for one type and reads the current user from Settings. The list follows
 * the same pipeline as MainModel.fetchVideoList. The ApiService reply is validated, cached through
 * the getVideos provider keyed by type, and rewrapped as an "ok" Resp. A nested NoDataException is
 * recovered into a normal emission through findNoDataException. onDestroy clears the injected Gson
 * and Application.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.app.utils.NoDataException;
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
import quiz.VideoModel;

import java.util.List;

@ActivityScope
public class VideoListModel extends BaseModel implements VideoModel {
    Gson gson;
    Application application;

    public VideoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public User getUser() {
        return Settings.getInstance().getUser();
    }

    /**
     * Same pipeline as MainModel.fetchVideoList: cached by type, with empty lists treated as
     * no data.
     */
    @Override
    public Observable<Resp<List<VideoCompat>>> fetchVideos(String token, String appKey,
            String appSecret, String type) {
        // Same provider and DynamicKey(type) as MainModel.fetchVideoList, so for a given type both
        // models address the same kind of cache entry.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getVideoCourses(token, appKey, appSecret, type))
                .flatMap(resp -> mRepositoryManager
                        .obtainCacheService(CacheService.class)
                        .getVideos(resp.map(
                                listResp -> {
                                    // An unsuccessful reply, a null list or an empty list throws a
                                    // NoDataException that holds the reply. For example, a
                                    // successful reply listing 0 videos ends up on the error path,
                                    // not as a list.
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
                            // Only resCode "ok" and the cached list are copied into the new Resp.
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

    /**
     * Returns the first NoDataException directly inside a CompositeException, or null when the
     * throwable is not a composite or has no match.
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
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
