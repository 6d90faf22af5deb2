package t6;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Every subscriber receives the same stored Throwable right away, and nothing else runs.
 */
public final class b_2 extends Completable {
    final Throwable error;
    public b_2(Throwable error){this.error=error;}
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.error(error,observer);
    }
}
