/*
 * Start screen built through GuideActivityComponentImpl. initData relies on injection having
 * filled mPresenter and versionDialog. It shows the version name, sets what agreeing does, and
 * then hands control to the presenter's checkVersionAndEnter. The activity serves as the
 * ContextView for its own dependencies through getActivity.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tr.lanbelix.mvp.presenter.GuidePresenter;

import app.component.GuideActivityComponentImpl;
import dialog.VersionDialog;
import quiz.ContextView;

/**
 * Start screen. Shows the version, asks for consent on the first run, then goes on to the main
 * screen or to login.
 */
public class GuideActivity extends BaseActivity<GuidePresenter> implements ContextView {
    /**
     * The first-run dialog; the presenter shows the same instance.
     */
    VersionDialog versionDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // module(this) gives this activity to the component; inject must run before initData,
        // which reads mPresenter and versionDialog.
        GuideActivityComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText(mPresenter.getVersionName());
        // The listener is set before checkVersionAndEnter runs, so it is in place whenever the
        // dialog is shown; on agreement, markGuideShown runs before enterApp.
        versionDialog.setOnAgreeListener(() -> {
            mPresenter.markGuideShown();
            mPresenter.enterApp();
        });
        mPresenter.checkVersionAndEnter();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getActivity() {
        // Returns this screen itself as the ContextView's activity.
        return this;
    }
}
