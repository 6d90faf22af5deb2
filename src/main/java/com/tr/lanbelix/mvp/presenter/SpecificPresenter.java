/*
 * Fetches all questions for a licence type and sorts them into fourteen named category groups and
 * four plain groups, then starts practice on a group chosen by name. Both maps are built once in
 * the constructor. Each successful load refills every group's list, and only the category groups
 * are handed to the adapter. startCategoryPractice and startPlainTypePractice look a group up by
 * name and pass it to the model before opening AnswerActivity. The user and token are captured at
 * construction and reused for every request.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tr.lanbelix.app.DefinitionException;
import com.tr.lanbelix.app.utils.CommonUtil;
import com.tr.lanbelix.app.utils.RxUtils;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.QuestionType;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.ui.activity.AnswerActivity;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import crash.BuglyStrategyHolder;

import app.adapter.QuestionTypeAdapter;

import quiz.MessageView;
import quiz.QuestionFetchModel;

/**
 * The adapter and the other package-visible fields are assigned from outside after construction,
 * so loadQuestions must not run before they are set.
 */
@ActivityScope
public class SpecificPresenter extends BasePresenter<QuestionFetchModel, MessageView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    QuestionTypeAdapter adapter;
    AppManager mAppManager;
    ImageLoader mImageLoader;

    private String token;
    private User user;

    //按特殊的分类进行类型划分
    private final Map<String, QuestionType> categoryTypes;
    //按平时所见的分类进行类型划分
    private final HashMap<String, QuestionType> plainTypes;

    /**
     * model.getUser() must return a non-null user, because its token is read here. Later changes
     * to the model's user are not seen by this presenter.
     */
    public SpecificPresenter(QuestionFetchModel model, MessageView rootView) {
        super(model, rootView);
        this.user = model.getUser();
        this.token = user.token;

        // A LinkedHashMap keeps insertion order, so the list given to the adapter follows the
        // order of the puts in initTypes. The initial capacities match the 14 and 4 entries that
        // are added.
        categoryTypes = new LinkedHashMap<>(14);
        plainTypes = new HashMap<>(4);
        initTypes();
    }

    /**
     * Fills each type with fresh lists, so a second successful load replaces the first one's
     * questions.
     */
    private List<QuestionType> groupQuestions(List<Question> questions) {
        // Every list is replaced before grouping, so groups that receive no questions end up empty
        // rather than holding the previous load's data.
        for (QuestionType type : categoryTypes.values()) {
            type.questionList = new ArrayList<>();
        }
        for (QuestionType type : plainTypes.values()) {
            type.questionList = new ArrayList<>();
        }
        for (Question question : questions) {
            // Questions whose zsdfl is not one of the fourteen keys are left out of the category
            // groups but still reach a plain group.
            if (categoryTypes.containsKey(question.zsdfl)) {
                categoryTypes.get(question.zsdfl).questionList.add(question);
            }
            // getPlainType() must return one of the four plainTypes keys; any other value makes
            // get return null, and the add then throws.
            plainTypes.get(question.getPlainType()).questionList.add(question);
            //解析后的Type可能为null
            QuestionType questionType = plainTypes.get(question.getType());
            if (questionType != null) {
                questionType.questionList.add(question);
            }
        }
        //只取特殊的分类
        List<QuestionType> result = new ArrayList<>(14);
        // Only category groups are returned. The refilled plain groups stay in plainTypes, where
        // startPlainTypePractice reads them.
        result.addAll(categoryTypes.values());
        return result;
    }

    /**
     * The keys here must match the zsdfl and type strings in the data exactly, and they are also
     * the names the start methods look up.
     */
    private void initTypes() {
        /*
         * 具体的map初始化操作
         */
        categoryTypes.put("时间题", new QuestionType(R.drawable.ic_time_type, "时间题"));
        categoryTypes.put("速度题", new QuestionType(R.drawable.ic_speed_type, "速度题"));
        categoryTypes.put("距离题", new QuestionType(R.drawable.ic_distance_type, "距离题"));
        categoryTypes.put("罚款题", new QuestionType(R.drawable.ic_forfeit_type, "罚款题"));
        categoryTypes.put("标志题", new QuestionType(R.drawable.ic_sign_type, "标志题"));
        categoryTypes.put("手势题", new QuestionType(R.drawable.ic_gesture_type, "手势题"));
        categoryTypes.put("信号题", new QuestionType(R.drawable.ic_signal_type, "信号题"));
        categoryTypes.put("记分题", new QuestionType(R.drawable.ic_score_type, "记分题"));
        categoryTypes.put("酒驾题", new QuestionType(R.drawable.ic_wine_type, "酒驾题"));
        categoryTypes.put("标线题", new QuestionType(R.drawable.ic_line_type, "标线题"));
        categoryTypes.put("灯光题", new QuestionType(R.drawable.ic_light_type, "灯光题"));
        categoryTypes.put("装置题", new QuestionType(R.drawable.ic_equipment_type, "装置题"));
        categoryTypes.put("路况题", new QuestionType(R.drawable.ic_road_type, "路况题"));
        categoryTypes.put("仪表题", new QuestionType(R.drawable.ic_meter_type, "仪表题"));

        // All four plain groups share one icon resource.
        plainTypes.put("单选题", new QuestionType(R.drawable.ic_meter_type, "单选题"));
        plainTypes.put("文字题", new QuestionType(R.drawable.ic_meter_type, "文字题"));
        plainTypes.put("图片题", new QuestionType(R.drawable.ic_meter_type, "图片题"));
        plainTypes.put("判断题", new QuestionType(R.drawable.ic_meter_type, "判断题"));
    }

    /**
     * A missing or empty group stops here with a message, so practice cannot open with no
     * questions.
     */
    private void startAnswer(String type, QuestionType questionType) {
        if (questionType == null || questionType.questionList == null ||
                questionType.questionList.size() == 0) {
            mRootView.showMessage("无法练习");
            return;
        }
        // The group is handed to the model before the activity is launched.
        mModel.setQuestionType(questionType);
        Intent intent = new Intent(mApplication, AnswerActivity.class);
        //在type前添加规定的前缀
        intent.putExtra("userType", "P" + type);
        mRootView.launchActivity(intent);
    }

    /**
     * 获取题目
     *
     * @param type 准驾车型，没有用户类型的前缀
     */
    public void loadQuestions(String type) {
        //拼上用户类型前缀
        type = user.userType.substring(0, 1) + type;
        // Uses the token cached in the constructor together with two fixed string arguments.
        mModel.fetchQuestionsByCategory(token, "123456", "654321", type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new Observer<Resp<List<Question>>>() {
                    @Override
                    public void onSubscribe(Disposable handle) {
                    }

                    @Override
                    public void onNext(Resp<List<Question>> resp) {
                        // The keyboard is hidden for every response, before its status is checked.
                        mRootView.hideKeyboard();
                        // resp is dereferenced without a null check.
                        if (resp.isSuccess()) {
                            if (resp.result != null && resp.result.size() > 0) {
                                // The adapter gets the category groups only after every list has
                                // been refilled.
                                adapter.updateTypes(groupQuestions(resp.result));
                            } else {
                                // A success with a null or empty list leaves the existing groups
                                // and the adapter as they were and only reports a
                                // DefinitionException.
                                BuglyStrategyHolder.reportException(new DefinitionException(resp.getClass(),
                                        "getQuestions"));
                            }
                        } else if (resp.isLogout()) {
                            mRootView.launchActivity(new Intent(mApplication, LoginActivity.class));
                        } else {
                            mRootView.showMessage(resp.resMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.tag("Catch-Error").e(t);
                        // Network failures only dismiss the dialog and show no message. Every
                        // other failure is turned into text for the user.
                        if (t instanceof UnknownHostException ||
                                t instanceof SocketTimeoutException) {
                            mRootView.dismissDialog();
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
     * 开始练习常规问题
     *
     * @param type 准驾车型
     */
    public void startPlainTypePractice(String type, String name) {
        // Lookup is by group name, such as "判断题"; an unknown name gives null, which startAnswer
        // turns into the "无法练习" message.
        QuestionType t = plainTypes.get(name);
        Timber.d("type->%s\tquestionType->%s", name, t);
        startAnswer(type, t);
    }

    /**
     * 开始练习特殊分类之题
     *
     * @param type 准驾车型
     */
    public void startCategoryPractice(String type, String name) {
        // Reads from the same map objects that the last load refilled, so it sees the newest
        // grouping.
        QuestionType t = categoryTypes.get(name);
        Timber.d("type->%s\tquestionType->%s", name, t);
        startAnswer(type, t);
    }

    @Override
    public void onDestroy() {
        // Injected references are cleared after the base teardown; the adapter and both maps are
        // kept.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
