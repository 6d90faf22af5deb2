/*
 * Assigns a score-history adapter and a result popup directly into BestScoreActivity's
 * package-visible fields, using one static setter per field and no checks.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.widget.PopupWindow;

import app.adapter.ScoreHistoryAdapter;

public final class BestScoreActivityMembersInjector {
  public static void injectHistoryAdapter(BestScoreActivity instance, ScoreHistoryAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }

  public static void injectResultPopup(BestScoreActivity instance, PopupWindow resultPopup) {
    instance.resultPopup = resultPopup;
  }
}
