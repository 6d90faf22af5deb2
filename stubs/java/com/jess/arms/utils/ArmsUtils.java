// Stand-in for MVPArms' ArmsUtils: app-wide helpers (AppComponent lookup, messages, starting activities, sizes).
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = Preconditions.checkNotNull(context, "context == null").getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException(app + " does not implement " + App.class.getName());
        }
        return ((App) app).getAppComponent();
    }

    /** Shows the text to the user on the current activity (as a Toast). */
    public static void snackbarText(String text) {
        // MVPArms shows a Snackbar over the current activity's content view, not this Toast.
        AppManager manager = Preconditions.checkNotNull(AppManager.getAppManager(), "AppManager is not created yet");
        Runnable show = () -> {
            Activity current = manager.getCurrentActivity();
            Toast.makeText(current != null ? current : manager.getApplication(), text, Toast.LENGTH_SHORT).show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }

    public static void startActivity(android.content.Intent intent) {
        Preconditions.checkNotNull(AppManager.getAppManager(), "AppManager is not created yet").startActivity(intent);
    }

    public static void killAll() {
        Preconditions.checkNotNull(AppManager.getAppManager(), "AppManager is not created yet").killAll();
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
