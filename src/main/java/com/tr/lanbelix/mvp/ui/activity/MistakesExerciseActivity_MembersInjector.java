/*
 * Two static setters each assign one dependency to the matching package-visible field of a
 * MistakesExerciseActivity: the answer adapter or the popup window. Neither depends on the other,
 * so they can run in either order.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.widget.PopupWindow;

import app.adapter.MistakeAnswerAdapter;

public final class MistakesExerciseActivity_MembersInjector {

  public static void injectAdapter(
      MistakesExerciseActivity instance,
      MistakeAnswerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPopupWindow(
      MistakesExerciseActivity instance,
      PopupWindow popupWindow) {
    instance.popupWindow = popupWindow;
  }
}
