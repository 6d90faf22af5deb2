/*
 * Loads the signed-in user's mistake questions and lets one be deleted, driving the practice view
 * through the model. loadMistakes wraps each returned Question in a MyAnswer, hands the list to
 * the injected adapter and resets the view to the first page. deleteMistake sends one question's
 * id to the server. Both calls run through RxUtils.applySchedulers with the same error split:
 * network failures ask the view to offer a retry, and other errors become a message. A logged-out
 * response in either call opens LoginActivity.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tr.lanbelix.app.DefinitionException;
import com.tr.lanbelix.app.utils.CommonUtil;
import com.tr.lanbelix.app.utils.RxUtils;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import quiz.PracticeQuestionModel;
import quiz.PracticeView;
import crash.BuglyStrategyHolder;

import app.adapter.MistakeAnswerAdapter;

/**
 * The adapter and the other package-visible fields are set from outside after construction, so
 * they are null until injection has happened; loadMistakes must not run before that.
 */
@ActivityScope
public class MistakesExercisePresenter extends BasePresenter<PracticeQuestionModel, PracticeView> {

    Application mApplication;
    MistakeAnswerAdapter adapter;
    AppManager mAppManager;
    ImageLoader mImageLoader;

    /**
     * Copied from the model in the constructor and never written again.
     */
    private boolean autoClearMistake;

    public MistakesExercisePresenter(PracticeQuestionModel model, PracticeView rootView) {
        super(model, rootView);
        // Read once at construction, so a later change to model.isAutoClearMistake() is not reflected by
        // isAutoClearMistake().
        this.autoClearMistake = model.isAutoClearMistake();
    }

    /**
     * Builds one MyAnswer per question in the same order. An input of 3 questions gives a list of
     * 3 answers sized exactly, and an empty input gives an empty list.
     */
    private List<MyAnswer> convertToAnswers(List<Question> questionList) {
        List<MyAnswer> answerList = new ArrayList<>(questionList.size());
        for (Question question : questionList) {
            answerList.add(new MyAnswer(question));
        }
        return answerList;
    }

    /**
     * 删除错题
     *
     * @param answer 删除的错题对象
     */
    public void deleteMistake(MyAnswer answer) {
        // The token comes from the model on every call, together with two fixed string arguments.
        // answer.question must be non-null, because its stxh is read before any request is sent.
        mModel.deleteExamMistake(answer.question.stxh, mModel.getToken(), "123456", "654321")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new Observer<BaseResp>() {
                    @Override
                    public void onSubscribe(Disposable handle) {
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                        // A null or successful response ends here with no change to the view or
                        // the adapter, so only failures reach the user.
                        if (resp == null || resp.isSuccess()) {
                            return;
                        }
                        // A logout result takes precedence over showing the server's message.
                        if (resp.isLogout()) {
                            mRootView.launchActivity(new Intent(mApplication, LoginActivity.class));
                        } else {
                            mRootView.showMessage(resp.resMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.tag("Catch-Error").e(t);
                        // Only unknown-host and socket-timeout failures count as retryable. Every
                        // other throwable is turned into text by CommonUtil.convertToMsg.
                        if (t instanceof UnknownHostException ||
                                t instanceof SocketTimeoutException) {
                            mRootView.showRetry();
                        } else {
                            mRootView.showMessage(CommonUtil.convertToMsg(t));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取错题列表
     */
    public void loadMistakes() {
        // Same fixed arguments as deleteMistake. Each call replaces the adapter's whole list
        // rather than appending to it.
        mModel.fetchExamMistakes(mModel.getToken(), "123456", "654321")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new Observer<Resp<List<Question>>>() {
                    @Override
                    public void onSubscribe(Disposable handle) {
                    }

                    @Override
                    public void onNext(Resp<List<Question>> resp) {
                        // The retry state is hidden for any response, including a null one, before
                        // the result is examined.
                        mRootView.hideRetry();
                        if (resp != null) {
                            if (resp.isSuccess()) {
                                // A success with a null or empty list leaves the adapter unchanged
                                // and only reports a DefinitionException. The view gets no message
                                // in that case.
                                if (resp.result != null && resp.result.size() > 0) {
                                    adapter.updateAnswers(convertToAnswers(resp.result));
                                    // The page index is reset only after the adapter holds the new
                                    // answers, so page 0 refers to the fresh list.
                                    mRootView.setPageIndex(0);
                                } else {
                                    BuglyStrategyHolder.reportException(new DefinitionException(resp.getClass(),
                                            "getExamMistakeList"));
                                }
                            } else if (resp.isCleared()) {
                                //题目被刷空
                                mRootView.showAllCleared();
                            } else if (resp.isLogout()) {
                                mRootView.launchActivity(new Intent(mApplication, LoginActivity.class));
                            } else {
                                mRootView.showMessage(resp.resMsg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.tag("Catch-Error").e(t);
                        if (t instanceof UnknownHostException ||
                                t instanceof SocketTimeoutException) {
                            mRootView.showRetry();
                        } else {
                            mRootView.showMessage(CommonUtil.convertToMsg(t));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only these injected references are cleared; the adapter field is left as it is.
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returns the value captured at construction.
     */
    public boolean isAutoClearMistake() {
        return autoClearMistake;
    }
}
