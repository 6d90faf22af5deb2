// Stand-in for MVPArms' RepositoryManager: one Retrofit service / RxCache provider per interface, made on first use.
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Provider<Retrofit> retrofit;
    private final Provider<RxCache> rxCache;
    /**
     * Services stay here for good in an unbounded map; MVPArms keeps them in a size-limited cache.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Map<Class<?>, Object> caches = new HashMap<>();

    public RepositoryManager(Provider<Retrofit> retrofit, Provider<RxCache> rxCache) {
        this.retrofit = retrofit;
        this.rxCache = rxCache;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object s = services.get(service);
        if (s == null) services.put(service, s = retrofit.get().create(service));
        return service.cast(s);
    }

    @Override
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        Object c = caches.get(cache);
        if (c == null) caches.put(cache, c = rxCache.get().using(cache));
        return cache.cast(c);
    }
}
