/*
 * Writes collaborators into a ConfigPresenter instance after construction, with each static method
 * setting one field by direct assignment and no validation. The methods touch separate fields and
 * keep no state of their own, so they can run in any order, and calling one twice keeps only the
 * last value.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfigPresenterMembersInjector {
  public static void injectAppManager(ConfigPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ConfigPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(ConfigPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(ConfigPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
