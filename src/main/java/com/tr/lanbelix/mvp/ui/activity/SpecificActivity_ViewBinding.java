/*
 * Binds SpecificActivity's RecyclerView field and attaches debounced click listeners to four
 * labels that have no field in the activity, routing all of them to its onClick. The label views
 * are stored only here, so unbind can remove their listeners.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hanick.carshcoolmeasurement.R;

public class SpecificActivity_ViewBinding implements Unbinder {
  private SpecificActivity target;

  private View viewTvSingle;

  private View viewTvWord;

  private View viewTvJudge;

  private View viewTvPic;

  public SpecificActivity_ViewBinding(final SpecificActivity target, View source) {
    this.target = target;

    View view;
    target.rvSpecific = Utils.findRequiredViewAsType(source, R.id.rv_specific, "field 'rvSpecific'", RecyclerView.class);
    // This view is looked up only for its click, so the description names just the method; a
    // missing id still throws with that text.
    view = Utils.findRequiredView(source, R.id.tv_single, "method 'onClick'");
    viewTvSingle = view;
    // Debouncing drops a rapid second tap, and the view goes to onClick, which picks the type name
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_word, "method 'onClick'");
    viewTvWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_judge, "method 'onClick'");
    viewTvJudge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic, "method 'onClick'");
    viewTvPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SpecificActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSpecific = null;

    // These stored views are the only way back to the labels, since the activity holds no
    // reference to them.
    viewTvSingle.setOnClickListener(null);
    viewTvSingle = null;
    viewTvWord.setOnClickListener(null);
    viewTvWord = null;
    viewTvJudge.setOnClickListener(null);
    viewTvJudge = null;
    viewTvPic.setOnClickListener(null);
    viewTvPic = null;
  }
}
