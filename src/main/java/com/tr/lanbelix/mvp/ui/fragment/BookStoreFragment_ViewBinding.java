/*
 * Binds the RecyclerView in a BookStoreFragment's layout to its rv_book field and clears that
 * field again in unbind.
 */
package com.tr.lanbelix.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.hanick.carshcoolmeasurement.R;

import butterknife.internal.Utils;

public class BookStoreFragment_ViewBinding implements Unbinder {
  private BookStoreFragment target;

  @UiThread
  public BookStoreFragment_ViewBinding(BookStoreFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rv_book view or that view is not a RecyclerView.
    target.rv_book = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rv_book'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookStoreFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_book = null;
  }
}
