/*
 * Stores the app manager, application, error handler and image loader in the m-prefixed fields of
 * an existing QuestionsCollectionPresenter, one direct assignment per static method. There is no
 * null check and no shared state. The order of calls does not matter, and a second call replaces
 * the first value.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionsCollectionPresenterMembersInjector {
  public static void injectAppManager(QuestionsCollectionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectApplication(QuestionsCollectionPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectRxErrorHandler(QuestionsCollectionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectImageLoader(QuestionsCollectionPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
