/*
 * Drives a quiz screen. It fetches a category's questions from the server, or reads a question set
 * the model already holds, and gives the same list to the question adapter and, wrapped
 * one-to-one, to the answer adapter. It also keeps a set of collected question ids. That set is
 * filled from the server or from the held set, and it changes afterwards only when an add or
 * remove request succeeds. Two flags, one per load path, gate the view's collected indicator, so
 * it appears only after both the questions and the collection have loaded, in either order. Host
 * lookup failures and timeouts show a retry view; other errors become messages.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tr.lanbelix.app.DefinitionException;
import com.tr.lanbelix.app.utils.CommonUtil;
import com.tr.lanbelix.app.utils.RxUtils;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.QuestionType;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;

import app.adapter.QuestionListAdapter;
import app.adapter.QuizAnswerAdapter;
import crash.BuglyStrategyHolder;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;
import quiz.QuestionListModel;
import quiz.QuizView;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class AnswerPresenter extends BasePresenter<QuestionListModel, QuizView> {
  @Inject
  AppManager appManager;
  @Inject
  Application application;
  @Inject
  ImageLoader imageLoader;
  @Inject
  QuestionListAdapter questionAdapter;
  @Inject
  QuizAnswerAdapter answerAdapter;

  /**
   * Read once in the constructor and sent with every request, so a token changed later in the
   * model is not picked up by this presenter.
   */
  private String token;
  /**
   * Keyed by each question's stxh. Because it is a HashSet, an id collected twice is kept once.
   */
  private Set<String> collectedIds;
  private User user;
  /**
   * Set by either question load path. Together with collectionLoaded it decides when notifyIfReady
   * reaches the view.
   */
  private boolean questionsLoaded;
  private boolean collectionLoaded;

  /**
   * model.getUser() must return a user here, because its token is dereferenced immediately.
   */
  public AnswerPresenter(QuestionListModel model, QuizView rootView) {
    super(model, rootView);
    this.user = model.getUser();
    this.token = user.token;
    this.collectedIds = new HashSet<>();
  }

  /**
   * Keeps the input order, so answer i in the answer adapter belongs to question i in the question
   * adapter.
   */
  private List<MyAnswer> toMyAnswers(List<Question> questions) {
    List<MyAnswer> myAnswers = new ArrayList<>(questions.size());
    for (Question question : questions) {
      myAnswers.add(new MyAnswer(question));
    }
    return myAnswers;
  }

  /**
   * Runs after every successful load. Once both flags are true, each further call shows the
   * indicator again for position 0.
   */
  private void notifyIfReady() {
    if (questionsLoaded && collectionLoaded) {
      mRootView.showCollected(0);
    }
  }

  /**
   * A partial Fisher–Yates shuffle: type "1" draws 100 questions and any other value draws 50. The
   * input list is reordered in place and must hold at least that many items. With fewer, the loop
   * reaches size 0 and Random.nextInt(0) throws IllegalArgumentException.
   */
  private List<Question> pickRandomQuestions(List<Question> questions, String type) {
    Random random = new Random();
    List<Question> result;
    int total;
    if ("1".equals(type)) {
      total = 100;
      result = new ArrayList<>(total);
    } else {
      total = 50;
      result = new ArrayList<>(total);
    }
    // 从末尾开始，每次与随机位置交换后取出末位元素（部分洗牌）
    int max = questions.size();
    // With 120 questions and total 50, size runs from 120 down to 71. Each pass swaps a random
    // index below size into slot size-1 and takes it, so the 50 picks are distinct and come from
    // slots 119 down to 70.
    for (int size = max; size > max - total; size--) {
      // 将随机到的题目加入结果集中
      Collections.swap(questions, size - 1, random.nextInt(size));
      result.add(questions.get(size - 1));
    }
    return result;
  }

  /**
   * Both adapters get lists of the same size and order before the view's count is set to 0.
   */
  private void showQuestions(List<Question> questions) {
    questionAdapter.setQuestions(questions);
    answerAdapter.setAnswers(toMyAnswers(questions));
    mRootView.showCount(0);
  }

  private void collectIds(List<Question> questions) {
    for (Question question : questions) {
      collectedIds.add(question.stxh);
    }
  }

  /**
   * Reports a question to the mistake endpoint. A successful reply is silent. A failed reply sends
   * the user to login when it signals logout, and otherwise shows the server message. A null reply
   * is ignored.
   */
  public void submitAnswer(String questionId) {
    mModel.addExamMistake(questionId, token, "123456", "654321")
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new Observer<BaseResp>() {

          @Override
          public void onNext(BaseResp baseResp) {
            if (baseResp != null && !baseResp.isSuccess()) {
              if (baseResp.isLogout()) {
                mRootView.launchActivity(new Intent(application, LoginActivity.class));
              } else {
                mRootView.showMessage(baseResp.resMsg);
              }
            }
          }

          @Override public void onError(Throwable e) {
            Timber.tag("Catch-Error").e(e);
            // Host lookup failures and timeouts are treated as lost connectivity and offer a
            // retry. Every other throwable is turned into a message by CommonUtil.
            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
              mRootView.showRetry();
            } else {
              mRootView.showMessage(CommonUtil.convertToMsg(e));
            }
          }

          @Override public void onSubscribe(Disposable d) {
          }

          @Override public void onComplete() {
          }
        });
  }
  /**
   * The server's message is shown whether or not removal succeeded. Only on success is the id
   * dropped from the local set and the view refreshed.
   */
  public void removeCollection(String questionId) {
    mModel.removeCollect(token, "123456", "654321", questionId)
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new Observer<BaseResp>() {
          @Override
          public void onNext(BaseResp baseResp) {
            if (null != baseResp) {
              mRootView.showMessage(baseResp.resMsg);
              if (baseResp.isSuccess()) {
                collectedIds.remove(questionId);
                mRootView.refreshCollected();
              }
            }
          }

          @Override public void onError(Throwable e) {
            Timber.tag("Catch-Error").e(e);
            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
              mRootView.showRetry();
            } else {
              mRootView.showMessage(CommonUtil.convertToMsg(e));
            }
          }

          @Override public void onSubscribe(Disposable d) {
          }

          @Override public void onComplete() {
          }
        });
  }

  /**
   * Reads the question set held by the model and records its ids. collectionLoaded is set even
   * when that set is null or empty, so the indicator can still appear once questions are loaded.
   */
  public void loadCollectedQuestions() {
    QuestionType questionType = mModel.getQuestionType();
    Timber.d("collection->%s", questionType);
    if (null != questionType) {
      List<Question> questionList = questionType.questionList;
      if (null != questionList && questionList.size() > 0) {
        collectIds(questionType.questionList);
      }
    }
    collectionLoaded = true;
    notifyIfReady();
  }

  /**
   * Fetches the collected questions of the given type and records their ids. An empty successful
   * result is reported as an exception through BuglyStrategyHolder and leaves collectionLoaded
   * unset, so the indicator does not appear through this path.
   */
  public void loadCollectedIds(String questionType) {
    mModel.getCollectedQuestions(token, "123456", "654321", questionType)
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new Observer<Resp<List<Question>>>() {
          @Override public void onNext(Resp<List<Question>> listResp) {
            if (listResp.isSuccess()) {
              if (null == listResp.result || listResp.result.size() <= 0) {
                BuglyStrategyHolder.reportException(new DefinitionException(listResp.getClass(), "getQuestions"));
              } else {
                collectIds(listResp.result);
                collectionLoaded = true;
                notifyIfReady();
              }
            } else {
              if (listResp.isLogout()) {
                mRootView.launchActivity(new Intent(application, LoginActivity.class));
              } else {
                mRootView.showMessage(listResp.resMsg);
              }
            }
          }

          @Override public void onError(Throwable e) {
            Timber.tag("Catch-Error").e(e);
            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
              mRootView.showRetry();
            } else {
              mRootView.showMessage(CommonUtil.convertToMsg(e));
            }
          }

          @Override public void onSubscribe(Disposable d) {
          }

          @Override public void onComplete() {
          }
        });
  }

  public float getFontSize() {
    return mModel.getTextSize();
  }

  /**
   * Shows the question set held by the model when it has items. As in loadCollectedQuestions, the
   * flag is set either way.
   */
  public void loadPracticeQuestions() {
    QuestionType questionType = mModel.getQuestionType();
    if (null != questionType) {
      List<Question> questionList = questionType.questionList;
      if (null != questionList && questionList.size() > 0) {
        showQuestions(questionType.questionList);
      }
    }
    Timber.d("question->%s", questionType);
    questionsLoaded = true;
    notifyIfReady();
  }

  /**
   * The request key is the first character of user.userType followed by category; for example,
   * userType "C1" with category "1" gives "C1". An empty userType makes substring throw. The
   * category is also what pickRandomQuestions reads as its type, so category "1" draws 100 random
   * questions.
   */
  public void loadQuestionsByCategory(final String category, final boolean isRandom) {
    mModel.fetchQuestions(token, "123456", "654321", user.userType.substring(0, 1) + category)
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new Observer<Resp<List<Question>>>() {
          @Override public void onNext(Resp<List<Question>> listResp) {
            // Any reply, successful or not, hides the retry view before it is handled.
            mRootView.hideRetry();
            if (listResp.isSuccess()) {
              if (null == listResp.result || listResp.result.size() <= 0) {
                BuglyStrategyHolder.reportException(new DefinitionException(listResp.getClass(), "getQuestions"));
              } else {
                if (isRandom) {
                  showQuestions(pickRandomQuestions(listResp.result, category));
                } else {
                  showQuestions(listResp.result);
                  // offerResume is called only with the full ordered list, never after a random
                  // draw.
                  mRootView.offerResume();
                }
                // An empty result skips this line, so questionsLoaded stays false and the
                // indicator keeps waiting.
                questionsLoaded = true;
                notifyIfReady();
              }
            } else {
              if (listResp.isLogout()) {
                mRootView.launchActivity(new Intent(application, LoginActivity.class));
              } else {
                mRootView.showMessage(listResp.resMsg);
              }
            }
          }

          @Override public void onError(Throwable e) {
            Timber.tag("Catch-Error").e(e);
            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
              mRootView.showRetry();
            } else {
              mRootView.showMessage(CommonUtil.convertToMsg(e));
            }
          }

          @Override public void onSubscribe(Disposable d) {
          }

          @Override public void onComplete() {
          }
        });
  }

  public boolean isFlip() {
    return mModel.isFlip();
  }

  public boolean isBeep() {
    return mModel.isBeep();
  }

  /**
   * The position indexes the question adapter. With no questions loaded, the method returns false
   * instead of looking anything up.
   */
  public boolean isCollected(int position) {
    if (questionAdapter.getItemCount() == 0) {
      return false;
    }
    Question question = questionAdapter.getQuestion(position);
    return collectedIds.contains(question.stxh);
  }

  /**
   * Loads through the injected image loader with the application context. A loading drawable shows
   * until the image arrives, and an error drawable shows if loading fails.
   */
  public void loadImage(ImageView imageView, String url) {
    imageLoader.loadImage(application, ImageConfigImpl.builder()
        .url(url)
        .placeholder(R.drawable.ic_loading)
        .errorPic(R.drawable.ic_baseline_error_outline_24)
        .imageView(imageView).build());
  }

  public void setFlip(boolean flip) {
    mModel.setFlip(flip);
  }

  public void setBeep(boolean beep) {
    mModel.setBeep(beep);
  }

  public void setFontSize(float fontSize) {
    mModel.setTextSize(fontSize);
  }

  /**
   * Chooses add or remove from the local set. Because the set changes only when the server
   * confirms, a second call before the reply sends the same request again.
   */
  public void toggleCollection(int position) {
    if (questionAdapter.getItemCount() == 0) {
      return;
    }
    Question question = questionAdapter.getQuestion(position);
    if (collectedIds.contains(question.stxh)) {
      removeCollection(question.stxh);
    } else {
      addCollection(question.stxh);
    }
  }

  /**
   * Mirrors removeCollection: the server message is shown either way, and the id is added locally
   * only on success.
   */
  public void addCollection(String questionId) {
    mModel.setCollectInfo(token, "123456", "654321", questionId)
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new Observer<BaseResp>() {
          @Override
          public void onNext(BaseResp baseResp) {
            if (null != baseResp) {
              mRootView.showMessage(baseResp.resMsg);
              if (baseResp.isSuccess()) {
                collectedIds.add(questionId);
                mRootView.refreshCollected();
              }
            }
          }

          @Override public void onError(Throwable e) {
            Timber.tag("Catch-Error").e(e);
            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
              mRootView.showRetry();
            } else {
              mRootView.showMessage(CommonUtil.convertToMsg(e));
            }
          }

          @Override public void onSubscribe(Disposable d) {
          }

          @Override public void onComplete() {
          }
        });
  }

  /**
   * This must happen before super.onDestroy(), which releases the model. A screen that is only
   * rebuilt, as on a rotation, keeps the data so that its new instance loads it again.
   */
  @Override public void onDestroy() {
    // 清空暂存的数据
    if (mRootView.getActivity().isFinishing()) {
      mModel.setQuestionType(null);
    }
    super.onDestroy();
    // Drops the injected references once the base teardown has run, so the presenter no longer
    // keeps them reachable.
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }
}
