/*
 * Assigns the four shared collaborators (app manager, application, RxErrorHandler, image loader)
 * to an already constructed CompleteInfoPresenter, one field per static method. Only the reference
 * is stored and nothing is checked. The methods share no state, so their order does not matter.
 * Each assignment needs its target field to be visible from this package.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompleteInfoPresenterMembersInjector {
  public static void injectAppManager(CompleteInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(CompleteInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(CompleteInfoPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(CompleteInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
