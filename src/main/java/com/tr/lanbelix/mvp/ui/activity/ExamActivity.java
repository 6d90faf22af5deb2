/*
 * Timed exam screen. Questions are shown one per page in a ViewPager2 fed by ExamAnswerAdapter,
 * and the toolbar shows the current page over the total. A countdown starts at 45 minutes.
 * initData loads the paper for the userType extra; showRetry reveals tvFail, and clicking it loads
 * again. The adapter reports answers and navigation back through this activity, which forwards
 * each answer to the presenter. On moveToNext it either opens a SubmitDialog when the current
 * score asks for it, or turns the page after 500 ms. The submit button and closing the screen ask
 * for confirmation; the timer running out submits the score directly.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hanick.carshcoolmeasurement.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tr.lanbelix.app.MyGlideImageLoaderStrategy;
import com.tr.lanbelix.mvp.model.entity.CurrentScore;
import com.tr.lanbelix.mvp.model.entity.ExamScore;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;
import com.tr.lanbelix.mvp.presenter.ExamPresenter;

import app.adapter.ExamAnswerAdapter;
import app.component.ExamActivityComponentImpl;
import quiz.AnswerSubmitView;
import quiz.ResultNavigator;
import quiz.SettingsView;
import widget.SubmitDialog;

import java.util.Locale;
import timber.log.Timber;
import com.flyco.dialog.widget.NormalDialog;

public class ExamActivity extends BaseActivity<ExamPresenter> implements SettingsView, AnswerSubmitView, ResultNavigator, SubmitDialog.SubmitDialogListener {

    @BindView(R.id.rv_exam)
    ViewPager2 rvExam;
    @BindView(R.id.tvCountTimer)
    TextView tvCountTimer;
    @BindView(R.id.toolbar_title_sub)
    TextView toolbarSubtitle;
    @BindView(R.id.tvFail)
    ImageView tvFail;
    @BindView(R.id.baseline)
    View baseline;
    @BindView(R.id.rlParent)
    ConstraintLayout rlParent;
    /**
     * Neither is assigned in this class, so both must already hold instances before initData,
     * clickWay or finish use them.
     */
    ExamAnswerAdapter answerAdapter;
    NormalDialog confirmDialog;
    /**
     * Decremented once per timer tick and the only record of the time left. createExamScore
     * derives the elapsed time from it: 2400 left gives 300 elapsed, written as 5分0秒.
     */
    private int remainingSeconds = 45 * 60;//45分钟
    private CountDownTimer countDownTimer;
    private String userType;
    PopupWindow simulatePopup;
    PopupWindow settingPopup;

    /**
     * Carries the delayed page turn from moveToNext. onDestroy removes it so it cannot fire after
     * the screen is destroyed.
     */
    private Handler handler = new Handler();
    private Runnable nextPageRunnable = new Runnable() {
        @Override
        public void run() {
            next();
        }
    };

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ExamActivityComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the app-wide image loader strategy before the layout is used. It changes the shared
        // app component, not just this screen.
        ArmsUtils.obtainAppComponentFromContext(this)
                 .imageLoader()
                 .setLoadImgStrategy(new MyGlideImageLoaderStrategy());
        return R.layout.activity_exam;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init();

        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent, and that value is passed as is to
        // every load.
        userType = intent.getStringExtra("userType");
        Timber.d("getData: %s", userType);
        // Placeholder until the first page is selected.
        toolbarSubtitle.setText("--/--");
        rvExam.setAdapter(answerAdapter);
        answerAdapter.setResultListener(this);
        answerAdapter.setNavListener(this);
        // onPageSelected fires for swipes and for setCurrentItem alike, so the toolbar counter
        // follows both.
        rvExam.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setCurrentPage(position);
            }
        });
        mPresenter.loadSimulateExam(userType);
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
        // Calls super.finish() to skip this class's finish(), which would show the submit prompt
        // instead.
        super.finish();
    }

    @Override
    public boolean useFragment() {
        return false;
    }

    @Override
    public void onAnswerSubmitted(MyAnswer myAnswer) {
        // Only the question's stxh is sent; nothing else in myAnswer is used here.
        mPresenter.submitQuestion(myAnswer.question.stxh);
    }

    public void showSimulatePopup() {
        // Makes the popup's list rebind from its adapter before it drops down below baseline.
        RecyclerView recyclerView = simulatePopup.getContentView()
                                                 .findViewById(R.id.rlSimulate);
        recyclerView.getAdapter()
                    .notifyDataSetChanged();
        simulatePopup.showAsDropDown(baseline);
    }

    @Override
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Alpha applies to the whole window, with FLAG_DIM_BEHIND added on each call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void hideRetry() {
        tvFail.setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        tvFail.setVisibility(View.VISIBLE);
    }

    @OnClick
    public void clickWay(View view) {
        switch (view.getId()) {
            case R.id.tvPost:
                // Counts unanswered questions at click time so the prompt can state how many
                // remain.
                showSubmitConfirm(answerAdapter.countUnanswered());
                break;
            case R.id.tvFail:
                mPresenter.loadSimulateExam(userType);
                break;
            case R.id.toolbar_title_sub:
                showSimulatePopup();
                break;
        }
    }

    @Override
    public void setCurrentPage(int position) {
        Timber.d("setPage:%d", position);
        // The position is zero-based, so position 0 of 20 reads 1/20.
        toolbarSubtitle.setText(String.format(Locale.CHINA, "%d/%d", position + 1, answerAdapter.getItemCount()));
    }

    @Override
    public void jumpToPage(int position) {
        rvExam.setCurrentItem(position);
        // The question list closes once the page has changed.
        simulatePopup.dismiss();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void previous() {
        // On the first page this asks for -1, which ViewPager2 clamps to 0.
        rvExam.setCurrentItem(rvExam.getCurrentItem() - 1);
    }

    /**
     * Closing the screen asks to submit instead. killMyself calls super.finish() to actually
     * close. Without a paper there is nothing to hand in, and the screen closes at once.
     */
    @Override
    public void finish() {
        if (answerAdapter.getItemCount() == 0) {
            super.finish();
            return;
        }
        showSubmitConfirm(answerAdapter.countUnanswered());
    }

    @Override
    public void onSubmit() {
        // SubmitDialog's listener lands here and submits the whole paper with the time used so
        // far.
        mPresenter.submitScore(createExamScore());
    }

    @Override
    public void moveToNext() {
        int curPos = rvExam.getCurrentItem();
        int itemCount = rvExam.getAdapter()
                              .getItemCount();
        Timber.e("total %d move %d to next", itemCount, curPos);
        // On the last page nothing happens. With 10 items and curPos 9, 10 < 10 is false, so there
        // is no dialog and no page turn.
        if (curPos + 1 < itemCount) {
            // The score is computed only when a further page exists.
            CurrentScore currentScore= answerAdapter.computeScore();
            Timber.e("score->%s", currentScore);
            if (currentScore.isNeedSubmit()) {
                SubmitDialog submitDialog = new SubmitDialog(this, currentScore);
                submitDialog.setSubmitDialogListener(this);
                submitDialog.show();
            } else {
                // The 500 ms delay goes through handler so that onDestroy can cancel it.
                handler.postDelayed(nextPageRunnable, 500);
            }
        }
    }

    private ExamScore createExamScore() {
        return answerAdapter.buildExamScore(String.format(Locale.CHINA, "%d分%d秒", (45 * 60 - remainingSeconds) / 60, (45 * 60 - remainingSeconds) % 60));
    }

    @Override
    public void next() {
        // Past the last page, ViewPager2 clamps the index to the last item.
        rvExam.setCurrentItem(rvExam.getCurrentItem() + 1);
    }

    private void dismissConfirmDialog() {
        confirmDialog.dismiss();
    }

    private void submitExam() {
        confirmDialog.dismiss();
        mPresenter.submitScore(createExamScore());
    }

    private void showSubmitConfirm(int countUnanswered) {
        // For example, 3 unanswered gives a prompt naming 3; 0 gives the finished-paper prompt.
        String hintText = countUnanswered > 0 ?
            String.format(Locale.CHINA, "您还有%d道题没有答，确认退出吗?", countUnanswered)
            : "您已完成答题，是否交卷";
        // The callbacks are set again on each call on the same dialog: the first button cancels
        // and the second submits.
        confirmDialog.setOnBtnClickL(() -> dismissConfirmDialog(), () -> submitExam());
        confirmDialog.content(hintText)
                     .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and onFinish, so a closed screen sends no time-out
        // submission.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        handler.removeCallbacks(nextPageRunnable);
        handler = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the ticks while paused. remainingSeconds keeps its last value so onResume
        // continues from there.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.i("onResume: ");
        // Built again on every resume from the seconds left, so a pause gives no time back. The
        // first total is 45*60*1000 = 2,700,000 ms with 1000 ms ticks.
        countDownTimer = new CountDownTimer(remainingSeconds * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Decrements its own counter instead of reading millisUntilFinished, so each tick
                // counts as exactly one second.
                Timber.i("%d",remainingSeconds);
                remainingSeconds--;
                tvCountTimer.setText(String.format(Locale.CHINA,
                    "%02d:%02d", remainingSeconds / 60, remainingSeconds % 60));
            }

            @Override
            public void onFinish() {
                // On time-out it submits without asking, and the elapsed time is taken from
                // remainingSeconds at that moment.
                mPresenter.submitScore(createExamScore());
            }
        };
        countDownTimer.start();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
