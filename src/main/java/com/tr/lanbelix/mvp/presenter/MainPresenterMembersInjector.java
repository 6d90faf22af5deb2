/*
 * Gives a constructed MainPresenter its collaborators, two of which are list adapters held in
 * separate fields. Each static method performs one field assignment and nothing more. They can
 * therefore run in any order, a repeated call replaces the earlier reference, and null is stored
 * without complaint.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter.BookAdapter;
import app.adapter.HomeMenuAdapter;

public final class MainPresenterMembersInjector {
  public static void injectBookStoreAdapter(MainPresenter instance,
      BookAdapter bookStoreAdapter) {
    instance.bookStoreAdapter = bookStoreAdapter;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(MainPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The handler is kept in errorHandler.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * A HomeMenuAdapter is kept in videoAdapter, which is a separate field from bookStoreAdapter, so
   * setting one adapter never changes the other.
   */
  public static void injectVideoAdapter(MainPresenter instance, HomeMenuAdapter videoAdapter) {
    instance.videoAdapter = videoAdapter;
  }
}
