/*
 * Sign list screen. The component injects the presenter and iconAdapter. initData attaches the
 * adapter to a RecyclerView and only then asks the presenter to load the icons. Messages from the
 * presenter appear as snackbars.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tr.lanbelix.mvp.presenter.IconPresenter;

import app.adapter.IconListAdapter;
import app.component.IconActivityComponentImpl;
import quiz.PermissionView;

/**
 * Traffic signs: the server's signs with their names and descriptions.
 */
public class IconActivity extends BaseActivity<IconPresenter> implements PermissionView {
    /**
     * Injected adapter; it must be set before initData hands it to the RecyclerView.
     */
    IconListAdapter iconAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        IconActivityComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_icon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.rv_icon);
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(iconAdapter);
        // The adapter is attached before loading starts, so the list exists by the time the
        // results arrive.
        mPresenter.loadIcons();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getActivity() {
        // This activity is the one the PermissionView reports.
        return this;
    }
}
