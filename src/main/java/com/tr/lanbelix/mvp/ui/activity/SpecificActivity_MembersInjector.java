/*
 * Assigns a QuestionTypeAdapter to a SpecificActivity's adapter field, which must stay visible
 * within this package for the assignment to compile.
 */
package com.tr.lanbelix.mvp.ui.activity;

import app.adapter.QuestionTypeAdapter;

public final class SpecificActivity_MembersInjector {

  public static void injectAdapter(
      SpecificActivity instance,
      QuestionTypeAdapter adapter) {
    instance.adapter = adapter;
  }
}
