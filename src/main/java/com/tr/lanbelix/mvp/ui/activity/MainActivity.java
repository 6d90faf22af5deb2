/*
 * Home shell. The three pages come from the injected pagerAdapter and are switched only by the
 * bottom tabs, which TabLayoutMediator keeps in step with the pager. The shared title bar loses
 * its back button, and its subtitle view becomes the settings entry. At the end, the presenter
 * decides whether to show the day's notice.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.example.hanick.carshcoolmeasurement.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tr.lanbelix.mvp.presenter.MainPresenter;

import app.adapter.MainPagerAdapter;
import app.component.MainComponentImpl;
import quiz.FragmentHostView;

/**
 * Home shell: the home, book store and me pages, switched by the tabs at the bottom, and the
 * settings entry in the title bar. Shows the day's notice once.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements FragmentHostView {
    /**
     * Tab labels indexed by page position; there must be at least as many as pagerAdapter has
     * pages, or the mediator's lookup goes out of bounds.
     */
    private static final String[] PAGES = {"首页", "书店", "我的"};

    MainPagerAdapter pagerAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectMainActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ViewPager2 vpMain = findViewById(R.id.vp_main);
        TabLayout tlMain = findViewById(R.id.tl_main);
        // The home page pages sideways itself, so only the tabs switch these pages.
        vpMain.setUserInputEnabled(false);
        vpMain.setAdapter(pagerAdapter);
        // attach links the tab selection and the current page in both directions and labels each
        // tab once from PAGES.
        new TabLayoutMediator(tlMain, vpMain, (tab, position) -> tab.setText(PAGES[position])).attach();
        // This hides the back button that ActivityLifecycleCallbacksImpl wires on every start; its
        // listener stays set but cannot be tapped.
        findViewById(R.id.toolbar_back).setVisibility(View.GONE);
        // The title bar's subtitle view is reused here as the settings button.
        TextView settings = findViewById(R.id.toolbar_title_sub);
        settings.setText("设置");
        settings.setOnClickListener(v -> launchActivity(new Intent(this, ConfigActivity.class)));
        mPresenter.showNoticeIfNeeded();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public FragmentActivity getActivity() {
        // Returns a FragmentActivity, a narrower type than Activity, for FragmentHostView.
        return this;
    }
}
