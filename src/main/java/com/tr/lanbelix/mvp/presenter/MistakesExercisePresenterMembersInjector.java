/*
 * Sets the app manager, application, image loader and a MistakeAnswerAdapter on an existing
 * MistakesExercisePresenter through four static assignment methods. Unlike the other injectors in
 * this package, none of them sets an RxErrorHandler. The methods share no state, so their order is
 * free.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.adapter.MistakeAnswerAdapter;

public final class MistakesExercisePresenterMembersInjector {
  public static void injectAppManager(MistakesExercisePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectApplication(MistakesExercisePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(MistakesExercisePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAdapter(MistakesExercisePresenter instance,
      MistakeAnswerAdapter adapter) {
    instance.adapter = adapter;
  }
}
