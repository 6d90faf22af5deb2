package com.tr.lanbelix.mvp.ui.activity;

import dialog.VersionDialog;

/**
 * Sets GuideActivity.versionDialog; the field must stay non-private.
 */
public final class GuideActivityMembersInjector {
  public static void injectVersionDialog(GuideActivity instance, VersionDialog versionDialog) {
    instance.versionDialog = versionDialog;
  }
}
