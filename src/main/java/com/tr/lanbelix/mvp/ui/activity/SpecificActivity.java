/*
 * Lets the user start categorized practice for one subject, given by the "userType" extra.
 * initData shows an injected QuestionTypeAdapter in a three-column staggered grid and asks
 * SpecificPresenter to load questions. Practice can start two ways: the four fixed labels call
 * startPlainTypePractice with a type name, and the MessageView callback startPractice calls
 * startCategoryPractice. Both paths pass the stored userType along.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hanick.carshcoolmeasurement.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tr.lanbelix.mvp.presenter.SpecificPresenter;

import javax.inject.Inject;

import app.component.SpecificComponentImpl;

import quiz.MessageView;

import app.adapter.QuestionTypeAdapter;

/**
 * 分类练习
 */
public class SpecificActivity extends BaseActivity<SpecificPresenter> implements MessageView {

    @BindView(R.id.rv_specific)
    RecyclerView rvSpecific;



    @Inject
    QuestionTypeAdapter adapter;
    /**
     * May be null if the extra is missing; onClick and startPractice still pass it on as is.
     */
    private String userType;

    static {
        // This process-wide AppCompat switch enables vector drawables referenced from resources
        // and runs once when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SpecificComponentImpl.builder()
                .appComponent(appComponent)
                .activityModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_specific;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        userType = getIntent().getStringExtra("userType");

        //3列、纵向
        rvSpecific.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rvSpecific.setAdapter(adapter);

        // Without the extra no questions are requested, though the grid is still set up and the
        // four labels still respond.
        if (userType != null) {
            mPresenter.loadQuestions(userType);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    @OnClick({R.id.tv_single, R.id.tv_word, R.id.tv_judge, R.id.tv_pic})
    public void onClick(View view) {
        // Each label sends a fixed Chinese type name for single-choice, text, true-or-false or
        // picture questions, and the string goes to the presenter unchanged.
        switch (view.getId()) {
            case R.id.tv_single:
                mPresenter.startPlainTypePractice(userType,"单选题");
                break;
            case R.id.tv_word:
                mPresenter.startPlainTypePractice(userType,"文字题");
                break;
            case R.id.tv_judge:
                mPresenter.startPlainTypePractice(userType,"判断题");
                break;
            case R.id.tv_pic:
                mPresenter.startPlainTypePractice(userType,"图片题");
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        // Returns this activity itself to callers of the MessageView interface.
        return this;
    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void hideKeyboard() {

    }



    @Override
    public void startPractice(String category) {

        // Unlike onClick, the category here comes from the caller rather than from a fixed label.
        mPresenter.startCategoryPractice(userType,category);
    }
}
