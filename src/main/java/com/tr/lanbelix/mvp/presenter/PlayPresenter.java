/*
 * Activity-scoped presenter with no behaviour of its own. It holds an injected error handler, the
 * Application, the image loader and the app manager, and releases them when destroyed. With no
 * constructor declared, it relies on BasePresenter's no-argument constructor, so no model or view
 * is passed in.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

@ActivityScope
public class PlayPresenter extends BasePresenter<IModel, IView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Calls super first, then drops the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
