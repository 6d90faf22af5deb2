/*
 * ButterKnife binder for ExamActivity. The constructor finds each view in source by id, stores it
 * in the target's fields and attaches one shared click listener that forwards to clickWay. unbind
 * clears those fields and removes the listeners, and it may run only once per binder.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hanick.carshcoolmeasurement.R;

/**
 * Binds the exam screen's six fields. tvPost, tvFail and the subtitle (toolbarSubtitle) are click
 * targets routed to clickWay.
 */
public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners; tvPost has
   * no field on the target, so viewTvPost is its only reference.
   */
  private View viewToolbarSubtitle;

  private View viewTvFail;

  private View viewTvPost;

  public ExamActivity_ViewBinding(final ExamActivity target, View source) {
    this.target = target;

    // The three views share one DebouncingOnClickListener, which drops clicks that arrive in quick
    // succession before passing a click on to clickWay.
    DebouncingOnClickListener clickWay = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWay(v);
      }
    };
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", ConstraintLayout.class);
    target.rvExam = Utils.findRequiredViewAsType(source, R.id.rv_exam, "field 'rvExam'", ViewPager2.class);
    target.tvCountTimer = Utils.findRequiredViewAsType(source, R.id.tvCountTimer, "field 'tvCountTimer'", TextView.class);
    target.baseline = Utils.findRequiredView(source, R.id.baseline, "field 'baseline'");
    // The view is found once as a plain View so that the same object gets both the cast field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_title_sub, "field 'toolbarSubtitle' and method 'clickWay'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_title_sub, "field 'toolbarSubtitle'", TextView.class);
    viewToolbarSubtitle = view;
    view.setOnClickListener(clickWay);
    view = Utils.findRequiredView(source, R.id.tvFail, "field 'tvFail' and method 'clickWay'");
    target.tvFail = Utils.castView(view, R.id.tvFail, "field 'tvFail'", ImageView.class);
    viewTvFail = view;
    view.setOnClickListener(clickWay);
    viewTvPost = Utils.findRequiredView(source, R.id.tvPost, "method 'clickWay'");
    viewTvPost.setOnClickListener(clickWay);
  }

  @Override
  public void unbind() {
    ExamActivity target = this.target;
    // A null target marks the bindings as cleared, so a second unbind fails here instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
    target.rvExam = null;
    target.tvCountTimer = null;
    target.baseline = null;
    target.toolbarSubtitle = null;
    target.tvFail = null;

    // Removing the listeners stops the views from keeping the listener, and through it the target,
    // alive.
    viewToolbarSubtitle.setOnClickListener(null);
    viewToolbarSubtitle = null;
    viewTvFail.setOnClickListener(null);
    viewTvFail = null;
    viewTvPost.setOnClickListener(null);
    viewTvPost = null;
  }
}
