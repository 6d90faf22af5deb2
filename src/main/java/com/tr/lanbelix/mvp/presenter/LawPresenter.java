/*
 * Loads the law list for its screen. One request with the model's token fills the law adapter on
 * success, opens login when the response signals logout and otherwise shows the server message.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tr.lanbelix.app.utils.RxUtils;
import com.tr.lanbelix.mvp.model.entity.Law;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.adapter.LawListAdapter;
import quiz.LawModel2;
import quiz.ToolbarView;

@ActivityScope
public class LawPresenter extends BasePresenter<LawModel2, ToolbarView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    /**
     * Not assigned in this class, so it must be set before loadLaws receives a successful
     * response.
     */
    LawListAdapter lawAdapter;

    public LawPresenter(LawModel2 model, ToolbarView rootView) {
        super(model, rootView);

    }

    public void loadLaws() {
        // The token comes from the model on each call, so a token stored after this presenter was
        // created is still picked up.
        mModel.fetchLaws(mModel.getToken(), "123456", "654321")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp<List<Law>>>(errorHandler) {
                    @Override
                    public void onNext(Resp<List<Law>> resp) {
                        // A null response produces no feedback, and transport errors are handled
                        // by the shared error handler.
                        if (null != resp) {
                            if (resp.isSuccess()) {
                                // The result is handed over unchecked, so a null or empty list
                                // reaches the adapter unchanged.
                                lawAdapter.setLaws(resp.result);
                            }else{
                                if (resp.isLogout()) {
                                    mRootView.launchActivity(new Intent(application, LoginActivity.class));
                                } else {
                                    mRootView.showMessage(resp.resMsg);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the held references after the base teardown so they are not kept by this
        // presenter.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
