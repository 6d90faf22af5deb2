/*
 * Injects an IconListAdapter and the shared collaborators into an existing IconPresenter, each by
 * one direct field assignment. The methods hold no state and do not depend on each other, so the
 * call order is free. Because the presenter must already exist, none of these values is set while
 * its constructor runs.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter.IconListAdapter;

public final class IconPresenterMembersInjector {
  public static void injectIconAdapter(IconPresenter instance, IconListAdapter iconAdapter) {
    instance.iconAdapter = iconAdapter;
  }

  public static void injectAppManager(IconPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(IconPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(IconPresenter instance, RxErrorHandler rxErrorHandler) {
    // The RxErrorHandler is kept in the field errorHandler.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(IconPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
