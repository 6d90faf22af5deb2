/*
 * Binds the tab strip, the pager and the header image in a SimulateFragment's layout to its
 * fields, throwing if any view is missing or has the wrong type. unbind nulls those fields again.
 */
package com.tr.lanbelix.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.example.hanick.carshcoolmeasurement.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class SimulateFragment_ViewBinding implements Unbinder {
  private SimulateFragment target;

  @UiThread
  public SimulateFragment_ViewBinding(SimulateFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager2.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
  }

  @Override
  public void unbind() {
    SimulateFragment target = this.target;
    // Only one unbind is allowed: target is cleared on the first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.iv_header = null;
  }
}
