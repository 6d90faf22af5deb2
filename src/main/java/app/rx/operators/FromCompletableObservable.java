/*
 * Observable that mirrors a CompletableSource, emitting no items and forwarding only its
 * completion or error. Each subscription wraps the downstream Observer in a
 * FromCompletableObserver, which serves as the source's observer, the downstream's disposable and
 * a fusion queue that is always empty.
 */
package app.rx.operators;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class FromCompletableObservable<T> extends Observable<T> {
    final CompletableSource source;

    public FromCompletableObservable(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new FromCompletableObserver(observer));
    }

    static final class FromCompletableObserver extends io.reactivex.internal.observers.BasicQueueDisposable<Void> implements CompletableObserver {

        final Observer<?> downstream;
        Disposable upstream;

        FromCompletableObserver(Observer<?> downstream) {
            this.downstream = downstream;
        }

        /**
         * The queue never holds items, so polling always gives null and isEmpty is always true.
         */
        @Override
        public Void poll() {
            return null;
        }

        @Override
        public void dispose() {
            // Relies on onSubscribe having stored upstream; disposal and isDisposed both delegate
            // to it.
            upstream.dispose();
        }

        @Override
        public void clear() {
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        // Only asynchronous fusion is supported.
        @Override
        public int requestFusion(int mode) {
            return mode & 2;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe, disposing the new disposable and reporting
            // the error, so upstream is set only once.
            if(DisposableHelper.validate(this.upstream,d)) {
                this.upstream=d;
                downstream.onSubscribe(this);
            }
        }
    }
}
