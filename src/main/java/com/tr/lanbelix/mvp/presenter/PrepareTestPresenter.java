/*
 * Fetches the exam details for a licence type and shows them. The type is prefixed with the first
 * character of the user's type before the request is made. The result is passed to the view
 * together with the user object, and the start control is then updated. Stream errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tr.lanbelix.app.utils.RxUtils;
import com.tr.lanbelix.mvp.model.entity.ExamDetail;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import quiz.ExamDetailModel;
import quiz.ExamDetailView;

@ActivityScope
public class PrepareTestPresenter extends BasePresenter<ExamDetailModel, ExamDetailView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PrepareTestPresenter(ExamDetailModel model, ExamDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 获取考试详情
     *
     * @param type 准驾车型
     */
    public void loadExam(String type) {
        // The user is read from the model on each call and must be non-null with a non-empty
        // userType; otherwise substring(0, 1) throws before any request is sent. For example, a
        // userType starting with "A" and a type of "C1" send "AC1".
        final User user = mModel.getUser();
        //拼上用户类型前缀
        type = user.userType.substring(0, 1) + type;
        // Uses the token carried by that same user object, plus two fixed string arguments.
        mModel.fetchExamDetail(user.token, type, "123456", "654321")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp<ExamDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(Resp<ExamDetail> resp) {
                        // resp is dereferenced without a null check, unlike the other presenters'
                        // handlers.
                        if (resp.isSuccess()) {
                            mRootView.showExamDetail(user, resp.result);
                            // Called only after showExamDetail, so the start control changes once
                            // details are on screen.
                            mRootView.setStartVisibility(0);
                        } else if (resp.isLogout()) {
                            mRootView.launchActivity(new Intent(mApplication, LoginActivity.class));
                        } else {
                            mRootView.showMessage(resp.resMsg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after BasePresenter's own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
