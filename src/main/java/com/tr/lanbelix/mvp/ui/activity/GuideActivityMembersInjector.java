package com.tr.lanbelix.mvp.ui.activity;

import widget.GuideModel2;

/**
 * Sets GuideActivity.permissionHelper; the field must stay non-private.
 */
public final class GuideActivityMembersInjector implements h6.b_2<GuideActivity> {
  public static void injectPermissionHelper(GuideActivity instance, GuideModel2 permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
