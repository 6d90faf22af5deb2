/*
 * Fetches the video list for a licence type, prefixing it with the first character of the user's
 * type, and hands the result to the injected adapter. Logout and failure responses are handled the
 * same way as in the other presenters. Stream errors go to the injected RxErrorHandler.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tr.lanbelix.app.utils.RxUtils;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.model.entity.VideoCompat;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import quiz.HostView;
import quiz.VideoModel;

import app.adapter.VideoListAdapter;

@ActivityScope
public class VideoListPresenter extends BasePresenter<VideoModel, HostView> {

    VideoListAdapter adapter;
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public VideoListPresenter(VideoModel model, HostView rootView) {
        super(model, rootView);
    }

    /**
     * 拉取视频
     */
    public void loadVideos(String type) {
        // The user must be non-null with a non-empty userType. For example, a userType starting
        // with "A" and a type of "C1" request "AC1".
        final User user = mModel.getUser();
        //拼上用户类型前缀
        type = user.userType.substring(0, 1) + type;
        // The token is read from the same user object on each call.
        mModel.fetchVideos(user.token, "123456", "654321", type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp<List<VideoCompat>>>(mErrorHandler) {
                    @Override
                    public void onNext(Resp<List<VideoCompat>> resp) {
                        // A null response is ignored without any message.
                        if (resp != null) {
                            if (resp.isSuccess()) {
                                // resp.result goes to the adapter unchecked, so a null or empty
                                // list is passed through as it is, unlike the presenters that only
                                // report empty results.
                                adapter.setVideos(resp.result);
                            } else if (resp.isLogout()) {
                                mRootView.launchActivity(new Intent(mApplication, LoginActivity.class));
                            } else {
                                mRootView.showMessage(resp.resMsg);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown and leaves the adapter set.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
