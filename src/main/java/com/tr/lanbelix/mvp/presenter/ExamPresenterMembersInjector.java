/*
 * Assigns collaborators to an ExamPresenter that already exists. Two adapters are kept in separate
 * fields: an ExamAnswerAdapter and an AnswerCardAdapter. Each static method writes exactly one
 * field and does nothing else, so the calls can come in any order and a second call replaces the
 * first value.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter.AnswerCardAdapter;
import app.adapter.ExamAnswerAdapter;

public final class ExamPresenterMembersInjector {
  public static void injectExamAdapter(ExamPresenter instance, ExamAnswerAdapter examAdapter) {
    instance.examAdapter = examAdapter;
  }

  public static void injectAppManager(ExamPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ExamPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(ExamPresenter instance, RxErrorHandler rxErrorHandler) {
    // The handler lands in the field errorHandler, not rxErrorHandler, so presenter code that
    // needs it must read errorHandler.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(ExamPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * This sets answerAdapter, while injectExamAdapter sets examAdapter.
   */
  public static void injectAnswerAdapter(ExamPresenter instance, AnswerCardAdapter answerAdapter) {
    instance.answerAdapter = answerAdapter;
  }
}
