package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.adapter.QuestionListAdapter;
import app.adapter.QuizAnswerAdapter;

/**
 * Static setters that write straight into AnswerPresenter's package-visible fields. No argument is
 * checked, so a null is stored as given.
 */
public final class AnswerPresenterMembersInjector {
  public static void injectAdapter(AnswerPresenter instance, QuestionListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDataSource(
      AnswerPresenter instance, QuizAnswerAdapter dataSource) {
    // dataSource is a separate QuizAnswerAdapter field, not the adapter field.
    instance.dataSource = dataSource;
  }

  public static void injectAppManager(AnswerPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectApplication(AnswerPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(AnswerPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
