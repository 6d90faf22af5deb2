package app.rx.operators;

import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.EmptySubscription;

import org.reactivestreams.Subscriber;

/**
 * Represents a failing source that runs a Callable to receive the Throwable to emit immediately
 * to each individual Subscriber.
 *
 * @param <T> the value type of the Publisher.
 */
public final class ErrorFlowable<T> extends Flowable<T> {

    final Callable<? extends Throwable> throwableSupplier;

    public ErrorFlowable(Callable<? extends Throwable> throwableSupplier) {
        this.throwableSupplier = throwableSupplier;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        Throwable error;

        try {
            // The supplier runs once per subscriber, so each may get a different Throwable. A null
            // result turns into a NullPointerException sent as the error.
            error = ObjectHelper.requireNonNull(throwableSupplier.call(),
                    "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            // Fatal errors are rethrown; any other failure of the supplier is emitted as the
            // error.
            Exceptions.throwIfFatal(t);
            error = t;
        }

        // Calls onSubscribe with an empty subscription, then onError.
        EmptySubscription.error(error, s);
    }
}
