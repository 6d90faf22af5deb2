/*
 * Completes a GuidePresenter after construction by storing its collaborators in its fields,
 * including a VersionDialog. Each static method is a single assignment with no checks. The methods
 * are therefore independent of order, and a null argument is stored like any other value.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dialog.VersionDialog;

public final class GuidePresenterMembersInjector {
  public static void injectAppManager(GuidePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(GuidePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(GuidePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The target field is errorHandler, not a name matching the method, so the presenter must read
    // the handler from errorHandler.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(GuidePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The VersionDialog value is stored in versionDialog, so code reading that field gets this object.
   */
  public static void injectVersionDialog(GuidePresenter instance, VersionDialog versionDialog) {
    instance.versionDialog = versionDialog;
  }
}
