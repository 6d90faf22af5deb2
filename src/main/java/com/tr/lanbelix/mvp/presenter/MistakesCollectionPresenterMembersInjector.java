/*
 * Stores the four shared collaborators in the fields of an existing MistakesCollectionPresenter,
 * one direct assignment per static method. No value is checked. The methods keep no state and do
 * not depend on each other, so any order works and the last call for a field wins.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MistakesCollectionPresenterMembersInjector {
  public static void injectAppManager(MistakesCollectionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MistakesCollectionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(MistakesCollectionPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(MistakesCollectionPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
