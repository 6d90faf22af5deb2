/*
 * Assigns a BookAdapter to a BookStoreFragment's adapter field, which must stay visible within
 * this package for the assignment to compile.
 */
package com.tr.lanbelix.mvp.ui.fragment;

import app.adapter.BookAdapter;

public final class BookStoreFragment_MembersInjector {

  public static void injectAdapter(
      BookStoreFragment instance,
      BookAdapter adapter) {
    instance.adapter = adapter;
  }
}
