/*
 * Assigns a MainPagerAdapter to a MainActivity's pagerAdapter field, which must stay visible
 * within this package for the assignment to compile.
 */
package com.tr.lanbelix.mvp.ui.activity;

import app.adapter.MainPagerAdapter;

public final class MainActivity_MembersInjector {

  public static void injectPagerAdapter(
      MainActivity instance,
      MainPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
