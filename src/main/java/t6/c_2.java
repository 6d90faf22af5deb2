package t6;

import e7.RxJavaPlugins;

import j6.Completable;
import j6.CompletableObserver;

import m6.Disposable;
import m6.Disposables;

import n6.Exceptions;

import o6.Action;

/**
 * Runs the action anew for each subscriber.
 */
public final class c_2 extends Completable {
    final Action action;

    public c_2(Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Disposable d= Disposables.b();
        // The disposable goes downstream before the action runs, so disposing during the run
        // suppresses onComplete and onError.
        observer.onSubscribe(d);
        try {
            action.run();
        } catch (Throwable e) {
            Exceptions.b(e);
            if(!d.isDisposed()) {
                observer.onError(e);
            }else{
                // With the observer already disposed, the error is passed to RxJavaPlugins.s
                // instead of being signalled.
                RxJavaPlugins.s(e);
            }
            return;
        }
        if(!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
