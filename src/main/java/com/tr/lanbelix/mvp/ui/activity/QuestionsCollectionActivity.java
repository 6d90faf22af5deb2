/*
 * Shows how many questions have been collected, in total and per type, and lets the user practise
 * them or clear them. initData passes the "userType" extra to QuestionsCollectionPresenter, which
 * reports back through showStatistics and setButtonsEnabled. Taps on the practice button, the
 * three type rows and the clear button all become presenter calls. The view itself holds no
 * question data.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hanick.carshcoolmeasurement.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tr.lanbelix.mvp.presenter.QuestionsCollectionPresenter;

import app.component.QuestionsCollectionComponentImpl;

import quiz.StatisticsView;

/**
 * @describe 收藏页面 统计
 */
public class QuestionsCollectionActivity extends BaseActivity<QuestionsCollectionPresenter> implements StatisticsView {

    @BindView(R.id.tvScore)
    TextView tvScore;

    @BindView(R.id.tvPraWrong)
    Button tvPraWrong;


    @BindView(R.id.ll_judge)
    LinearLayout llJudge;
    @BindView(R.id.tv_judge)
    TextView tvJudge;
    @BindView(R.id.tv_single)
    TextView tvSingle;

    @BindView(R.id.ll_single)
    LinearLayout llSingle;
    @BindView(R.id.tv_multi)
    TextView tvMulti;

    @BindView(R.id.ll_multi)
    LinearLayout llMulti;
    @BindView(R.id.ClearMistake)
    Button ClearMistake;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_questions_collection;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        // Without the extra nothing is loaded, so the counters keep their layout text and the
        // buttons keep their enabled state from the layout.
        String userType = getIntent().getStringExtra("userType");
        if (userType != null) {
            mPresenter.loadCollection(userType);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which
        // initData and onClick both use.
        QuestionsCollectionComponentImpl.builder()
                .appComponent(appComponent)
                .activityModule(this)
                .build()
                .inject(this);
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


    @OnClick({R.id.tvPraWrong, R.id.ClearMistake, R.id.ll_judge, R.id.ll_single, R.id.ll_multi})
    public void onClick(View view) {
        // Each source maps to a fixed practice code: the wrong-question button sends "0", the
        // judge row "1", the single row "2" and the multi row "3". The codes go to the presenter
        // unchanged, so codes and rows must stay paired. Clearing calls clearCollection instead.
        switch (view.getId()) {
            case R.id.tvPraWrong: //做错题目
                mPresenter.startPractice("0");
                break;
            case R.id.ll_judge:
                mPresenter.startPractice("1");
                break;
            case R.id.ll_single:
                mPresenter.startPractice("2");
                break;
            case R.id.ll_multi:
                mPresenter.startPractice("3");
                break;
            case R.id.ClearMistake: //清空错题
                mPresenter.clearCollection();
                break;
            default:
                break;
        }
    }

    @Override
    public void setButtonsEnabled(boolean hasQuestions) {
        // Practice and clear share one flag, so both turn on or off together; this method leaves
        // the type rows untouched.
        tvPraWrong.setEnabled(hasQuestions);
        ClearMistake.setEnabled(hasQuestions);
    }

    @Override
    public void showStatistics(int total, int judgeCount, int singleCount, int multiCount) {
        // Counts are shown as plain decimals. For example, a total of 12 with 5, 4 and 3 by type
        // shows "12", "5", "4" and "3". Nothing here checks that the parts add up to the total.
        tvScore.setText(String.valueOf(total));
        tvJudge.setText(String.valueOf(judgeCount));
        tvSingle.setText(String.valueOf(singleCount));
        tvMulti.setText(String.valueOf(multiCount));
    }
}
