/*
 * Wraps an RxJava stream so its work runs on the IO scheduler, while the view's loading indicator
 * is shown and hidden on the main thread. The stream is also tied to the view's lifecycle. Callers
 * use it with compose(RxUtils.applySchedulers(view)). showLoading fires when the subscription is
 * made, and hideLoading fires once the stream completes, fails or is disposed.
 */
package com.tr.lanbelix.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds static helpers only; the private constructor stops anyone from creating an instance.
 */
public class RxUtils {
    private RxUtils() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                // The order of operators matters. The subscribeOn nearest the source decides where
                // the upstream work runs. doFinally has to sit below observeOn, or hideLoading
                // would be called on an IO thread.
                return upstream
                        .subscribeOn(Schedulers.io())//指定subscribe()发生在IO线程
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                view.showLoading();//显示进度条
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread()) //指定doOnSubscribe的回调发生在主线程
                        .observeOn(AndroidSchedulers.mainThread()) //指定doFinally的回调发生在主线程
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                view.hideLoading();//隐藏进度条
                            }
                        })
                        .compose(RxLifecycleUtils.bindToLifecycle(view));  //注册生命周期
            }
        };
    }

}
