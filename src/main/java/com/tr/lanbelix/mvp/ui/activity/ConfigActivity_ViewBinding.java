/*
 * Attaches ConfigActivity to its layout. tvUpgradeDesc and rlCheckNew are stored on the target,
 * and four rows get debounced click listeners that call target.onClickWay. unbind clears the two
 * fields, removes all four listeners and throws if it is called a second time.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.hanick.carshcoolmeasurement.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfigActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what the repeat check tests.
     */
    private ConfigActivity target;

    /**
     * The rlCheckNew view is both a bound field and a click source. The other three rows are held
     * here only so unbind can reach them.
     */
    private View rlCheckNewView;
    private View rlLogOutView;
    private View rlContractView;
    private View rlPrivacyView;

    public ConfigActivity_ViewBinding(final ConfigActivity target, View source) {
        this.target = target;

        View view;
        // tvUpgradeDesc is bound as a field only, with no click listener.
        target.tvUpgradeDesc = Utils.findRequiredViewAsType(source, R.id.tvUpgradeDesc, "field 'tvUpgradeDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlCheckNew, "field 'rlCheckNew' and method 'onClickWay'");
        target.rlCheckNew = Utils.castView(view, R.id.rlCheckNew, "field 'rlCheckNew'", RelativeLayout.class);
        rlCheckNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickWay(p0);
            }
        });
        // rlLogOut, rlContract and rlPrivacy have no field on the activity and are looked up only
        // for their clicks.
        view = Utils.findRequiredView(source, R.id.rlLogOut, "method 'onClickWay'");
        rlLogOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickWay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlContract, "method 'onClickWay'");
        rlContractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickWay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPrivacy, "method 'onClickWay'");
        rlPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickWay(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfigActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUpgradeDesc = null;
        target.rlCheckNew = null;

        // Detaching the listeners drops their captured reference to the activity.
        rlCheckNewView.setOnClickListener(null);
        rlCheckNewView = null;
        rlLogOutView.setOnClickListener(null);
        rlLogOutView = null;
        rlContractView.setOnClickListener(null);
        rlContractView = null;
        rlPrivacyView.setOnClickListener(null);
        rlPrivacyView = null;
    }
}
