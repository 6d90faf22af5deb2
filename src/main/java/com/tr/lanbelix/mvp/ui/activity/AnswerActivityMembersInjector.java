/*
 * Writes already-built dependencies straight into AnswerActivity's fields: two list adapters, a
 * loading dialog, a confirmation dialog and two popup windows. Each static method is a plain
 * assignment, so those fields must stay visible from this package and must not be final.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.widget.PopupWindow;

import app.adapter.QuestionListAdapter;
import app.adapter.QuizAnswerAdapter;

import com.flyco.dialog.widget.NormalDialog;

import widget.LoadingDialog;

public final class AnswerActivityMembersInjector {
  /**
   * No null check or call order is enforced here, and a later call simply replaces the earlier
   * value.
   */
  public static void injectAnswerAdapter(AnswerActivity instance, QuizAnswerAdapter answerAdapter) {
    instance.answerAdapter = answerAdapter;
  }

  public static void injectLoadingDialog(AnswerActivity instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static void injectReviewAdapter(AnswerActivity instance, QuestionListAdapter reviewAdapter) {
    instance.reviewAdapter = reviewAdapter;
  }

  public static void injectConfirmDialog(AnswerActivity instance, NormalDialog confirmDialog) {
    instance.confirmDialog = confirmDialog;
  }

  public static void injectPagePopup(AnswerActivity instance, PopupWindow pagePopup) {
    instance.pagePopup = pagePopup;
  }

  public static void injectSettingPopup(AnswerActivity instance, PopupWindow settingPopup) {
    instance.settingPopup = settingPopup;
  }
}
