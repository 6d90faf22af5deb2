package com.tr.lanbelix.mvp.ui.activity;

import widget.GuideModel2;

/**
 * Sets GuideActivity.permissionHelper; the field must stay non-private.
 */
public final class GuideActivityMembersInjector {
  public static void injectPermissionHelper(GuideActivity instance, GuideModel2 permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
