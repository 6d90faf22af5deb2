/*
 * Shows how many mistakes are saved and lets the user clear them, switch auto-clear on or off, or
 * practise them. Taps on the two buttons go through clickWay: practising opens
 * MistakesExerciseActivity with request code 206, and when that screen returns, onActivityResult
 * reloads the count whatever the result code. The presenter holds the state: it supplies the
 * auto-clear flag for the switch, receives every change to it, and pushes the count back through
 * showMistakesCount. This class only displays what the presenter sends and forwards what the user
 * does.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hanick.carshcoolmeasurement.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tr.lanbelix.mvp.presenter.MistakesCollectionPresenter;

import app.component.MistakesCollectionComponentImpl;
import quiz.DialogView;
import widget.LoadingDialog;

public class MistakesCollectionActivity extends BaseActivity<MistakesCollectionPresenter> implements DialogView {
    @BindView(R.id.tvScore)
    TextView tvScore;
    LoadingDialog loadingDialog;
    @BindView(R.id.checkClear)
    Switch checkClear;

    static {
        // Runs once when the class loads and turns on AppCompat's loading of vector drawables from
        // resources for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @OnClick({R.id.ClearMistake, R.id.tvPraWrong})
    public void clickWay(View view) {
        switch (view.getId()) {
            case R.id.tvPraWrong:
                Intent intent = new Intent(this, MistakesExerciseActivity.class);
                // The code 206 must match the check in onActivityResult; changing one without the
                // other stops the count from refreshing after practice.
                startActivityForResult(intent, 206);
                break;
            case R.id.ClearMistake:
                mPresenter.clearMistakes();
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph from the app component and this activity, then injects into
        // this activity; initData calls mPresenter, so this has to have run before it.
        MistakesCollectionComponentImpl.builder()
                .appComponent(appComponent)
                .activityModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mistakes_collection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // No system-window fitting plus a transparent status bar lets the layout draw beneath the
        // status bar, with light status-bar text over it.
        ImmersionBar.with(this).fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
        // The initial state is set before the listener is attached, so restoring it does not call
        // setAutoClearMistake.
        checkClear.setChecked(mPresenter.isAutoClearMistake());
        checkClear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPresenter.setAutoClearMistake(isChecked);
            }
        });
        // The count arrives later through showMistakesCount, which writes it into tvScore.
        mPresenter.loadMistakesCount();
    }

    @Override
    public void showLoading() {
        // Does nothing while loadingDialog is unset; the isShowing check keeps a repeated call
        // from showing it a second time.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading, dismissing only a dialog that exists and is on screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the practice screen's request refreshes the count; any other request is handled by
        // the superclass alone.
        if (requestCode == 206) {
            mPresenter.loadMistakesCount();
        }
    }

    @Override
    public void showMistakesCount(String count) {
        tvScore.setText(count);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean useFragment() {
        return false;
    }
}
