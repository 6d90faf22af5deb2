/*
 * Binds BestScoreActivity's four view fields from a root view and routes clicks on tvDelete and
 * rlCircle to its onClick. It keeps both clickable views so unbind can detach their listeners.
 * unbind clears every bound field and throws if called a second time.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.hanick.carshcoolmeasurement.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BestScoreActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private BestScoreActivity target;

    private View deleteClickView;
    private View circleClickView;

    public BestScoreActivity_ViewBinding(final BestScoreActivity activity, View source) {
        this.target = activity;

        View view;
        // A missing id or wrong view type throws, with the field named in the message.
        view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClick'");
        activity.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        deleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        activity.baseline = Utils.findRequiredView(source, R.id.baseline, "field 'baseline'");
        activity.tvMaxScore = Utils.findRequiredViewAsType(source, R.id.tvMaxScore, "field 'tvMaxScore'", TextView.class);
        activity.rlHistoryScore = Utils.findRequiredViewAsType(source, R.id.rl_historyScore, "field 'rlHistoryScore'", RecyclerView.class);
        // rlCircle is bound only for its click, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.rlCircle, "method 'onClick'");
        circleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        BestScoreActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        activity.tvDelete = null;
        activity.baseline = null;
        activity.tvMaxScore = null;
        activity.rlHistoryScore = null;

        // Detaches the listeners so the views stop referencing the activity.
        deleteClickView.setOnClickListener(null);
        deleteClickView = null;
        circleClickView.setOnClickListener(null);
        circleClickView = null;
    }
}
