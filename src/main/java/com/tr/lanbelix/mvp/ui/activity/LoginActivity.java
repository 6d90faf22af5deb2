/*
 * Login screen. initData finds the phone field and the checkbox, and the presenter later reads and
 * sets them through the LoginView methods. It also shows or hides the register link, wires the
 * login button and starts the automatic login. The remember listener is attached last.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tr.lanbelix.mvp.presenter.LoginPresenter;

import app.component.LoginActivityComponentImpl;
import app.data.Settings;
import quiz.LoginView;

/**
 * Login by phone number. On opening it logs in again by itself when a user is stored and
 * "remember" is on.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    /**
     * Set in initData; the LoginView callbacks below would fail with a NullPointerException if the
     * presenter called them earlier.
     */
    private EditText etPhone;
    private CheckBox cbRemember;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginActivityComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etPhone = findViewById(R.id.et_phone);
        cbRemember = findViewById(R.id.cb_remember);
        // GONE removes the register link from the layout rather than only hiding it.
        findViewById(R.id.tv_register).setVisibility(Settings.getInstance().shouldShowRegister() ? View.VISIBLE : View.GONE);
        // Surrounding spaces are trimmed, so blank input reaches the presenter as an empty string.
        findViewById(R.id.btn_login).setOnClickListener(v -> mPresenter.login(etPhone.getText().toString().trim()));
        mPresenter.autoLogin();
        // The listener is attached after autoLogin, so a setRememberChecked call made during
        // autoLogin does not feed back into setRememberLogin.
        cbRemember.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.setRememberLogin(isChecked));
    }

    @Override
    public void setRememberChecked(boolean checked) {
        cbRemember.setChecked(checked);
    }

    @Override
    public void showPhone(String phone) {
        etPhone.setText(phone);
    }

    @Override
    public boolean isChecked() {
        // Lets the presenter read the box's current state, for example while logging in.
        return cbRemember.isChecked();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
