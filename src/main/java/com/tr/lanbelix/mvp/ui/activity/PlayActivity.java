/*
 * Plays a video inside a WebView. onCreate keeps the screen on, reads a "message" bundle whose
 * "url" and "path" strings choose what to load, and closes the screen with a toast when that
 * bundle is absent. When the page asks for fullscreen, FullscreenChromeClient puts the video view
 * into container, turns the screen to landscape and sets the fullscreen flag; leaving fullscreen
 * reverses these steps. The chrome client and onCreate share the container and customView fields.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hanick.carshcoolmeasurement.R;
import com.tr.lanbelix.app.utils.StatusBarUtil;

import timber.log.Timber;

public class PlayActivity extends AppCompatActivity {
    private Bundle message;
    private String url;
    private String path;

    /**
     * Shows the text as a long toast only when it is non-null, then finishes; the toast uses the
     * application context, so it does not depend on this activity.
     */
    private void finishActivity(String text) {
        if (text != null) {
            Toast.makeText(getApplication(), text, Toast.LENGTH_LONG).show();
        }
        finish();
    }

    private void readMessage() {
        Intent intent = getIntent();
        if (intent != null) {
            // Either key may be missing from the bundle, which leaves url or path null;
            // prepareForLetv uses path first.
            message = intent.getBundleExtra("message");

            if (message == null) {
                finishActivity("无法播放");
            } else {
                url = message.getString("url");
                path = message.getString("path");
                Timber.d("bundle->%s", message);
            }
        } else {
            // Without an intent the screen closes with no toast.
            finish();
        }
    }

    private FrameLayout container;
    private View customView;

    private class FullscreenChromeClient extends WebChromeClient {


        @Override
        public void onHideCustomView() {
            // Guards against a hide call that comes before any show.
            if (customView == null) {
                return;
            }
            container.removeView(customView);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            customView = view;
            container.addView(customView);
            // Raises container within its parent so the fullscreen video is drawn over the rest of
            // the layout.
            container.bringToFront();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private void prepareForLetv() {
        container = findViewById(R.id.container);
        WebView videoView = findViewById(R.id.webView);
        WebSettings webSettings = videoView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        //缩放功能
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // A wide viewport with overview mode scales the page out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        webSettings.setBuiltInZoomControls(false);

        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        videoView.setWebChromeClient(new FullscreenChromeClient());
        // A video given by its http address plays from there; a video id goes to the player page,
        // inserted unencoded as the vu query value.
        videoView.loadUrl(path != null ? path : "http://yuntv.letv.com/bcloud.html?uu=YOUR_LETV_UU&vu=" + url + "&pu=YOUR_LETV_PU&auto_play=1&width=640&height=360&lang=zh_CN");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window win = getWindow();
        // Keeps the display awake for as long as this window is visible.
        win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        // Paints the status bar opaque black.
        StatusBarUtil.setColor(this, 0xff000000);
        readMessage();
        // A screen that readMessage closed loads no page.
        if (!isFinishing()) {
            prepareForLetv();
        }
    }

}
