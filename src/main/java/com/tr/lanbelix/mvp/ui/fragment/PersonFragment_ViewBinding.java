/*
 * Wires a PersonFragment's layout to its fields and sends clicks on tv_jump_complete to
 * onclickWay. The constructor looks up each required view and throws if one is missing or has the
 * wrong type. unbind reverses this by nulling the fields and removing the click listener, and it
 * can run only once.
 */
package com.tr.lanbelix.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.example.hanick.carshcoolmeasurement.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonFragment_ViewBinding implements Unbinder {
  private PersonFragment target;

  /**
   * Kept so that unbind can detach the click listener the constructor sets.
   */
  private View jumpCompleteView;

  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tvUserType, "field 'tvUserType'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.tvUserArea = Utils.findRequiredViewAsType(source, R.id.tvUserArea, "field 'tvUserArea'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tvDetailAddress, "field 'tvDetailAddress'", TextView.class);
    target.tvUsefulTime = Utils.findRequiredViewAsType(source, R.id.tvUsefulTime, "field 'tvUsefulTime'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NestedScrollView.class);
    target.cl_container = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'cl_container'", ConstraintLayout.class);
    target.iv_footer = Utils.findRequiredViewAsType(source, R.id.iv_footer, "field 'iv_footer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump_complete, "method 'onclickWay'");
    jumpCompleteView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onclickWay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickWay(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second call hits the check above and throws.
    this.target = null;

    target.tvUserName = null;
    target.tvUserType = null;
    target.tvUserPhone = null;
    target.tvUserArea = null;
    target.tvDetailAddress = null;
    target.tvUsefulTime = null;
    target.container = null;
    target.cl_container = null;
    target.iv_footer = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    jumpCompleteView.setOnClickListener(null);
    jumpCompleteView = null;
  }
}
