package t6;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class a_2 extends Completable {
    /**
     * Shared stateless instance that completes each subscriber at once without doing any work.
     */
    public static final Completable EMPTY = new a_2();

    private a_2(){}
    @Override
    public void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
