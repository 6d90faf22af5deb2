/*
 * Shows the preparation screen for a mock theory exam of one subject, chosen by the "userType"
 * intent extra. initData asks PrepareTestPresenter to load the exam and titles the screen with the
 * subject numeral. The presenter answers through showExamDetail, which fills four text views, and
 * through setStartVisibility, which shows or hides the start button. Starting the test passes the
 * same userType on to ExamActivity, and the toolbar subtitle opens BestScoreActivity.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.tr.lanbelix.mvp.model.entity.ExamDetail;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.presenter.PrepareTestPresenter;

import java.text.MessageFormat;

import app.component.PrepareTestComponentImpl;

import timber.log.Timber;

import quiz.ExamDetailView;

/**
 * @describe 模拟考试准备页面
 */
public class PrepareTestActivity extends BaseActivity<PrepareTestPresenter> implements ExamDetailView {
    @BindView(R.id.toolbar_title_sub)
    TextView toolbarTitleSub;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tvStartMeasure)
    TextView tvStartMeasure;  //开始测试按钮


    private String userType;

    static {
        // This is a process-wide switch that lets AppCompat inflate vector drawables referenced
        // from resources, and being static it runs once when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the per-activity component from the app component and this view, then injects
        // into this activity; initData relies on mPresenter being present afterwards.
        PrepareTestComponentImpl.builder()
                .appComponent(appComponent)
                .activityModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_prepare_test;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        userType = getIntent().getStringExtra("userType");
        mPresenter.loadExam(userType);
        // With userType "4" the switch yields the numeral for four, so the title ends in it. Any
        // value other than "1" or "4" leaves the suffix empty, and a null extra makes the String
        // switch throw NullPointerException.
        setTitle(String.format("模拟考试科目%s", convertSubjectNumber(userType)));
        toolbarTitleSub.setText("成绩单");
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


    @Override
    public boolean useFragment() {
        return false;
    }

    @Override
    public void showExamDetail(User user, ExamDetail data) {
        // dataValue must hold at least six '#'-separated parts, otherwise reading arr[5] throws.
        // For example, "a#30#b#c#d#45" gives tv3 "30道，45分钟" and tv4 "d". When user.zjcx is "E",
        // the question count is fixed at 50 regardless of arr[1].
        String[] arr = data.dataValue.split("#");
        Timber.d("---%s", data.dataKey);
        tv1.setText(MessageFormat.format("科目{0}理论考试", convertSubjectNumber(userType)));
        tv2.setText(user.remark);
        tv3.setText(String.format("%s道，%s分钟", "E".equals(user.zjcx) ? 50 : arr[1], arr[5]));
        tv4.setText(arr[4]);
    }

    private String convertSubjectNumber(String userType) {
        String text = "";
        switch (userType) {
            case "1":
                text = "一";
                break;
            case "4":
                text = "四";
                break;
            default:
                break;
        }
        return text;
    }


    @OnClick({R.id.toolbar_title_sub, R.id.tvStartMeasure})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.toolbar_title_sub:
                launchActivity(new Intent(this, BestScoreActivity.class));
                break;
            case R.id.tvStartMeasure:
                intent = new Intent(this, ExamActivity.class);
                intent.putExtra("userType", userType);
                launchActivity(intent);
                break;
            default:
                break;
        }
    }



    @Override
    public boolean useEventBus() {
        return false;
    }


    @Override
    public void setStartVisibility(int visibility) {
        tvStartMeasure.setVisibility(visibility);
    }

}
