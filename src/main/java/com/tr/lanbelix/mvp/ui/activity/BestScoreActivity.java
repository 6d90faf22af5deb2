/*
 * Shows the best exam score and a history list loaded by the presenter, with a delete action that
 * asks the presenter to clear the history. When launched with an ExamScore extra, it also fills a
 * result popup and drops it down under the baseline view once the first layout completes. The
 * presenter calls back through ExamScoreView to set the best score and the delete button's
 * visibility, and setBackgroundAlpha dims the window.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ScoreHistoryAdapter;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.hanick.carshcoolmeasurement.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tr.lanbelix.mvp.model.entity.ExamScore;
import com.tr.lanbelix.mvp.presenter.BestScorePresenter;

import app.component.BestScoreComponentImpl;
import timber.log.Timber;
import quiz.ExamScoreView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BestScoreActivity extends BaseActivity<BestScorePresenter> implements ExamScoreView {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.baseline)
    View baseline;
    @BindView(R.id.tvMaxScore)
    TextView tvMaxScore;
    @BindView(R.id.rl_historyScore)
    RecyclerView rlHistoryScore;

    /**
     * Neither field is assigned in this class, yet initData and showScoreDetail dereference them,
     * so both must be set before initData runs.
     */
    ScoreHistoryAdapter historyAdapter;
    PopupWindow resultPopup;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_best_score;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        /**显示成绩*/
        ExamScore scoreObject = getIntent().getParcelableExtra("ExamScore");
        if(scoreObject != null){
            // The popup is anchored to baseline, which has no position until it is laid out, so
            // showing waits for the first global layout. The listener then removes itself, so the
            // popup appears once and not on every later layout.
            baseline.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    showScoreDetail(scoreObject);
                    baseline.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        //加载数据
        mPresenter.loadBestScore();
        mPresenter.loadScores();
        rlHistoryScore.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlHistoryScore.setAdapter(historyAdapter);
    }


    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                // Only tvDelete acts here; other clicks routed to this method, such as rlCircle's,
                // reach default and do nothing.
                mPresenter.clearScores();
                break;
            default:
                break;
        }
    }

    @Override
    public void showScore(ExamScore score) {
        tvMaxScore.setText(score.score);
    }

    @Override
    public void showScoreDetail(ExamScore score) {
        Timber.d("receive->%s", score);
        View contentView = resultPopup.getContentView();
        TextView tvScore = contentView.findViewById(R.id.tvScore);
        TextView tvMeasureTime = contentView.findViewById(R.id.tvMeasureTime);
        TextView tvSpendTime = contentView.findViewById(R.id.tvSpendTime);
        TextView tvAllNums = contentView.findViewById(R.id.tvAllNums);
        TextView tvRightExma = contentView.findViewById(R.id.tvRightExma);
        TextView tvWrongExam = contentView.findViewById(R.id.tvWrongExam);
        TextView tvRightPrecnet = contentView.findViewById(R.id.tvRightPrecnet);
        // The measure time is the score's own date; only a score without one shows the moment the
        // popup is filled.
        tvMeasureTime.setText(score.createDate != null ? score.createDate : formatNow());
        tvSpendTime.setText(score.duration);
        tvAllNums.setText(score.total);
        tvRightExma.setText(score.correctNumber);
        tvWrongExam.setText(score.wrongNumber);
        tvRightPrecnet.setText(score.accuracy);
        // The score gets a unit suffix, so a score of "92" is shown with the suffix appended.
        tvScore.setText(String.format("%s分", score.score));
        Timber.d("baseline->%s\tpopup->%s", baseline, resultPopup);
        // Anchored under baseline, so it needs baseline laid out; initData makes sure of that by
        // waiting for the first layout.
        resultPopup.showAsDropDown(baseline);
    }

    @Override
    public void setDeleteVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // it hides.
        tvDelete.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setBackgroundAlpha(float alpha) {
        // Dims by lowering the whole window's alpha; FLAG_DIM_BEHIND is added on every call and is
        // not cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    //格式化当前时间
    private String formatNow() {
        // A new formatter is built on each call, with 24-hour time in the CHINA locale, so no
        // formatter is shared between calls.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(new Date());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects into this activity; this must run before initData, which uses mPresenter.
        BestScoreComponentImpl.builder()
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
        // Finishes without setting a result.
        finish();
    }

    @Override
    public boolean useFragment() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
