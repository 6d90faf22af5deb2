package app.rx.operators;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Abstract base class for operators that take a single upstream source Flowable.
 *
 * @param <T> the upstream value type
 * @param <R> the downstream value type
 */
abstract class AbstractUpstreamFlowable<T, R> extends Flowable<R> {

    protected final Flowable<T> source;

    AbstractUpstreamFlowable(Flowable<T> source) {
        // Fails at construction with a NullPointerException, so subclasses never see a null
        // source.
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }
}
