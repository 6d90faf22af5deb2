/*
 * Static helpers that write injected dependencies straight into an AnswerPresenter's fields: two
 * list adapters, the app manager, the Application and the image loader. Each call assigns one
 * field and overwrites any earlier value.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.adapter.QuestionListAdapter;
import app.adapter.QuizAnswerAdapter;

/**
 * Every method assigns a field from outside the class, so those AnswerPresenter fields must stay
 * visible to this package; making them private would break these helpers.
 */
public final class AnswerPresenterMembersInjector {
  public static void injectQuestionAdapter(AnswerPresenter instance, QuestionListAdapter questionAdapter) {
    instance.questionAdapter = questionAdapter;
  }

  public static void injectAnswerAdapter(
      AnswerPresenter instance, QuizAnswerAdapter answerAdapter) {
    instance.answerAdapter = answerAdapter;
  }

  public static void injectAppManager(AnswerPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectApplication(AnswerPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(AnswerPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }
}
