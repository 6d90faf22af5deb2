/*
 * Sizes a video container to the full display width and scales its height by the video's aspect
 * ratio. The returned RelativeLayout params center the container in its parent.
 */
package com.tr.lanbelix.app.utils;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class VideoLayoutParams {

    public static RelativeLayout.LayoutParams computeContainerSize(Context context, int videoWidth, int videoHeight) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int windowWidth = display.getWidth();
        // Multiplying before dividing keeps precision. For example, a 1280x720 video on a
        // 1080-pixel-wide display gives 720*1080/1280 = 607 after integer truncation. A videoWidth
        // of 0 throws ArithmeticException.
        int windowHeight = videoHeight * windowWidth / videoWidth;
        // The MATCH_PARENT sizes are only placeholders; the next two lines overwrite them with
        // pixel values.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.width = windowWidth;
        lp.height = windowHeight;
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        return lp;
    }
}
