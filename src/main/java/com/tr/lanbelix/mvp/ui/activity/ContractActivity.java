package com.tr.lanbelix.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hanick.carshcoolmeasurement.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * The user agreement, shown as PrivacyActivity shows the privacy policy.
 */
public class ContractActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        WebView webView = findViewById(R.id.webView);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        webView.loadUrl("http://www.lanbelix.example/app/mnks_xy.html");
    }
}
