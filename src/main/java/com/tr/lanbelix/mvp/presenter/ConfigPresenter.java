/*
 * Backs the settings screen, whose only action is logging out. It sends the model's current token
 * to the server and, on success, clears the model's data and closes every activity. Other replies
 * open login on a logout signal or show the server message, and stream errors go to
 * RxErrorHandler.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.tr.lanbelix.app.utils.RxUtils;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;

import quiz.BaseView;
import quiz.FeedbackModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ConfigPresenter extends BasePresenter<FeedbackModel, BaseView> {
  @Inject
  RxErrorHandler rxErrorHandler;
  @Inject
  AppManager appManager;
  @Inject
  Application application;
  @Inject
  ImageLoader imageLoader;

  public ConfigPresenter(FeedbackModel model, BaseView rootView) {
    super(model, rootView);
  }

  /**
   * 注销当前登录，成功后清除数据并关闭所有界面
   */
  public void logout() {
    // The token is read from the model at call time, not cached in a field.
    mModel.logOut(mModel.getToken())
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResp>(rxErrorHandler) {
          @Override
          public void onNext(BaseResp baseResp) {
            if (null != baseResp) {
              if (baseResp.isSuccess()) {
                mModel.clear();
                ArmsUtils.killAll();
              } else {
                // A failed reply that itself signals logout still leads to the login screen
                // instead of a message.
                if (baseResp.isLogout()) {
                  mRootView.launchActivity(new Intent(application, LoginActivity.class));
                } else {
                  mRootView.showMessage(baseResp.resMsg);
                }
              }
            }
          }
        });
  }

  @Override public void onDestroy() {
    // Runs the base teardown first, then drops the injected references.
    super.onDestroy();
    this.rxErrorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }
}
