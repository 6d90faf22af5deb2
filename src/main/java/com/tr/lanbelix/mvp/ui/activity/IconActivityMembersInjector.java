package com.tr.lanbelix.mvp.ui.activity;

import app.adapter.IconListAdapter;

/**
 * Sets IconActivity.iconAdapter; the field must stay non-private.
 */
public final class IconActivityMembersInjector implements h6.b_2<IconActivity> {
  public static void injectIconAdapter(IconActivity instance, IconListAdapter iconAdapter) {
    instance.iconAdapter = iconAdapter;
  }
}
