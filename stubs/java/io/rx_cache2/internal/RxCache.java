// Stand-in for RxCache: using(providers) runs each loader and falls back to its last good data (in memory).
package io.rx_cache2.internal;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.ObservableSource;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;

public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;
    /**
     * Kept data lives only as long as this object, whereas RxCache also persists its records to a
     * cache directory.
     */
    private final Map<String, Object> kept = new ConcurrentHashMap<>();

    private RxCache(Builder builder) {
        useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    /**
     * Each method takes an Observable loader (and optionally a DynamicKey) and returns
     * Observable<Reply<data>>. When the loader fails with nothing kept, the error is a
     * CompositeException holding the loader's error.
     */
    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            Observable<Object> loader = null;
            Object dynamicKey = "";
            for (Object arg : args == null ? new Object[0] : args) {
                if (arg instanceof Observable) loader = (Observable<Object>) arg;
                else if (arg instanceof DynamicKey) dynamicKey = ((DynamicKey) arg).getDynamicKey();
            }
            if (loader == null) throw new IllegalArgumentException(method + " has no Observable loader argument");
            String key = providers.getName() + "." + method.getName() + "$" + dynamicKey;
            // The loader runs on every call here; RxCache instead returns unexpired cached data
            // without calling it, using the loader only when nothing usable is kept or the
            // provider is evicted.
            return loader
                    .map(data -> {
                        kept.put(key, data);
                        return new Reply<>(data);
                    })
                    .onErrorResumeNext((Throwable e) -> {
                        Object data = kept.get(key);
                        return useExpiredDataIfLoaderNotAvailable && data != null
                                ? Observable.just(new Reply<>(data))
                                : Observable.<Reply<Object>>error(new CompositeException(
                                        new IllegalStateException("The loader failed and no data is kept for " + key), e));
                    });
        });
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }
}
