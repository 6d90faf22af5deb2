/*
 * Connects PrepareTestActivity's annotated fields to views in the inflated layout and routes
 * clicks on the subtitle and the start button to its onClick. The constructor looks up each id in
 * source, casts it and stores it in the activity. The two clickable views are also kept here so
 * unbind can detach their listeners.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hanick.carshcoolmeasurement.R;

public class PrepareTestActivity_ViewBinding implements Unbinder {
  private PrepareTestActivity target;

  private View viewToolbarTitleSub;

  private View viewTvStartMeasure;

  public PrepareTestActivity_ViewBinding(final PrepareTestActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception carrying this description if the layout has no such id, so the
    // layout and the annotations must agree.
    view = Utils.findRequiredView(source, R.id.toolbar_title_sub, "field 'toolbarTitleSub' and method 'onClick'");
    target.toolbarTitleSub = Utils.castView(view, R.id.toolbar_title_sub, "field 'toolbarTitleSub'", TextView.class);
    viewToolbarTitleSub = view;
    // The debouncing listener drops a second click that arrives in quick succession, then forwards
    // the view to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStartMeasure, "field 'tvStartMeasure' and method 'onClick'");
    target.tvStartMeasure = Utils.castView(view, R.id.tvStartMeasure, "field 'tvStartMeasure'", TextView.class);
    viewTvStartMeasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrepareTestActivity target = this.target;
    // A second unbind throws instead of silently succeeding, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleSub = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvStartMeasure = null;

    viewToolbarTitleSub.setOnClickListener(null);
    viewToolbarTitleSub = null;
    viewTvStartMeasure.setOnClickListener(null);
    viewTvStartMeasure = null;
  }
}
