/*
 * Drives a simulated exam screen. It fetches the question set and turns each question into an
 * answer record, which it hands to both the answer-card adapter and the exam adapter. It reports
 * single questions through addExamMistake and finally uploads a score and passes it to the score
 * screen. Every request uses the token read from the model's user in the constructor plus the same
 * two fixed string arguments, and every branch that sees a logout response opens the login screen.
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
import com.tr.lanbelix.mvp.model.entity.ExamScore;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;
import com.tr.lanbelix.mvp.ui.activity.MyScoreActivity;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.adapter.AnswerCardAdapter;
import app.adapter.ExamAnswerAdapter;
import crash.BuglyStrategyHolder;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;
import io.reactivex.Observer;
import quiz.PracticeModel;
import quiz.SettingsView;

@ActivityScope
public class ExamPresenter extends BasePresenter<PracticeModel, SettingsView> {
    /**
     * None of these fields is assigned in this class, so errorHandler, application and both
     * adapters must be set before any request method runs, because the subscribers and intents
     * below dereference them.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    ExamAnswerAdapter examAdapter;
    AnswerCardAdapter answerAdapter;

    /**
     * Captured once from the model's user at construction, so later changes to the stored user do
     * not reach this presenter's requests.
     */
    private String token;
    private User user;

    public ExamPresenter(PracticeModel model, SettingsView rootView) {
        super(model, rootView);
        // The model must already hold a user at this point, since its token is read immediately.
        user = model.getUser();
        token = user.token;
    }


    /**
     * Builds one MyAnswer per Question in the same order, so index i in the result still matches
     * question i; the list is presized to the question count.
     */
    private List<MyAnswer> convertAnswers(List<Question> questions) {
        List<MyAnswer> myAnswers = new ArrayList<>(questions.size());
        for (Question question : questions) {
            myAnswers.add(new MyAnswer(question));
        }
        return myAnswers;
    }

    /**
     * Reports one question id through addExamMistake. Only failures are handled: a logout response
     * opens login and any other failure shows the server message, while success and a null
     * response change nothing on screen.
     */
    public void submitQuestion(String id) {
        mModel.addExamMistake(id, token, "123456", "654321")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        if (null != resp && (!resp.isSuccess())) {
                            if (resp.isLogout()) {
                                mRootView.launchActivity(new Intent(application, LoginActivity.class));
                            } else {
                                mRootView.showMessage(resp.resMsg);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references held here after the base teardown, so this activity-scoped
        // presenter stops holding the Application and helpers.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    public void loadSimulateExam(String type) {
        // The exam code is the first character of the user type followed by type; for example,
        // user type "ab" and type "1" give "a1". charAt(0) throws on an empty string, so a
        // non-empty userType is required here.
        String code = Character.toString(user.userType.charAt(0)) + type;
        mModel.fetchExamQuestions(token, "123456", "654321", code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new Observer<Resp<List<Question>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Resp<List<Question>> resp) {
                        // Any response, even a failure, first hides a retry view left over from an
                        // earlier network error.
                        mRootView.hideRetry();
                        if (null != resp) {
                            if (resp.isSuccess()) {
                                if (null != resp.result && resp.result.size() > 0) {
                                    // Both adapters are handed the same list instance built here,
                                    // and the pager is then reset to the first question.
                                    List<MyAnswer> answers = convertAnswers(resp.result);
                                    answerAdapter.updateAnswers(answers);
                                    examAdapter.setAnswers(answers);
                                    mRootView.setCurrentPage(0);
                                } else {
                                    // A successful but empty or null question set is not shown to
                                    // the user; it is only reported as an exception.
                                    BuglyStrategyHolder.reportException(new DefinitionException(resp.getClass(), "getSimulateExam"));
                                }
                            } else {
                                if (resp.isLogout()) {
                                    mRootView.launchActivity(new Intent(application, LoginActivity.class));
                                } else {
                                    mRootView.showMessage(resp.resMsg);
                                    Timber.w("---222");
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.tag("Catch-Error").e(e);
                        // Host lookup failures and timeouts show the retry view so the user can
                        // reload, and every other error is converted into a message instead.
                        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                            mRootView.showRetry();
                        } else {
                            mRootView.showMessage(CommonUtil.convertToMsg(e));
                        }
                    }

                });
    }

    /**
     * Uploads the score as JSON. On success the same ExamScore object is attached to the score
     * screen's intent under "ExamScore", and the exam screen then closes itself, so the score
     * screen takes its place.
     */
    public void submitScore(ExamScore score) {
        mModel.saveScore(score.toJson(), token, "123456", "654321")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        if (null != resp) {
                            if (resp.isSuccess()) {
                                Intent scoreIntent = new Intent(application, MyScoreActivity.class);
                                scoreIntent.putExtra("ExamScore", score);
                                Timber.d("send->%s", score);
                                mRootView.launchActivity(scoreIntent);
                                mRootView.killMyself();
                            } else {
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
}
