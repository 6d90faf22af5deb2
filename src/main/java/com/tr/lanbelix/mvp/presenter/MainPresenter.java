/*
 * Backs the home screen. It loads the book store list and two video lists into their adapters and
 * shows a notice dialog at most once per calendar day. The user and token are read from the model
 * once, at construction, and are reused by loadBookStore and getUser, while loadVideos reads the
 * user type afresh. A notice timestamp stored in the model gates showNoticeIfNeeded; it is written
 * only after a dialog is shown, so a failed or empty fetch is retried on the next call.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tr.lanbelix.app.utils.RxUtils;
import com.tr.lanbelix.mvp.model.entity.BookStore;
import com.tr.lanbelix.mvp.model.entity.Notice;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.model.entity.VideoCompat;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;

import java.util.Calendar;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import quiz.HomeModel;
import quiz.FragmentHostView;

import app.adapter.BookAdapter;
import app.adapter.HomeMenuAdapter;
import timber.log.Timber;

import androidx.appcompat.app.AlertDialog;

@ActivityScope
public class MainPresenter extends BasePresenter<HomeModel, FragmentHostView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    /**
     * Neither adapter is assigned in this class, so both must be set before the matching load
     * method receives data.
     */
    HomeMenuAdapter videoAdapter;
    BookAdapter bookStoreAdapter;

    private String token;
    /**
     * This initializer runs after the super constructor returns, so it relies on mModel being set
     * there. The model must already hold a user, because the constructor reads its token right
     * away.
     */
    private User user = mModel.getUser();

    public MainPresenter(HomeModel model, FragmentHostView rootView) {
        super(model, rootView);
        this.token = user.token;
    }

    public void loadBookStore() {
        // The full user type is sent here, whereas loadVideos sends only its first character plus
        // a suffix.
        mModel.fetchBookStores(token, "123456", "654321", user.userType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp<List<BookStore>>>(errorHandler) {
                    @Override
                    public void onNext(Resp<List<BookStore>> resp) {
                        Timber.d("BookStore->%s", resp);
                        if (null != resp) {
                            if (resp.isSuccess()) {
                                // An empty or null list leaves the adapter untouched instead of
                                // replacing its contents.
                                if (null != resp.result && resp.result.size() > 0) {
                                    bookStoreAdapter.setBooks(resp.result);
                                }
                            } else {
                                if (resp.isLogout()) {
                                    // This branch builds the login intent from the activity, while
                                    // the other methods use the Application.
                                    mRootView.launchActivity(new Intent(mRootView.getActivity(), LoginActivity.class));
                                } else {
                                    mRootView.showMessage(resp.resMsg);
                                }
                            }
                        }
                    }
                });
    }

    public User getUser() {
        // Returns the user captured at construction, not a fresh read from the model.
        return user;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadVideos(String type) {
        // A missing or empty user type skips the request entirely, which also protects the
        // charAt(0) below.
        String userType = mModel.getUser().userType;
        if (TextUtils.isEmpty(userType)) {
            return;
        }
        // For example, user type "ab" with type "2" gives the code "a2".
        String code = Character.toString(userType.charAt(0));
        code += type;
        mModel.fetchVideoList(token, "123456", "654321", code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp<List<VideoCompat>>>(errorHandler) {
                    @Override
                    public void onNext(Resp<List<VideoCompat>> resp) {
                        if (null != resp) {
                            if (resp.isSuccess()) {
                                // Type "2" fills the first video section and type "3" the second;
                                // any other type is fetched but its result is dropped.
                                if (type.equals("2")) {
                                    videoAdapter.setAdapter1Videos(resp.result);
                                } else if (type.equals("3")) {
                                    videoAdapter.setAdapter2Videos(resp.result);
                                }
                            } else {
                                if (resp.isLogout()) {
                                    mRootView.launchActivity(new Intent(application, LoginActivity.class));
                                } else {
                                    // On a failure that is not a logout, the server message
                                    // becomes the matching section's title instead of going to
                                    // showMessage.
                                    if (type.equals("2")) {
                                        videoAdapter.setTitle1(resp.resMsg);
                                    }
                                    if (type.equals("3")) {
                                        videoAdapter.setTitle2(resp.resMsg);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    // The notice is due again once the calendar day of the last display has passed
    private boolean isNoticeExpired() {
        // Zero means no notice has been recorded yet, so the notice is due at once.
        long lastSyncTime = mModel.getLastSyncTime();
        if (lastSyncTime == 0) {
            return true;
        }
        Calendar lastSynced = Calendar.getInstance();
        lastSynced.setTimeInMillis(lastSyncTime);
        // Truncates the last display time to midnight of that day and then adds one day. For
        // example, a notice last shown at 15:30 sets the threshold at 00:00 the next day, so the
        // notice becomes due only after that midnight, however few hours have passed.
        lastSynced.set(lastSynced.get(Calendar.YEAR), lastSynced.get(Calendar.MONTH), lastSynced.get(Calendar.DATE), 0, 0, 0);
        lastSynced.add(Calendar.DATE, 1);
        long nextSyncTime = lastSynced.getTimeInMillis();
        return System.currentTimeMillis() > nextSyncTime;
    }

    public void showNoticeIfNeeded() {
        Timber.d("showDialog");
        if (isNoticeExpired()) {
            mModel.fetchNotice()
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe((Notice notice) -> handleNotice(notice), (Throwable e) -> ignoreError(e));
        }
    }

    private static void ignoreError(Throwable e) {
    }

    private void handleNotice(Notice notice) {
        // Only a code of 200 with non-null data counts, and the timestamp is saved only after the
        // dialog has been shown.
        if (null != notice && notice.code == 200) {
            Notice.DataBean data = notice.data;
            if (null != data) {
                showNoticeDialog(data);
                mModel.setLastSyncTime(System.currentTimeMillis());
            }
        }
    }

    private static void dismissDialog(AlertDialog dialog, View view) {
        // The view argument is unused; only the dialog is needed to close it.
        dialog.dismiss();
    }

    private void showNoticeDialog(Notice.DataBean data) {
        // The dialog is not cancelable, so back presses and outside taps do not close it; the
        // close icon is the only way to dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(mRootView.getActivity())
                .setView(R.layout.dialog_notice)
                .setCancelable(false)
                .create();
        // The dialog must be shown before the findViewById calls, because a layout given through
        // setView is inflated only when the dialog is shown, and earlier lookups would return
        // null.
        dialog.show();
        ImageView icon_close = dialog.findViewById(R.id.iv_close);
        icon_close.setOnClickListener(v -> {
            dismissDialog(dialog, v);
        });
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        tv_content.setText(data.content);
    }
}
