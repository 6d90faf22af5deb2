/*
 * Injects a QuestionTypeAdapter and the four shared collaborators into a constructed
 * SpecificPresenter by plain field assignment, one field per static method. The presenter must
 * exist before any call, so its constructor cannot see these values. The methods do not depend on
 * each other, so they can be called in any order.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter.QuestionTypeAdapter;

public final class SpecificPresenterMembersInjector {
  public static void injectAppManager(SpecificPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectApplication(SpecificPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectRxErrorHandler(SpecificPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectImageLoader(SpecificPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAdapter(SpecificPresenter instance,
      QuestionTypeAdapter adapter) {
    // The adapter goes into the unprefixed field adapter, unlike the m-prefixed fields above.
    instance.adapter = adapter;
  }
}
