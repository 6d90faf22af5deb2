/*
 * Completable that fails each subscriber at once with the stored error, after handing it a shared
 * empty disposable; no source is involved.
 */
package app.rx.operators;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ErrorCompletable extends Completable {
    final Throwable error;
    public ErrorCompletable(Throwable error){this.error=error;}
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.error(error,observer);
    }
}
