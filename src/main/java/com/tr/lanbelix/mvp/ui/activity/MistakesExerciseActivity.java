/*
 * Lets the user work through saved mistakes one page at a time. initData attaches the adapter to
 * the pager, listens for page changes to update the n/total counter in the toolbar, registers this
 * activity as the adapter's answer callback, and asks the presenter to load the mistakes. The
 * presenter then drives the screen through the PracticeView methods such as showRetry, hideRetry,
 * showAllCleared and jumpToQuestion. Tapping the counter opens popupWindow below baseline, and
 * tapping the failure image loads the mistakes again.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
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
import com.tr.lanbelix.mvp.model.entity.MyAnswer;
import com.tr.lanbelix.mvp.presenter.MistakesExercisePresenter;

import java.util.Locale;

import app.adapter.MistakeAnswerAdapter;
import app.component.MistakesExerciseComponentImpl;
import timber.log.Timber;
import quiz.AnswerCallback;
import quiz.PracticeView;

/**
 * Pages through saved mistakes, one per ViewPager2 page. An answer deletes its mistake only when
 * the presenter reports auto-clear as on.
 */
public class MistakesExerciseActivity extends BaseActivity<MistakesExercisePresenter> implements PracticeView, AnswerCallback {

    /**
     * Supplies the pages and the total shown in the counter; initData hands it to the pager.
     */
    MistakeAnswerAdapter adapter;
    @BindView(R.id.baseline)
    View baseline;
    @BindView(R.id.tvFail)
    ImageView tvFail;
    @BindView(R.id.toolbar_title_sub)
    TextView toolbarTitleSub;
    @BindView(R.id.rv_exam)
    ViewPager2 rvExam;
    @BindView(R.id.ivPass)
    ImageView ivPass;
    /**
     * Shown below baseline when the counter is tapped with at least one item loaded.
     */
    PopupWindow popupWindow;

    static {
        // Runs once at class load and enables AppCompat vector drawables from resources for the
        // whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MistakesExerciseComponentImpl.builder()
                .appComponent(appComponent)
                .activityModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Replaces the strategy on the app component's shared image loader, so the change also
        // holds for later users of that loader, not only this screen.
        ArmsUtils.obtainAppComponentFromContext(this)
                .imageLoader()
                .setLoadImgStrategy(new MyGlideImageLoaderStrategy());
        return R.layout.activity_mistakes_exercise;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        // Placeholder until the first onPageSelected call writes the real position.
        toolbarTitleSub.setText("--/--");
        rvExam.setAdapter(adapter);
        rvExam.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Timber.d("move to %d", position);
                // Keeps the counter in step with swipes and with jumpToQuestion, since a
                // setCurrentItem that changes the page also fires onPageSelected.
                setPageIndex(position);
            }
        });
        // Answers from any page come back to onAnswerReceived.
        adapter.setListener(this);
        // The retry tap on tvFail makes this same call.
        mPresenter.loadMistakes();
    }

    @Override
    public void onAnswerReceived(MyAnswer ans) {
        // Without auto-clear, the answer is only shown and the mistake is kept.
        if(mPresenter.isAutoClearMistake()){
            mPresenter.deleteMistake(ans);
        }
    }

    @Override
    public void showAllCleared() {
        // The pass image stays visible once shown, because nothing in this class hides it again;
        // the message tells the user no mistakes remain.
        ivPass.setVisibility(View.VISIBLE);
        showMessage("真棒，您已没有错题哦");
    }

    /**
     * 针对悬浮窗的处理
     * @param alpha  透明度
     */
    @Override
    public void setBackgroundAlpha(float alpha) {
        // alpha becomes the window alpha, in the range 0 to 1. FLAG_DIM_BEHIND makes the system dim
        // whatever lies behind this window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;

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

    @Override
    public void setPageIndex(int position) {
        // The position is 0-based and the text 1-based: page 0 of 12 items reads 1/12.
        // Locale.CHINA keeps the digit format the same whatever the device locale.
        toolbarTitleSub.setText(String.format(Locale.CHINA, "%d/%d", position + 1, adapter.getItemCount()));
    }

    @Override
    public void jumpToQuestion(int number) {
        // number is 1-based and clamped to [1, count]. With 10 items, number = 0 goes to page 0
        // and number = 15 goes to page 9.
        int count = rvExam.getAdapter().getItemCount();
        if (number <= 0) {
            number = 1;
        }
        if (number >= count) {
            number = count;
        }
        rvExam.setCurrentItem(number - 1);
    }

    @OnClick({R.id.toolbar_title_sub, R.id.tvFail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_title_sub:
                // With no items loaded, tapping the counter does nothing.
                if (adapter.getItemCount() > 0) {
                    popupWindow.showAsDropDown(baseline);
                }
                break;
            case R.id.tvFail:
                // Retries the same load that initData starts.
                mPresenter.loadMistakes();
                break;
            default:
                break;
        }
    }

    /**
     * This screen shows no loading indicator, so this and hideLoading do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
