package com.tr.lanbelix.app.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers. minSdkVersion is 21, so Window.setStatusBarColor is always available.
 */
public class StatusBarUtil {

    /** Paints the activity's status bar with the given ARGB colour. */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
