/*
 * Injects a LawListAdapter and the shared collaborators into an existing LawPresenter, each by one
 * direct field assignment. No argument is validated, and no method depends on another, so they may
 * be called in any order. Because the instance must already be built, its constructor never sees
 * these values.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter.LawListAdapter;

public final class LawPresenterMembersInjector {
  public static void injectLawAdapter(LawPresenter instance, LawListAdapter lawAdapter) {
    instance.lawAdapter = lawAdapter;
  }

  public static void injectAppManager(LawPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(LawPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(LawPresenter instance, RxErrorHandler rxErrorHandler) {
    // The RxErrorHandler is kept in the field errorHandler.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(LawPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
