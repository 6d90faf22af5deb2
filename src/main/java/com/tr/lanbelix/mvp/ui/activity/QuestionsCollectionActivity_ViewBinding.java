/*
 * Binds QuestionsCollectionActivity's nine view fields to the inflated layout and wires five of
 * them to its single onClick method: the practice button, the three type rows and the clear
 * button. The constructor looks up each id, casts it where the field needs a concrete type, and
 * keeps the clickable views in its own fields. unbind later clears the activity's fields and
 * detaches those listeners, after which this object cannot be used again.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hanick.carshcoolmeasurement.R;

public class QuestionsCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as released.
   */
  private QuestionsCollectionActivity target;

  private View viewTvPraWrong;

  private View viewLlJudge;

  private View viewLlSingle;

  private View viewLlMulti;

  private View viewClearMistake;

  public QuestionsCollectionActivity_ViewBinding(final QuestionsCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    // tvScore and the three count views are looked up and cast in one step, since they get no
    // click listener.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPraWrong, "field 'tvPraWrong' and method 'onClick'");
    // castView throws if the view under this id is not a Button, so changing the widget type in
    // the layout means changing the field too.
    target.tvPraWrong = Utils.castView(view, R.id.tvPraWrong, "field 'tvPraWrong'", Button.class);
    viewTvPraWrong = view;
    // Each clickable view gets its own debouncing listener, and all of them call the same onClick,
    // which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_judge, "field 'llJudge' and method 'onClick'");
    target.llJudge = Utils.castView(view, R.id.ll_judge, "field 'llJudge'", LinearLayout.class);
    viewLlJudge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvJudge = Utils.findRequiredViewAsType(source, R.id.tv_judge, "field 'tvJudge'", TextView.class);
    target.tvSingle = Utils.findRequiredViewAsType(source, R.id.tv_single, "field 'tvSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_single, "field 'llSingle' and method 'onClick'");
    target.llSingle = Utils.castView(view, R.id.ll_single, "field 'llSingle'", LinearLayout.class);
    viewLlSingle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMulti = Utils.findRequiredViewAsType(source, R.id.tv_multi, "field 'tvMulti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_multi, "field 'llMulti' and method 'onClick'");
    target.llMulti = Utils.castView(view, R.id.ll_multi, "field 'llMulti'", LinearLayout.class);
    viewLlMulti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ClearMistake, "field 'ClearMistake' and method 'onClick'");
    target.ClearMistake = Utils.castView(view, R.id.ClearMistake, "field 'ClearMistake'", Button.class);
    viewClearMistake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionsCollectionActivity target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvPraWrong = null;
    target.llJudge = null;
    target.tvJudge = null;
    target.tvSingle = null;
    target.llSingle = null;
    target.tvMulti = null;
    target.llMulti = null;
    target.ClearMistake = null;

    // Listeners are removed through the stored views rather than the activity fields just set to
    // null, which is why the constructor kept these references.
    viewTvPraWrong.setOnClickListener(null);
    viewTvPraWrong = null;
    viewLlJudge.setOnClickListener(null);
    viewLlJudge = null;
    viewLlSingle.setOnClickListener(null);
    viewLlSingle = null;
    viewLlMulti.setOnClickListener(null);
    viewLlMulti = null;
    viewClearMistake.setOnClickListener(null);
    viewClearMistake = null;
  }
}
