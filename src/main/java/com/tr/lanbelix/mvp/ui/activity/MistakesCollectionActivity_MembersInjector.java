/*
 * Assigns a LoadingDialog to a MistakesCollectionActivity's loadingDialog field, which must stay
 * visible within this package for the assignment to compile.
 */
package com.tr.lanbelix.mvp.ui.activity;

import widget.LoadingDialog;

public final class MistakesCollectionActivity_MembersInjector {

  public static void injectLoadingDialog(
      MistakesCollectionActivity instance,
      LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
