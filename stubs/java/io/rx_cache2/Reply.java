// Stand-in for RxCache's Reply: the data a provider emits and whether it came from the loader or the cache.
package io.rx_cache2;

public final class Reply<T> {
    public enum Source { MEMORY, CLOUD }

    private final T data;
    private final Source source;

    public Reply(T data, Source source) {
        this.data = data;
        this.source = source;
    }

    public T getData() {
        return data;
    }

    public Source getSource() {
        return source;
    }
}
