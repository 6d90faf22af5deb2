/*
 * Assigns an icon list adapter directly into IconActivity's package-visible iconAdapter field.
 */
package com.tr.lanbelix.mvp.ui.activity;

import app.adapter.IconListAdapter;

public final class IconActivityMembersInjector {
  public static void injectIconAdapter(IconActivity instance, IconListAdapter iconAdapter) {
    instance.iconAdapter = iconAdapter;
  }
}
