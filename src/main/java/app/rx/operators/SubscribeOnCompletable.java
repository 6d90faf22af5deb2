/*
 * Completable that subscribes to its source on a Scheduler's thread instead of the caller's.
 * SubscribeOnObserver plays three roles: the downstream's disposable, the source's observer and
 * the scheduled Runnable. It holds the source's disposable in itself and the scheduled task's
 * disposable in resources, so dispose cancels whichever stage has been reached.
 */
package app.rx.operators;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class SubscribeOnCompletable extends Completable {
    final CompletableSource source;
    final Scheduler scheduler;

    public SubscribeOnCompletable(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        SubscribeOnObserver parent = new SubscribeOnObserver(observer, this.source);
        // Handing over the disposable before scheduling lets the downstream cancel even before the
        // task runs.
        observer.onSubscribe(parent);
        Disposable d = scheduler.scheduleDirect(parent);
        // If the parent was already disposed, replace disposes the task's disposable at once
        // instead of storing it.
        parent.resources.replace(d);
    }

    static final class SubscribeOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {

        final CompletableObserver downstream;
        final CompletableSource source;
        final SequentialDisposable resources;

        SubscribeOnObserver(CompletableObserver d, CompletableSource source) {
            downstream = d;
            this.source = source;
            this.resources = new SequentialDisposable();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            resources.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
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
            // setOnce keeps the first disposable; a later one, or one arriving after dispose, is
            // disposed on arrival.
            DisposableHelper.setOnce(this, d);
        }

        // Subscribes to the source on the scheduler's thread.
        @Override
        public void run() {
            source.subscribe(this);
        }
    }
}
