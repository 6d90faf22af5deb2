/*
 * Settings screen with rows for checking for a new version, logging out, and opening the contract
 * and privacy pages. initData builds one logout confirmation dialog and keeps it; clicking the
 * log-out row only shows that dialog. Its first button dismisses it. Its second calls the
 * presenter's logout and then dismisses. The other rows either open a new upgrade dialog or start
 * the matching activity directly.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hanick.carshcoolmeasurement.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tr.lanbelix.mvp.presenter.ConfigPresenter;

import app.component.ConfigComponentImpl;
import quiz.BaseView;
import widget.VersionUpgradeDialog;
import com.flyco.dialog.widget.NormalDialog;

public class ConfigActivity extends BaseActivity<ConfigPresenter> implements BaseView {

    @BindView(R.id.tvUpgradeDesc)
    TextView tvUpgradeDesc;
    @BindView(R.id.rlCheckNew)
    RelativeLayout rlCheckNew;

    /**
     * Created in initData and reused for every log-out click, so the click handlers rely on
     * initData having run.
     */
    private NormalDialog confirmDialog;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ConfigComponentImpl
            .builder()
            .appComponent(appComponent)
            .activityModule(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_config; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init();

        // Labels are in the same order as the two callbacks given to setOnBtnClickL(): the first only
        // dismisses, the second logs out.
        String[] btnTexts = new String[2];
        btnTexts[0] = "取消";
        btnTexts[1] = "确定";
        confirmDialog = new NormalDialog(this);
        // A tap outside the dialog does not dismiss it.
        confirmDialog.setCanceledOnTouchOutside(false);
        // The chained setters only configure text, colours and buttons. Nothing is shown until
        // showLogoutDialog.
        confirmDialog.content("您确定退出登录吗?")
            .style(1)
            .titleTextSize(23f)
            .contentGravity(Gravity.CENTER)
            .contentTextColor(Color.parseColor("#000000"))
            .dividerColor(Color.parseColor("#222222"))
            .btnTextSize(15.5f, 15.5f)
            .btnTextColor(Color.parseColor("#249dc7"), Color.parseColor("#249dc7"))
            .btnPressColor(Color.parseColor("#aaaaaa"))
            .btnText(btnTexts)
            .widthScale(0.85f)
            .titleTextColor(Color.GRAY)
            .setOnBtnClickL(() -> dismissLogoutDialog(), () -> logoutAndDismiss());
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean useFragment() {
        return false;
    }

    /**
     * The binding class attaches this to rlCheckNew, rlLogOut, rlContract and rlPrivacy. Any other
     * id falls through the switch and does nothing.
     */
    @OnClick
    public void onClickWay(View view) {
        switch (view.getId()) {
            case R.id.rlCheckNew:
                // A fresh dialog is created on every click.
                new VersionUpgradeDialog(this).show();
                break;
            case R.id.rlLogOut:
                showLogoutDialog();
                break;
            case R.id.rlContract:
                // The contract and privacy pages are started directly, bypassing launchActivity.
                startActivity(new Intent(this, ContractActivity.class));
                break;
            case R.id.rlPrivacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
        }
    }

    private void dismissLogoutDialog() {
        confirmDialog.dismiss();
    }

    private void logoutAndDismiss() {
        // The presenter's logout runs first, then the dialog closes.
        mPresenter.logout();
        confirmDialog.dismiss();
    }

    private void showLogoutDialog() {
        // Shows the same dialog instance built in initData.
        confirmDialog.show();
    }
}
