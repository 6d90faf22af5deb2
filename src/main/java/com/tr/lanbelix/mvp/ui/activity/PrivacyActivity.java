/*
 * Displays a privacy policy page by loading a fixed remote address into the layout's WebView,
 * after giving the status bar dark icons on white.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hanick.carshcoolmeasurement.R;
import com.gyf.immersionbar.ImmersionBar;

public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // findViewById only works after setContentView has inflated the layout; before that it
        // would return null.
        WebView webView = findViewById(R.id.webView);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        webView.loadUrl("http://www.lanbelix.example/app/mnks_ys.html");

    }

}
