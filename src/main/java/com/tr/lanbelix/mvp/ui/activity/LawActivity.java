/*
 * Law list screen. The component injects the presenter and lawAdapter. initData attaches the
 * adapter to a RecyclerView and only then asks the presenter to load the laws. Presenter messages
 * appear as snackbars.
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
import com.tr.lanbelix.mvp.presenter.LawPresenter;

import app.adapter.LawListAdapter;
import app.component.LawActivityComponentImpl;
import quiz.ToolbarView;

/**
 * Traffic laws: the server's list; a row opens the law's page.
 */
public class LawActivity extends BaseActivity<LawPresenter> implements ToolbarView {
    /**
     * Injected adapter; it must be set before initData hands it to the RecyclerView.
     */
    LawListAdapter lawAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LawActivityComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_law;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.rv_law);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before loadLaws starts, so the list exists by the time the
        // results arrive.
        recyclerView.setAdapter(lawAdapter);
        mPresenter.loadLaws();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getActivity() {
        // This activity is the one the ToolbarView reports.
        return this;
    }
}
