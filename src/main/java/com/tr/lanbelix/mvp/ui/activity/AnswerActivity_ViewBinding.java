/*
 * Wires AnswerActivity's view fields and click handling to a given root view. Each required view
 * is looked up by id, cast to its field type and stored on the activity, and four views route
 * their clicks to the activity's onClick. The clickable views are kept so unbind can detach their
 * listeners. unbind also clears every field set here, and after that the binding cannot be used
 * again.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.example.hanick.carshcoolmeasurement.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnswerActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private AnswerActivity target;

    /**
     * Kept only so unbind can remove their click listeners; ll_store has no field of its own on
     * the activity.
     */
    private View settingClickView;
    private View failClickView;
    private View pagePosClickView;
    private View storeClickView;

    public AnswerActivity_ViewBinding(final AnswerActivity activity, View source) {
        this.target = activity;

        // Each lookup throws with the field named in the message if the id is missing from the
        // layout or the view has another type.
        activity.baseline = Utils.findRequiredView(source, R.id.baseline, "field 'baseline'");
        activity.toggleButton = Utils.findRequiredViewAsType(source, R.id.toolbar_toggle_header, "field 'toggleButton'", ToggleButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_setting, "field 'btnSetting' and method 'onClick'");
        activity.btnSetting = Utils.castView(view, R.id.btn_setting, "field 'btnSetting'", TextView.class);
        settingClickView = view;
        // Debouncing listener: rapid repeat taps are dropped, so one burst of taps runs onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        activity.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager2.class);
        view = Utils.findRequiredView(source, R.id.tvFail, "field 'tvFail' and method 'onClick'");
        activity.tvFail = Utils.castView(view, R.id.tvFail, "field 'tvFail'", ImageView.class);
        failClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        activity.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
        activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        activity.tvWrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tvWrong'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_page_pos, "field 'tvPagePos' and method 'onClick'");
        activity.tvPagePos = Utils.castView(view, R.id.tv_page_pos, "field 'tvPagePos'", TextView.class);
        pagePosClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        activity.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // ll_store is bound only for its click; the collect icon inside it is the separately bound
        // iv_store.
        view = Utils.findRequiredView(source, R.id.ll_store, "method 'onClick'");
        storeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        AnswerActivity activity = this.target;
        // A second unbind throws instead of clearing twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        activity.baseline = null;
        activity.toggleButton = null;
        activity.btnSetting = null;
        activity.container = null;
        activity.tvFail = null;
        activity.ivStore = null;
        activity.tvRight = null;
        activity.tvWrong = null;
        activity.tvPagePos = null;
        activity.llBottom = null;

        // Listeners are removed so the views stop holding the activity through the anonymous
        // listeners.
        settingClickView.setOnClickListener(null);
        settingClickView = null;
        failClickView.setOnClickListener(null);
        failClickView = null;
        pagePosClickView.setOnClickListener(null);
        pagePosClickView = null;
        storeClickView.setOnClickListener(null);
        storeClickView = null;
    }
}
