package com.tr.lanbelix.mvp.ui.activity;

import android.widget.PopupWindow;

import app.adapter.ExamAnswerAdapter;

import dialog.ConfirmDialog;

/**
 * Stores injected objects into ExamActivity's fields as given, null included. The fields must stay
 * non-private for these assignments to compile.
 */
public final class ExamActivityMembersInjector {
  public static void injectExamAnswerAdapter(ExamActivity instance, ExamAnswerAdapter examAnswerAdapter) {
    instance.examAnswerAdapter = examAnswerAdapter;
  }

  public static void injectConfirmDialog(ExamActivity instance, ConfirmDialog confirmDialog) {
    instance.confirmDialog = confirmDialog;
  }

  public static void injectPagePopup(ExamActivity instance, PopupWindow pagePopup) {
    instance.pagePopup = pagePopup;
  }

  public static void injectSettingPopup(ExamActivity instance, PopupWindow settingPopup) {
    instance.settingPopup = settingPopup;
  }
}
