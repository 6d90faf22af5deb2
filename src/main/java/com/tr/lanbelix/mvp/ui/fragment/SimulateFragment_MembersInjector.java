/*
 * Assigns a HomeMenuAdapter to a SimulateFragment's pagerAdapter field, which must stay visible
 * within this package for the assignment to compile.
 */
package com.tr.lanbelix.mvp.ui.fragment;

import app.adapter.HomeMenuAdapter;

public final class SimulateFragment_MembersInjector {

  public static void injectPagerAdapter(
      SimulateFragment instance,
      HomeMenuAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
