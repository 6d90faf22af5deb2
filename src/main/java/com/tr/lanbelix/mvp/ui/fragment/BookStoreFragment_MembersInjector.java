package com.tr.lanbelix.mvp.ui.fragment;

import app.adapter.BookAdapter;

public final class BookStoreFragment_MembersInjector implements h6.b_2<BookStoreFragment> {

  /**
   * Assigns the adapter directly, so the field must stay non-private.
   */
  public static void injectAdapter(
      BookStoreFragment instance,
      BookAdapter adapter) {
    instance.adapter = adapter;
  }
}
