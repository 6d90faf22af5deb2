package com.tr.lanbelix.mvp.ui.activity;

import dialog.VersionDialog;

/**
 * Sets GuideActivity.permissionHelper; the field must stay non-private.
 */
public final class GuideActivityMembersInjector {
  public static void injectPermissionHelper(GuideActivity instance, VersionDialog permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
