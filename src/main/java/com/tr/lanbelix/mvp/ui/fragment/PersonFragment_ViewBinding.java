package com.tr.lanbelix.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.example.hanick.carshcoolmeasurement.R;

import e1.b_2;
import e1.c_2;

/**
 * Binds the profile views and routes clicks on tv_jump_complete to onclickWay.
 */
public class PersonFragment_ViewBinding implements Unbinder {
  private PersonFragment target;

  private View jumpCompleteView;

  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    target.tvUserName = c_2.c(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserType = c_2.c(source, R.id.tvUserType, "field 'tvUserType'", TextView.class);
    target.tvUserPhone = c_2.c(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.tvUserArea = c_2.c(source, R.id.tvUserArea, "field 'tvUserArea'", TextView.class);
    target.tvDetailAddress = c_2.c(source, R.id.tvDetailAddress, "field 'tvDetailAddress'", TextView.class);
    target.tvUsefulTime = c_2.c(source, R.id.tvUsefulTime, "field 'tvUsefulTime'", TextView.class);
    // This id comes from the library's R class, not the app's.
    target.container = c_2.c(source, com.jess.arms.R.id.container, "field 'container'", NestedScrollView.class);
    target.cl_container = c_2.c(source, R.id.cl_container, "field 'cl_container'", ConstraintLayout.class);
    target.iv_footer = c_2.c(source, R.id.iv_footer, "field 'iv_footer'", ImageView.class);
    view = c_2.b(source, R.id.tv_jump_complete, "method 'onclickWay'");
    jumpCompleteView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onclickWay(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaches the click listener so it no longer holds the fragment.
    jumpCompleteView.setOnClickListener(null);
    jumpCompleteView = null;
  }
}
