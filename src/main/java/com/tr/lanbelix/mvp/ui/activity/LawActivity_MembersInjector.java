/*
 * Assigns a LawListAdapter to a LawActivity's lawAdapter field, which must stay visible within
 * this package for the assignment to compile.
 */
package com.tr.lanbelix.mvp.ui.activity;

import app.adapter.LawListAdapter;

public final class LawActivity_MembersInjector {

  public static void injectLawAdapter(
      LawActivity instance,
      LawListAdapter lawAdapter) {
    instance.lawAdapter = lawAdapter;
  }
}
