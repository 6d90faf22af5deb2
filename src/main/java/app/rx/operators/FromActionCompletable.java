/*
 * Completable that runs the stored Action synchronously on the subscribing thread at each
 * subscription, completing afterwards or erroring if the action throws.
 */
package app.rx.operators;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Action;

public final class FromActionCompletable extends Completable {
    final Action action;

    public FromActionCompletable(Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The observer can dispose during the action; that cannot stop the action but suppresses
        // the terminal signal.
        Disposable d= Disposables.empty();
        observer.onSubscribe(d);
        try {
            action.run();
        } catch (Throwable e) {
            // Fatal JVM errors are rethrown here instead of being delivered.
            Exceptions.throwIfFatal(e);
            if(!d.isDisposed()) {
                observer.onError(e);
            }else{
                // With the observer already disposed, the error is passed to RxJavaPlugins.onError
                // instead of being signalled.
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if(!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
