package app.rx.operators;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.subscriptions.EmptySubscription;

import org.reactivestreams.Subscriber;

/**
 * Represents an empty source that completes immediately when subscribed to.
 */
public final class EmptyFlowable extends Flowable<Object> implements ScalarCallable<Object> {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final Flowable<Object> EMPTY = new EmptyFlowable();

    private EmptyFlowable() {
        // No instance, use EMPTY!
    }

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        // Signals onSubscribe, then onComplete, with no values.
        EmptySubscription.complete(s);
    }

    /**
     * As a ScalarCallable, a null result marks the source as empty.
     */
    @Override
    public Object call() {
        // null is okay here
        return null;
    }
}
