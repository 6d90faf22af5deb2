/*
 * Static setters that assign an answer adapter, a confirm dialog and two popup windows straight
 * into ExamActivity's package-visible fields.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.widget.PopupWindow;

import app.adapter.ExamAnswerAdapter;

import com.flyco.dialog.widget.NormalDialog;

public final class ExamActivityMembersInjector {
  public static void injectExamAnswerAdapter(ExamActivity instance, ExamAnswerAdapter examAnswerAdapter) {
    instance.answerAdapter = examAnswerAdapter;
  }

  public static void injectConfirmDialog(ExamActivity instance, NormalDialog confirmDialog) {
    instance.confirmDialog = confirmDialog;
  }

  /**
   * The pagePopup argument is stored in ExamActivity.simulatePopup, so a rename on either side
   * must keep this mapping.
   */
  public static void injectPagePopup(ExamActivity instance, PopupWindow pagePopup) {
    instance.simulatePopup = pagePopup;
  }

  public static void injectSettingPopup(ExamActivity instance, PopupWindow settingPopup) {
    instance.settingPopup = settingPopup;
  }
}
