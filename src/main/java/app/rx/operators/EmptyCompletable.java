/*
 * Shared Completable that completes each subscriber immediately on subscription, never erroring;
 * the private constructor keeps EMPTY the only instance.
 */
package app.rx.operators;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends Completable {
    public static final Completable EMPTY = new EmptyCompletable();

    private EmptyCompletable(){}
    @Override
    public void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
