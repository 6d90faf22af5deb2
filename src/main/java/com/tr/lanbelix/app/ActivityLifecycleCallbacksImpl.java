/*
 * Wires a shared title bar into each activity when it starts, and only onActivityStarted does any
 * work. It looks up three optional views by id in the started activity and sets up only those
 * present, so screens without the bar are left untouched. The other lifecycle callbacks are empty.
 */
package com.tr.lanbelix.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.hanick.carshcoolmeasurement.R;

/**
 * Gives every screen whose layout includes the title bar its toolbar: the activity's title (as
 * set with setTitle while it was created) goes into toolbar_title, and toolbar_back goes back.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Runs on every start, including a return from the background, so the title and listeners are
     * set again each time the activity becomes visible.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Only an AppCompatActivity can take the toolbar as its action bar; its built-in title is
        // then hidden so that the text shows only in toolbar_title.
        if (toolbar != null && activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        TextView title = activity.findViewById(R.id.toolbar_title);
        if (title != null) {
            // The title is read at start time, so a title set after onStart shows only on the next
            // start.
            title.setText(activity.getTitle());
        }
        View back = activity.findViewById(R.id.toolbar_back);
        if (back != null) {
            // Setting the listener again on a later start replaces the earlier one rather than
            // adding a second.
            back.setOnClickListener(v -> activity.onBackPressed());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
