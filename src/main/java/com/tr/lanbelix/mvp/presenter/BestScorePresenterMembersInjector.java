/*
 * Fills a BestScorePresenter's fields after it has been constructed. Each static method takes the
 * presenter and one collaborator and assigns that reference straight to the matching field. These
 * values therefore cannot be in place while the presenter's constructor runs. The methods share no
 * state, so they can be called in any order, and a repeat call overwrites the earlier value.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter.ScoreHistoryAdapter;

public final class BestScorePresenterMembersInjector {
  public static void injectScoreAdapter(BestScorePresenter instance, ScoreHistoryAdapter scoreAdapter) {
    // No null check is made, so a null adapter is stored as is and replaces any adapter set
    // before.
    instance.scoreAdapter = scoreAdapter;
  }

  public static void injectAppManager(BestScorePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(BestScorePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(BestScorePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(BestScorePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
