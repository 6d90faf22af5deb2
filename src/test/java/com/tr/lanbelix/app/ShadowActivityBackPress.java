package com.tr.lanbelix.app;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric's back press only marks the activity finished; on a device, the back press on a
 * screen that another opened ends in the activity's own finish(), where a screen may set its result.
 */
@Implements(Activity.class)
public class ShadowActivityBackPress extends ShadowActivity {
    @RealObject
    private Activity activity;

    @Implementation
    protected void onBackPressed() {
        activity.finish();
    }
}
