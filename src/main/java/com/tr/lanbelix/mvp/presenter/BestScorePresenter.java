/*
 * Shows a user's exam history. One request fills the score adapter, another shows the best score
 * the server reports, and a third deletes all scores and resets the view to an empty list and a
 * score of "0". Each request carries the token read at construction. Stream errors go to the
 * injected RxErrorHandler instead of being handled here. A failed reply with a logout signal opens
 * the login screen; other failures show the server message.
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
import com.tr.lanbelix.mvp.model.entity.ExamScore;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;

import app.adapter.ScoreHistoryAdapter;
import timber.log.Timber;
import quiz.ExamScoreModel;
import quiz.ExamScoreView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BestScorePresenter extends BasePresenter<ExamScoreModel, ExamScoreView> {
  @Inject
  RxErrorHandler rxErrorHandler;
  @Inject
  AppManager appManager;
  @Inject
  Application application;
  @Inject
  ImageLoader imageLoader;
  @Inject
  ScoreHistoryAdapter scoreAdapter;
  private String token;

  public BestScorePresenter(ExamScoreModel model, ExamScoreView rootView) {
    super(model, rootView);
    User user = mModel.getUser();
    token = user.token;
  }

  /**
   * Returns the entry with the highest integer score, or null for a null or empty list.
   * Unparseable scores are logged and skipped. Ties keep the earlier entry because the comparison
   * is strict, and if no score is above 0 the first entry is returned. For scores "80", "x" and
   * "95", the result is the "95" entry.
   */
  private ExamScore findBestScore(List<ExamScore> scores) {
    if (scores == null || scores.isEmpty()) {
      return null;
    }
    ExamScore best = scores.get(0);
    int score = 0;
    for (int i = 0; i < scores.size(); i++) {
      ExamScore temp = scores.get(i);
      try {
        int v = Integer.parseInt(temp.score);
        if (v > score) {
          best = temp;
          score = v;
        }
      } catch (NumberFormatException e) {
        Timber.e(e);
      }
    }
    return best;
  }

  /**
   * Deletes with the "all" argument. On success the adapter gets an empty list and the view shows
   * a new ExamScore whose score is "0".
   */
  public void clearScores() {
    mModel.deleteScore("all", token, "123456", "654321")
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResp>(rxErrorHandler) {
          @Override
          public void onNext(BaseResp baseResp) {
            if (null != baseResp) {
              if (baseResp.isSuccess()) {
                scoreAdapter.setScores(new ArrayList<ExamScore>());
                ExamScore examScore = new ExamScore();
                examScore.score = "0";
                mRootView.showScore(examScore);
              } else {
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
  /**
   * On success the delete action is made visible and the adapter receives the list as returned.
   */
  public void loadScores() {
    mModel.fetchExamScores(token, "123456", "654321")
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<Resp<List<ExamScore>>>(rxErrorHandler) {
          @Override
          public void onNext(Resp<List<ExamScore>> listResp) {
            if (null != listResp) {
              if (listResp.isSuccess()) {
                mRootView.setDeleteVisible(true);
                scoreAdapter.setScores(listResp.result);
                findBestScore(listResp.result);
              } else {
                if (listResp.isLogout()){
                  mRootView.launchActivity(new Intent(application, LoginActivity.class));
                }else{
                  mRootView.showMessage(listResp.resMsg);
                }
              }
            }
          }
        });
  }

  /**
   * Shows the single score the server returns, without comparing it against the loaded list.
   */
  public void loadBestScore() {
    mModel.fetchExamScore(token, "123456", "654321")
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<Resp<ExamScore>>(rxErrorHandler) {
          @Override
          public void onNext(Resp<ExamScore> listResp) {
            if (null != listResp) {
              if (listResp.isSuccess()) {
                mRootView.showScore(listResp.result);
              } else {
                if (listResp.isLogout()){
                  mRootView.launchActivity(new Intent(application, LoginActivity.class));
                }else{
                  mRootView.showMessage(listResp.resMsg);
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
