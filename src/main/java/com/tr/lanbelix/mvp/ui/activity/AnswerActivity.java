/*
 * Runs a question-practice screen that pages through questions in a ViewPager2 and uses the header
 * toggle to swap between an answer adapter and a review adapter, each keeping its own saved page.
 * The user type from the launching intent decides what the presenter loads and, on finish, whether
 * a page position is returned. The presenter calls back through the QuizView and AnswerSubmitView
 * methods to show counts, collected state, retry and resume prompts, and every page change
 * refreshes the counter and the collect icon. Settings chosen in a popup (auto-advance, vibration,
 * font size) are stored in the presenter and read back each time an answer is handled.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.QuestionListAdapter;
import app.adapter.QuizAnswerAdapter;
import butterknife.BindView;
import butterknife.OnClick;
import com.flyco.dialog.listener.OnBtnClickL;
import app.component.AnswerComponentImpl;

import com.example.hanick.carshcoolmeasurement.R;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tr.lanbelix.app.MyGlideImageLoaderStrategy;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;
import com.tr.lanbelix.mvp.model.entity.Position;
import com.tr.lanbelix.mvp.presenter.AnswerPresenter;

import java.util.Locale;

import com.flyco.dialog.widget.NormalDialog;
import timber.log.Timber;
import quiz.AnswerSubmitView;
import quiz.QuizView;
import widget.LoadingDialog;

public class AnswerActivity extends BaseActivity<AnswerPresenter> implements QuizView, AnswerSubmitView {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @BindView(R.id.btn_setting)
    TextView btnSetting;
    @BindView(R.id.container)
    ViewPager2 container;
    @BindView(R.id.tvFail)
    ImageView tvFail;
    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_wrong)
    TextView tvWrong;
    @BindView(R.id.toolbar_toggle_header)
    ToggleButton toggleButton;
    @BindView(R.id.tv_page_pos)
    TextView tvPagePos;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.baseline)
    View baseline;
    /**
     * None of these fields is assigned in this class, yet answerAdapter, reviewAdapter, the popups
     * and confirmDialog are dereferenced from initData onward, so they must be set before initData
     * runs.
     */
    PopupWindow settingPopup;
    PopupWindow pagePopup;
    QuestionListAdapter reviewAdapter;
    QuizAnswerAdapter answerAdapter;
    NormalDialog confirmDialog;
    LoadingDialog loadingDialog;
    private String userType;
    /**
     * Page each adapter was on when the toggle last switched away from it; both start at 0, so the
     * first switch into review mode opens its first page.
     */
    private int savedAnswerPos;
    private int savedReviewPos;
    /**
     * Created when the activity is constructed, so it posts to that thread's looper; onDestroy
     * removes the pending page task and then clears it.
     */
    private Handler handler = new Handler();
    /**
     * Reads the current page when it runs, not when it was posted, so a manual swipe during the
     * 500 ms delay in moveToNext makes it move one past wherever the user now is.
     */
    private Runnable nextPageTask = new Runnable() {
        @Override
        public void run() {
            int position = container.getCurrentItem();
            container.setCurrentItem(position+1);
        }
    };
    private Vibrator vibrator;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Replaces the load strategy on the app-wide image loader, so it affects every later image
        // load in the process, not only this screen.
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().setLoadImgStrategy(new MyGlideImageLoaderStrategy());
        return R.layout.activity_answer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        //从上一个Activity中获取, 用户类型
        userType = getIntent().getStringExtra("userType");
        // The off and on texts show the same two labels with their colours swapped, so the
        // highlighted label follows the checked state.
        toggleButton.setTextOff(Html.fromHtml("<font color='#FFFFFF'>答题模式</font>　<font color='#00A8CA'>背题模式</font>"));
        toggleButton.setTextOn(Html.fromHtml("<font color='#00A8CA'>答题模式</font>　<font color='#FFFFFF'>背题模式</font>"));

        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Timber.d("OnCheckedChangeListener:%s",isChecked);
                // Checked means review mode: the answer page is saved, the review adapter comes
                // back on its own saved page, and the right/wrong counters are hidden. Unchecked
                // reverses this, so answer page 7 and review page 3 are restored exactly across
                // switches.
                if(isChecked){
                    savedAnswerPos = container.getCurrentItem();
                    //还原到reviewAdapter的位置
                    container.setAdapter(reviewAdapter);
                    container.setCurrentItem(savedReviewPos);
                    tvRight.setVisibility(View.GONE);
                    tvWrong.setVisibility(View.GONE);
                }else{
                    savedReviewPos = container.getCurrentItem();
                    container.setAdapter(answerAdapter);
                    container.setCurrentItem(savedAnswerPos);
                    tvRight.setVisibility(View.VISIBLE);
                    tvWrong.setVisibility(View.VISIBLE);
                }
            }
        });
        // CompoundButton notifies only on a real change, so if the button is already unchecked
        // this fires nothing; that is why the answer adapter is installed explicitly below.
        toggleButton.setChecked(false);
        // Gives the adapter this activity so it can call back into the screen.
        answerAdapter.setNavigator(this);
        container.setAdapter(answerAdapter);
        //vp2注册页面改变回调
        container.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every settled page, whether swiped or set in code, refreshes the counter and the
                // collect icon through showCount.
                showCount(position);
            }
        });
        //加载数据
        loadMode(userType);

    }
    /**
     * Type code rules. A prefix "P" loads practice questions by the second character. Exactly "S"
     * loads collected questions. A prefix "R" loads a random category by the second character.
     * Anything else is used whole as a sequential category, so "S2" falls through to that branch.
     * For example, "R1" gives loadQuestionsByCategory("1", true) followed by
     * loadCollectedIds("1"). "P" and "R" codes need at least two characters, or substring(1, 2)
     * throws. A null type loads nothing.
     */
    private void loadMode(String type) {
        if (type != null) {
            if (type.startsWith("P")) {
                setTitle("针对练习");
                mPresenter.loadPracticeQuestions();
                mPresenter.loadCollectedIds(type.substring(1, 2));
            } else if (type.equals("S")) {
                setTitle("收藏练习");
                mPresenter.loadPracticeQuestions();
                mPresenter.loadCollectedQuestions();
            } else if (type.startsWith("R")) {
                setTitle("随机练习");
                mPresenter.loadQuestionsByCategory(type.substring(1, 2), true);
                mPresenter.loadCollectedIds(type.substring(1, 2));
            } else {
                setTitle("顺序练习");
                mPresenter.loadQuestionsByCategory(type, false);
                mPresenter.loadCollectedIds(type);
            }
        }
    }
    @Override
    public void jumpToPage(int selected) {
        // Clamps the request into the adapter range: with 50 items, 60 becomes 49 and -2 becomes
        // 0. With an empty adapter maxIndex is -1, so every request becomes -1.
        int maxIndex = container.getAdapter().getItemCount() - 1;
        if (selected < 0) selected = 0;
        if (selected > maxIndex) selected = maxIndex;
        //直接调用vp对象，改变页码
        container.setCurrentItem(selected);
    }
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_setting:
                //首先刷新
                initSettingPopup(settingPopup);
                // Gravity.BOTTOM measures y upward from the screen bottom, so the popup ends 8 dp
                // short of the bar's top and overlaps the bar; a 56 dp bar gives an offset of 48
                // dp in pixels.
                int offsetY = llBottom.getHeight() -ArmsUtils.dip2px(this,8);
                Timber.d("setting->%d", offsetY);
                settingPopup.showAtLocation(llBottom, Gravity.BOTTOM, 0, offsetY);
                break;
            case R.id.tv_page_pos:
                pagePopup.showAsDropDown(baseline);
                break;
            case R.id.ll_store:
                // Uses the pager's current index in whichever adapter is installed.
                mPresenter.toggleCollection(container.getCurrentItem());
                break;
            case R.id.tvFail:
                // Retry reloads the same mode from the stored user type.
                loadMode(userType);
                break;

            default:
                break;
        }
    }

    //处理答题结果
    @Override
    public void onAnswerSubmitted(final MyAnswer answer) {
        // Only the question's stxh value reaches the presenter; the rest of the answer is not used
        // here.
        mPresenter.submitAnswer(answer.question.stxh);
    }

    @Override
    public float getTextSize() {
        // Read from the presenter on every call rather than cached, so it reflects the last
        // setFontSize from the settings popup.
        float fontSize = mPresenter.getFontSize();
        Timber.d("getFontSize->%f", fontSize);
        return fontSize;
    }

    @Override
    public void setBackgroundAlpha(float alpha) {
        // Dims by lowering the whole window's alpha, e.g. 0.5f while a popup is up and 1f to
        // restore. FLAG_DIM_BEHIND is added on each call and is not cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    //答题后振动提示，并按设置自动跳到下一题
    @Override
    public void moveToNext() {
        if (mPresenter.isBeep()) {
            // Vibrates for 100 ms whenever the presenter reports isBeep, even when
            // auto-advance is off.
            vibrator.vibrate(100L);
        }
        if (!mPresenter.isFlip()) {
            return;
        }
        // Advances only when another page exists: with 50 questions, index 48 posts the move after
        // 500 ms, but index 49 does not, since 49 + 1 is not less than 50. On the last page no
        // page change will call showCount, so in answer mode the counters are refreshed here
        // instead.
        if (container.getCurrentItem() + 1 < container.getAdapter().getItemCount()) {
            handler.postDelayed(nextPageTask, 500L);
        } else if (!toggleButton.isChecked()) {
            tvRight.setText(String.valueOf(answerAdapter.getCorrectCount()));
            tvWrong.setText(String.valueOf(answerAdapter.getWrongCount()));
        }
    }

    private void initSettingPopup(PopupWindow popupWindow) {
        // Copies the presenter settings into the popup's controls each time it opens, so they
        // match values changed since it was last shown.
        View contentView = popupWindow.getContentView();
        //1,连播
        Switch switchNext = contentView.findViewById(R.id.switch_next);
        Switch switchNotice = contentView.findViewById(R.id.switch_notice);
        //这个是三个按钮的toggle group
        MaterialButtonToggleGroup tg = contentView.findViewById(R.id.tg);
        switchNext.setChecked(mPresenter.isFlip());
        switchNext.setOnCheckedChangeListener((buttonView, isChecked) -> onNextSwitched(buttonView, isChecked));
        switchNotice.setChecked(mPresenter.isBeep());
        switchNotice.setOnCheckedChangeListener((buttonView, isChecked) -> onNoticeSwitched(buttonView, isChecked));

        /**字号-单选按钮*/
        switch ((int) mPresenter.getFontSize()) {
            case 16:
                tg.check(R.id.btn_16);
                break;
            case 18:
                tg.check(R.id.btn_18);
                break;
            case 20:
                tg.check(R.id.btn_20);
                break;
            default:
                break;
        }
        tg.addOnButtonCheckedListener((group, checkedId, isChecked) -> onFontSizeChanged(group, checkedId, isChecked));
    }

    /**
     * 切换字号并刷新题目
     */
    private void onFontSizeChanged(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also reports the button it unchecks; only the checked one sets the size.
        if (!isChecked) {
            return;
        }
        // Each choice stores the size and rebinds every page of the adapter now installed, so the
        // visible question redraws at once.
        switch (checkedId) {
            case R.id.btn_16:
                mPresenter.setFontSize(16f);
                container.getAdapter().notifyDataSetChanged();
                break;
            case R.id.btn_18:
                mPresenter.setFontSize(18f);
                container.getAdapter().notifyDataSetChanged();
                break;
            case R.id.btn_20:
                mPresenter.setFontSize(20f);
                container.getAdapter().notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private void onNoticeSwitched(CompoundButton buttonView, boolean isChecked) {
        mPresenter.setBeep(isChecked);
    }

    private void onNextSwitched(CompoundButton buttonView, boolean isChecked) {
        mPresenter.setFlip(isChecked);
    }

    @Override
    public void finish() {
        // Types "1" and "4" return the current page and total count, with result codes 16 and 64,
        // once questions are shown. Every other type, or a screen whose questions never loaded,
        // finishes without setting a result. The values are read before super.finish().
        if ("1".equals(userType) && container.getAdapter().getItemCount() > 0) {
            Intent data = new Intent();
            // Position takes the current index and then the total, so index 9 of 50 questions
            // gives Position(9, 50).
            data.putExtra("pos", new Position(container.getCurrentItem(), container.getAdapter().getItemCount()));
            setResult(16, data);
        }
        // Both checks run, but userType can match only one of them, so at most one result is set.
        if ("4".equals(userType) && container.getAdapter().getItemCount() > 0) {
            Intent data = new Intent();
            data.putExtra("pos", new Position(container.getCurrentItem(), container.getAdapter().getItemCount()));
            setResult(64, data);
        }
        Timber.d("finish");
        super.finish();
    }

    /**
     * 显示题目统计
     */
    @Override
    public void showCount(int currentItem) {
        //刷新收藏图标
        showCollected(currentItem);
        // Shows a one-based page over the installed adapter's count, so index 2 of 50 reads 3/50.
        // In review mode the right/wrong counts are left alone because they are hidden.
        if (toggleButton.isChecked()) {
            tvPagePos.setText(String.format(Locale.CHINA, "%d/%d", (currentItem + 1), reviewAdapter.getItemCount()));
        } else {
            Timber.d("pos->%d w:%d r:%d", currentItem, answerAdapter.getWrongCount(), answerAdapter.getCorrectCount());
            tvPagePos.setText(String.format(Locale.CHINA, "%d/%d", (currentItem + 1), answerAdapter.getItemCount()));
            tvRight.setText(String.valueOf(answerAdapter.getCorrectCount()));
            tvWrong.setText(String.valueOf(answerAdapter.getWrongCount()));
        }
    }

    /**
     * 提示是否从上次浏览的位置继续
     */
    @Override
    public void offerResume() {
        //读取历史记录,提示上次做到了第几页
        Position pos = getIntent().getParcelableExtra("pos");
        if (pos != null) {
            //本地缓存页码
            final int currentIndex = pos.c;
            // Index 0 is the first question, so no prompt is shown. For c = 4 the message names
            // question 5 and confirming jumps to index 4; cancelling leaves the pager where it is.
            if (currentIndex > 0) {
                String message = String.format(Locale.CHINA,
                        "您上次的浏览记录是第%d题，现在是否从第%d题开始继续浏览?", (currentIndex + 1), (currentIndex + 1));
                confirmDialog.content(message);
                confirmDialog.setOnBtnClickL(new OnBtnClickL() {
                    //取消继续
                    @Override
                    public void onBtnClick() {
                        confirmDialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    //确定继续
                    @Override
                    public void onBtnClick() {
                        // showCount is also called directly because ViewPager2 fires no page
                        // callback when the pager is already on that index.
                        container.setCurrentItem(currentIndex);
                        showCount(currentIndex);
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
            }
        }
    }

    /**
     * 刷新当前题目的收藏状态
     */
    @Override
    public void refreshCollected() {
        Timber.d("update");
        // Re-reads the icon state for the page now shown, e.g. after a collection toggle changes
        // the presenter's state.
        showCollected(container.getCurrentItem());
    }

    /**
     * 显示收藏
     */
    @Override
    public void showCollected(int index) {
        // The pager position is passed to the presenter as it stands, in either mode.
        ivStore.setImageResource(mPresenter.isCollected(index) ? R.drawable.ic_shoucang_1 : R.drawable.ic_shoucang);
    }

    @Override
    public void loadImage(ImageView ivImage, String imageUrl) {
        mPresenter.loadImage(ivImage, imageUrl);
    }

    @Override
    public void showRetry() {
        // tvFail also acts as the retry button; tapping it makes onClick reload the mode.
        tvFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        tvFail.setVisibility(View.GONE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app component and this activity, then injects
        // into it. This must run before initData, which uses mPresenter.
        AnswerComponentImpl.builder()
                .appComponent(appComponent)
                .activityModule(this)
                .build()
                .inject(this);
    }

    /**
     * Loading callbacks do nothing; this screen shows no loading state.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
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
        // Goes through finish, so user types 1 and 4 still return their position.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending auto-advance so it cannot run against a destroyed screen. The handler
        // is nulled afterwards, so nothing may post to it after this point.
        handler.removeCallbacks(nextPageTask);
        handler = null;
    }
}
