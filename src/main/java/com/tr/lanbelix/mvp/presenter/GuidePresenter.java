/*
 * Runs the startup flow. checkVersionAndEnter either shows the version dialog or enters the app.
 * Entering initialises the crash-reporting SDK and starts the config request. It then opens the
 * main screen when a stored user with a token exists, or the login screen otherwise, and finishes
 * the current screen.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tr.lanbelix.app.utils.RxUtils;
import com.tr.lanbelix.mvp.model.entity.Config;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;
import com.tr.lanbelix.mvp.ui.activity.MainActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import crash.BuglyStrategyHolder.SdkConfigBuilder;
import dialog.VersionDialog;
import timber.log.Timber;
import app.data.Settings;
import quiz.ConfigModel2;
import quiz.ContextView;
import sdk.BuglyInitializer;

@ActivityScope
public class GuidePresenter extends BasePresenter<ConfigModel2, ContextView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    /**
     * Never assigned in this class, so it must be set before checkVersionAndEnter runs.
     */
    VersionDialog versionDialog;

    public GuidePresenter(ConfigModel2 model, ContextView rootView) {
        super(model, rootView);
    }

    private SdkConfigBuilder buildSdkConfig(Context context) {
        SdkConfigBuilder builder = new SdkConfigBuilder(context);
        // Reporting is switched on unconditionally in the strategy passed to the SDK.
        builder.setEnabled(true);
        return builder;
    }

    private void initSdk(Application application) {
        // The device is marked as not a development device before init, and both calls use the
        // application context.
        BuglyInitializer.setDevelopmentDevice(application, false);
        BuglyInitializer.init(application.getApplicationContext(), "YOUR_APP_ID", false, buildSdkConfig(application.getApplicationContext()));
    }

    public void loadAppConfig() {
        mModel.fetchConfig()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Config>(errorHandler) {
                    @Override
                    public void onNext(Config config) {
                        if(null!=config) {
                            // Registration is shown only when the flag equals exactly 1; a null
                            // config leaves the previous setting untouched.
                            Settings.getInstance().setShowReg(1 == config.androidRegisterShowFlag);
                        }
                    }
                });
    }

    public String getVersionName() {
        // Returns a fixed label rather than reading the installed package's version.
        return "V3.1.2";
    }

    public boolean isUserValid(){
        Timber.d("isValidUser->%s", Thread.currentThread());
        User user = mModel.getUser();
        // Only nullness is checked, so any stored token counts as a valid user; nothing is
        // verified with the server here.
        return null != user && null!=user.token;
    }

    public void enterApp() {
        initSdk(application);
        // The config request is started but not awaited, and the navigation below does not wait
        // for its result.
        loadAppConfig();
        if(isUserValid()){
            mRootView.launchActivity(new Intent(application, MainActivity.class));
        }else{
            mRootView.launchActivity(new Intent(application, LoginActivity.class));
        }
        mRootView.killMyself();
    }

    public void markGuideShown() {
        mModel.resetCode();
    }

    public void checkVersionAndEnter() {
        // A stored code below 33 shows the version dialog and does not enter the app, while 33 or
        // more enters directly.
        if (mModel.getCode() < 33) {
            versionDialog.show();
        } else {
            enterApp();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
