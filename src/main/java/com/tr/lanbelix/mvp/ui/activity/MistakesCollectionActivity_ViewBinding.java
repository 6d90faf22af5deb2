/*
 * Connects MistakesCollectionActivity to its layout: the constructor finds each required view in
 * source, stores tvScore and checkClear in the activity, and routes taps on the two buttons to
 * clickWay. unbind undoes all of it.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hanick.carshcoolmeasurement.R;

public class MistakesCollectionActivity_ViewBinding implements Unbinder {
  private MistakesCollectionActivity target;

  private View viewClearMistake;

  private View viewPraWrong;

  public MistakesCollectionActivity_ViewBinding(final MistakesCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.checkClear = Utils.findRequiredViewAsType(source, R.id.checkClear, "field 'checkClear'", Switch.class);
    // The clear button is kept only in this class, so unbind can remove its listener later; the
    // activity never holds it.
    view = Utils.findRequiredView(source, R.id.ClearMistake, "method 'clickWay'");
    viewClearMistake = view;
    // The debouncing listener drops a tap that follows another too closely, so a quick double tap
    // reaches clickWay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPraWrong, "method 'clickWay'");
    viewPraWrong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWay(v);
      }
    });
  }

  @Override
  public void unbind() {
    MistakesCollectionActivity target = this.target;
    // A second unbind fails here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.checkClear = null;

    viewClearMistake.setOnClickListener(null);
    viewClearMistake = null;
    viewPraWrong.setOnClickListener(null);
    viewPraWrong = null;
  }
}
