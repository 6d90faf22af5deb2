/*
 * Manages the mistakes collection screen. It shows the count of recorded mistakes, clears them all
 * on request, and reads and writes the auto-clear preference through the model. Both requests use
 * the token captured in the constructor and the same fixed string arguments. A successful clear
 * shows "0" without reloading the count.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tr.lanbelix.app.utils.RxUtils;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.MistakesCount;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import quiz.MistakesModel;
import quiz.DialogView;

@ActivityScope
public class MistakesCollectionPresenter extends BasePresenter<MistakesModel, DialogView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    private String token;

    public MistakesCollectionPresenter(MistakesModel model, DialogView rootView) {
        super(model, rootView);
        // The token used for every request here is the model's getToken value, captured once.
        this.token= model.getToken();
    }

    /**
     * Reads the preference from the model on every call rather than caching it here.
     */
    public boolean isAutoClearMistake() {
        return mModel.isAutoClearMistake();
    }

    public void clearMistakes() {
        // Sends the literal id "all" instead of a single question id.
        mModel.deleteExamMistake("all", token, "123456", "654321")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        if (null != resp) {
                            // The server message is shown for every non-null response, including
                            // success and logout.
                            mRootView.showMessage(resp.resMsg);
                            // Either success or the cleared state resets the displayed count to
                            // "0" locally, without asking the server again.
                            if (resp.isSuccess() || resp.isCleared()) {
                                mRootView.showMistakesCount("0");
                            } else if (resp.isLogout()) {
                                mRootView.launchActivity(new Intent(application, LoginActivity.class));
                            }
                        }
                    }
                });
    }

    public void loadMistakesCount() {
        mModel.fetchMistakesCount(token, "123456", "654321")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp<MistakesCount>>(errorHandler) {
                    @Override
                    public void onNext(Resp<MistakesCount> resp) {
                        if (resp.isSuccess()) {
                            // The count is shown as the string the server sent, with no parsing.
                            mRootView.showMistakesCount(resp.result.strResult);
                        } else {
                            if (resp.isLogout()) {
                                mRootView.launchActivity(new Intent(application, LoginActivity.class));
                            } else {
                                mRootView.showMessage(resp.resMsg);
                            }
                        }
                    }
                });
    }

    public void setAutoClearMistake(boolean autoClear) {
        // Stored at once in the model, and isAutoClearMistake reads it back from there.
        mModel.setAutoClearMistake(autoClear);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the held references after the base teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
