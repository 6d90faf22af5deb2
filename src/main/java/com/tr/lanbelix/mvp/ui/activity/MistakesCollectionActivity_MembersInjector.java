package com.tr.lanbelix.mvp.ui.activity;

import dialog.LoadingDialog;

public final class MistakesCollectionActivity_MembersInjector implements h6.b_2<MistakesCollectionActivity> {

  /**
   * Assigns the dialog directly, so loadingDialog must stay non-private.
   */
  public static void injectLoadingDialog(
      MistakesCollectionActivity instance,
      LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
