/*
 * Shows a header image and a tab strip above a ViewPager2 whose pages come from the injected
 * HomeMenuAdapter. initData narrows the tab spacing, attaches the adapter and links tabs to pages,
 * taking titles from the subjects string array. It then picks the header image from the user's
 * zjcx value and calls MainPresenter.loadVideos with "2" and then "3". setupFragmentComponent must
 * run first so that pagerAdapter and the presenter are in place.
 */
package com.tr.lanbelix.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.example.hanick.carshcoolmeasurement.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tr.lanbelix.mvp.presenter.MainPresenter;

import java.lang.reflect.Field;

import app.adapter.HomeMenuAdapter;
import app.component.MainComponentImpl;

import quiz.FragmentHostView;
import timber.log.Timber;
import com.jess.arms.utils.ArmsUtils;

public class SimulateFragment extends BaseFragment<MainPresenter> implements FragmentHostView {

    @BindView(R.id.tl)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager2 vp;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    /**
     * Set by SimulateFragment_MembersInjector, so it cannot be private.
     */
    HomeMenuAdapter pagerAdapter;

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simulate, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MainComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectSimulateFragment(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Timber.e("mPresenter->%s", mPresenter);
        // The padding work is posted, so it takes effect only after the tabs created below exist
        // and are laid out.
        adjustTabPadding(tabLayout, 50);
        vp.setAdapter(pagerAdapter);
        String[] strings = getResources().getStringArray(R.array.subjects);
        // autoRefresh is false, so tabs are not rebuilt when the adapter's data changes.
        // smoothScroll is true, so tapping a tab animates to its page.
        new TabLayoutMediator(tabLayout, vp, false, true,
                (tab, position) -> setTabTitle(strings, tab, position)
        ).attach();
        // zjcx must not be null, since isEmpty is called on it directly.
        String zjcx = mPresenter.getUser().zjcx;
        // A first character of A, B or C selects the car header; anything else, or an empty
        // value, selects the bike header.
        int indexOf = zjcx.isEmpty() ? -1 : "ABC".indexOf(zjcx.charAt(0));
        iv_header.setImageResource(indexOf == -1 ? R.drawable.bg_bike_header : R.drawable.bg_car_header);

        mPresenter.loadVideos("2");
        mPresenter.loadVideos("3");
    }

    /**
     * Shrinks each tab to its text width and adds margin pixels on both sides, so a 120 px label
     * with margin 50 takes 220 px of the strip. It reads the private slidingTabIndicator and
     * textView fields by reflection. If either field name is absent, the exception is logged and
     * the tabs not yet reached keep their default layout.
     */
    public void adjustTabPadding(TabLayout tabLayout, int margin) {
        // Posted so the tab views exist and have been measured before the loop reads them.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field field = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    field.setAccessible(true);
                    LinearLayout linearLayout = (LinearLayout) field.get(tabLayout);
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        View tabView = linearLayout.getChildAt(i);
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        // Clears the tab's own padding so the width equals the text alone and the
                        // spacing comes only from margin.
                        tabView.setPadding(0, 0, 0, 0);
                        // 测量 mTextView 的宽度 (内容多宽就多宽)
                        int width = mTextView.getWidth();
                        // A text view that has not been laid out reports a width of 0. Measuring
                        // it with unspecified specs gives its natural width instead.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        // 设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    Timber.e(e);
                }
            }
        });
    }

    /**
     * strings needs an entry for every page the adapter reports, or this lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void setTabTitle(String[] strings, TabLayout.Tab tab, int position) {
        tab.setText(strings[position]);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
