/*
 * Connects CompleteInfoActivity to its layout. The constructor looks up each required view by id
 * in source, stores four views on the target's fields, and gives six views a click listener that
 * forwards to target.onClick. The clickable views are also kept here so unbind can detach their
 * listeners. unbind clears the target's fields and listeners, and throws on a second call.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.hanick.carshcoolmeasurement.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null as the mark that bindings are
     * already cleared.
     */
    private CompleteInfoActivity target;

    /**
     * Kept only so unbind can remove the listeners. The tvAddress view is both a bound field and a
     * click source.
     */
    private View tvAddressView;
    private View ivDelAddressView;
    private View ivDelUserNameView;
    private View ivDelUserPhoneView;
    private View btnSaveView;
    private View btnBackView;

    public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found in source. The text names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onClick'");
        target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These inputs take no clicks, so no view is kept for them.
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
        target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.etUserPhone, "field 'etUserPhone'", EditText.class);
        target.etUserAddress = Utils.findRequiredViewAsType(source, R.id.etUserAddress, "field 'etUserAddress'", EditText.class);
        // The delete icons and the two buttons are bound only for clicks; the activity has no
        // field for them.
        view = Utils.findRequiredView(source, R.id.ivDelAddress, "method 'onClick'");
        ivDelAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDelUserName, "method 'onClick'");
        ivDelUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDelUserPhone, "method 'onClick'");
        ivDelUserPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompleteInfoActivity target = this.target;
        // A repeated unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail the check above.
        this.target = null;

        target.tvAddress = null;
        target.etUserName = null;
        target.etUserPhone = null;
        target.etUserAddress = null;

        // Removing the listeners drops the anonymous classes that hold the target, so the activity
        // is no longer referenced from its views.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        ivDelAddressView.setOnClickListener(null);
        ivDelAddressView = null;
        ivDelUserNameView.setOnClickListener(null);
        ivDelUserNameView = null;
        ivDelUserPhoneView.setOnClickListener(null);
        ivDelUserPhoneView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
