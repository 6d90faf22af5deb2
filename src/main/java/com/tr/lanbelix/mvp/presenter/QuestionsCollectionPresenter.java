/*
 * Loads the user's collected questions, shows a total plus counts for three question kinds, and
 * starts a practice session from a cached copy. loadCollection stores a non-empty result in the
 * questions field. startPractice reads that field, so practice only works after a successful load.
 * clearCollection asks the server to remove everything and, on success, zeroes the statistics,
 * disables the buttons and drops the cache. Failures in the stream are routed to the injected
 * RxErrorHandler.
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
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.QuestionType;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.ui.activity.AnswerActivity;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import quiz.QuestionTypeModel;
import quiz.StatisticsView;

@ActivityScope
public class QuestionsCollectionPresenter extends BasePresenter<QuestionTypeModel, StatisticsView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    //收藏的问题缓存
    private List<Question> questions;

    /**
     * The questions cache starts as null, so startPractice shows a message until loadCollection
     * has stored a list.
     */
    public QuestionsCollectionPresenter(QuestionTypeModel model, StatisticsView rootView) {
        super(model, rootView);
    }

    /**
     * Tallies by the sttx value "1", "2" or "3" into slots 0 to 2, ignoring any other value. For
     * sttx values "1", "3", "3", "x" the result is {1, 0, 2}.
     */
    private int[] countByType(List<Question> questions) {
        //三种不同类型的问题的数量
        int[] counts = new int[]{0, 0, 0};
        for (Question question : questions) {
            if ("1".equals(question.sttx)) {
                counts[0]++;
            } else if ("2".equals(question.sttx)) {
                counts[1]++;
            } else if ("3".equals(question.sttx)) {
                counts[2]++;
            }
        }
        return counts;
    }

    /**
     * 清空收藏的题目
     */
    public void clearCollection() {
        // "all" is the scope argument that marks the whole collection for removal.
        mModel.removeCollect(mModel.getToken(), "123456", "654321", "all")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp != null) {
                            // The view is reset and the cache is nulled only on success, so
                            // startPractice reports that it cannot practise afterwards.
                            if (resp.isSuccess()) {
                                mRootView.showMessage(resp.resMsg);
                                mRootView.showStatistics(0, 0, 0, 0);
                                mRootView.setButtonsEnabled(false);
                                questions = null;
                            } else if (resp.isLogout()) {
                                mRootView.launchActivity(new Intent(mApplication, LoginActivity.class));
                            } else {
                                mRootView.showMessage(resp.resMsg);
                            }
                        }
                    }
                });
    }

    /**
     * 根据问题类型获取问题
     *
     * @param type 问题类型
     */
    public void loadCollection(String type) {
        mModel.getCollectedQuestions(mModel.getToken(), "123456", "654321", type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp<List<Question>>>(mErrorHandler) {
                    @Override
                    public void onNext(Resp<List<Question>> resp) {
                        if (resp != null) {
                            if (resp.isSuccess()) {
                                // A success with a null or empty list changes nothing: the
                                // statistics, the buttons and any earlier cache stay as they were.
                                if (resp.result != null && resp.result.size() > 0) {
                                    //保存数据
                                    questions = resp.result;
                                    int[] counts = countByType(questions);
                                    // The total is the list size, so it can exceed the sum of the
                                    // three counts when some questions have another sttx value.
                                    mRootView.showStatistics(questions.size(), counts[0], counts[1], counts[2]);
                                    mRootView.setButtonsEnabled(true);
                                }
                            } else if (resp.isLogout()) {
                                mRootView.launchActivity(new Intent(mApplication, LoginActivity.class));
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * type "0" takes the whole cache. Any other value keeps only the questions whose sttx equals
     * it, so a type matching no question ends in the "无法练习" message. type must be non-null when
     * the cache is non-empty, because type.equals is called in the filter loop.
     */
    public void startPractice(String type) {
        QuestionType practiceQuestions = null;
        //收藏总数为0时不进行下一步的操作
        if (questions != null && questions.size() > 0) {
            // A fresh QuestionType is built on each call, with -1 and "收藏" as its constructor
            // arguments.
            practiceQuestions = new QuestionType(-1, "收藏");
            List<Question> tagFiltered = new ArrayList<>();
            //继续筛选
            if ("0".equals(type)) {
                //不分试题类别
                practiceQuestions.questionList = questions;
            } else {
                // Filtering keeps cache order; with cached sttx values "1", "2", "1" and type "1",
                // the practice list holds the first and third questions.
                for (Question question : questions) {
                    if (type.equals(question.sttx)) {
                        tagFiltered.add(question);
                    }
                }
                practiceQuestions.questionList = tagFiltered;
            }
        }
        // This one check covers three cases: no cache, an empty cache, and a filter that matched
        // nothing.
        if (practiceQuestions == null || practiceQuestions.questionList == null ||
                practiceQuestions.questionList.size() == 0) {
            mRootView.showMessage("无法练习");
            return;
        }
        // The selection is handed to the model before the activity is launched.
        mModel.setQuestionType(practiceQuestions);
        Intent intent = new Intent(mApplication, AnswerActivity.class);
        // The "S" extra is passed without any licence type, unlike the "P"-prefixed value
        // SpecificPresenter sends.
        intent.putExtra("userType", "S");
        mRootView.launchActivity(intent);
    }
}
