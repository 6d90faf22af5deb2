// Stand-in for RxCache's Reply: the data a provider emits, from the loader or kept from an earlier run.
package io.rx_cache2;

public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
