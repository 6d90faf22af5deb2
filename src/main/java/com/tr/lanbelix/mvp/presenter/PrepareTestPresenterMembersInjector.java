/*
 * Assigns the four shared collaborators to the m-prefixed fields of a constructed
 * PrepareTestPresenter, each static method writing one field. Nothing is validated, and the
 * methods are independent, so they can run in any order and a repeat call keeps only the newest
 * reference.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrepareTestPresenterMembersInjector {
  public static void injectAppManager(PrepareTestPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectApplication(PrepareTestPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectRxErrorHandler(PrepareTestPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectImageLoader(PrepareTestPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
