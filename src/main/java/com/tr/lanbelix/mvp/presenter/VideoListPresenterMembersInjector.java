/*
 * Injects a VideoListAdapter and the four shared collaborators into a constructed
 * VideoListPresenter, each static method making one direct field assignment. No argument is
 * checked, and no method relies on another having run first. Repeating a call overwrites that
 * field's earlier reference.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter.VideoListAdapter;

public final class VideoListPresenterMembersInjector {
  public static void injectAppManager(VideoListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectApplication(VideoListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectRxErrorHandler(VideoListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectImageLoader(VideoListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAdapter(VideoListPresenter instance,
      VideoListAdapter adapter) {
    // The adapter goes into the unprefixed field adapter, while the other collaborators use
    // m-prefixed fields.
    instance.adapter = adapter;
  }
}
