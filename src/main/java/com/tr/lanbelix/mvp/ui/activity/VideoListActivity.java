/*
 * Shows videos for one subject in a two-column vertical grid, and the class is marked @Deprecated.
 * initData reads the "userType" extra, attaches the injected VideoListAdapter to the list and,
 * only when the extra is present, asks VideoListPresenter to load videos. The other view callbacks
 * show snackbar messages, start activities or finish the screen, while the loading indicators do
 * nothing.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.hanick.carshcoolmeasurement.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tr.lanbelix.mvp.presenter.VideoListPresenter;

import javax.inject.Inject;

import app.component.VideoListComponentImpl;

import quiz.HostView;

import app.adapter.VideoListAdapter;

@Deprecated
public class VideoListActivity extends BaseActivity<VideoListPresenter> implements HostView {


    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;

    /**
     * Must be injected by setupActivityComponent before initData attaches it to rvVideo.
     */
    @Inject
    VideoListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VideoListComponentImpl.builder()
                .appComponent(appComponent)
                .activityModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        String userType = getIntent().getStringExtra("userType");

        // Two columns scroll vertically in normal order, and the grid is set up even when no
        // userType is given.
        rvVideo.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        rvVideo.setAdapter(adapter);
        if (userType != null) {
            mPresenter.loadVideos(userType);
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
        // A null message fails this check and throws before any snackbar is shown.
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
    public Activity getActivity() {
        return this;
    }

}
