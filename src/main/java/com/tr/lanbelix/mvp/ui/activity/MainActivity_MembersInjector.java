package com.tr.lanbelix.mvp.ui.activity;

import app.adapter.MainPagerAdapter;

public final class MainActivity_MembersInjector implements h6.b_2<MainActivity> {

  /**
   * Assigns the injected adapter directly, so pagerAdapter must stay non-private.
   */
  public static void injectPresenter(
      MainActivity instance,
      MainPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
