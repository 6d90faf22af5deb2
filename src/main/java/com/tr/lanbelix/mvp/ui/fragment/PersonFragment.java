/*
 * Shows the profile fields of the User returned by MainPresenter.getUser and stretches the page so
 * a footer image is pushed down when the content is short. initData first queues a one-time layout
 * listener, then fills the text views through bindUser, which uses formatDate to turn the raw
 * creation time into a short date. The footer padding is worked out only after layout, once the
 * heights of the scroll view and its content are known. A click on the view bound to onclickWay
 * opens CompleteInfoActivity.
 */
package com.tr.lanbelix.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.presenter.MainPresenter;
import com.tr.lanbelix.mvp.ui.activity.CompleteInfoActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.component.MainComponentImpl;

import quiz.FragmentHostView;
import timber.log.Timber;

public class PersonFragment extends BaseFragment<MainPresenter> implements FragmentHostView {

    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserType)
    TextView tvUserType;
    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.tvUserArea)
    TextView tvUserArea;
    @BindView(R.id.tvDetailAddress)
    TextView tvDetailAddress;
    @BindView(R.id.tvUsefulTime)
    TextView tvUsefulTime;
    @BindView(R.id.container)
    NestedScrollView container;
    @BindView(R.id.cl_container)
    ConstraintLayout cl_container;
    @BindView(R.id.iv_footer)
    ImageView iv_footer;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_person, container, false);
    }

    /**
     * Reads createTime in an English pattern (abbreviated month, day, year, then 12-hour time with
     * an AM/PM marker) and rewrites it as year-month-day. Text that does not parse is logged and
     * yields an empty string, so the time view shows nothing.
     */
    private String formatDate(String createTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM d, yyyy h:m:s a", Locale.ENGLISH);
        Date date;
        try {
            date = sdf.parse(createTime);
            // The variable is reused for the output format only after the parse succeeds, so the
            // catch path never builds the second format.
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        } catch (ParseException e) {
            Timber.i(e.toString());
            e.printStackTrace();
            return "";
        }
        return sdf.format(date);
    }

    private void bindUser(User user) {
        // remark and phone are set even when null. The other three fields keep the layout's
        // default text when their value is null.
        tvUserType.setText(user.remark);
        tvUserPhone.setText(user.phone);
        if (user.userName != null) {
            tvUserName.setText(user.userName);
        }
        if (user.city != null) {
            tvUserArea.setText(user.city);
        }
        if (user.address != null) {
            tvDetailAddress.setText(user.address);
        }
        tvUsefulTime.setText(formatDate(user.createTime));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MainComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectPersonFragment(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Heights are zero until the first layout pass, so the measurement waits for that pass.
        container.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed at once so the padding is set on the first layout only, not on
                        // every later one.
                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int containerHeight = container.getHeight();
                        int cl_containerHeight = cl_container.getHeight();
                        Timber.e("containerHeight->%d\tcl_containerHeight->%d", containerHeight, cl_containerHeight);
                        // When the content is shorter than the scroll view, the footer gets top
                        // padding equal to the gap. For example, a 1800 px view with 1500 px of
                        // content gives 300 px of padding. Taller content leaves the padding as it
                        // was.
                        if (cl_containerHeight < containerHeight) {
                            iv_footer.setPadding(0, containerHeight - cl_containerHeight, 0, 0);
                            iv_footer.requestLayout();
                        }
                    }
                });
        // Bound in this same call, before the queued layout pass runs, so the measured content
        // height includes the user's texts.
        User user = mPresenter.getUser();
        bindUser(user);
    }

    @Override
    public void setData(@Nullable Object data) {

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

    }

    /**
     * The view binding wires only tv_jump_complete to this method, so any other id falls through
     * and does nothing.
     */
    @OnClick
    public void onclickWay(View view) {
        switch (view.getId()) {
            case R.id.tv_jump_complete:
                launchActivity(new Intent(getActivity(), CompleteInfoActivity.class));
                break;
        }
    }
}
