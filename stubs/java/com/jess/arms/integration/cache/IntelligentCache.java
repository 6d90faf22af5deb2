// Stand-in for MVPArms' IntelligentCache: an in-memory Cache; getKeyOfKeep marks keys meant to stay for good.
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";
    /**
     * All keys share one unbounded map, never evicted; MVPArms keeps keys lacking Keep= in an
     * LruCache.
     */
    private final Map<String, V> map = new HashMap<>();

    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    @Override public synchronized int size() { return map.size(); }
    @Override public synchronized V get(String key) { return map.get(key); }
    @Override public synchronized V put(String key, V value) { return map.put(key, value); }
    @Override public synchronized V remove(String key) { return map.remove(key); }
    @Override public synchronized boolean containsKey(String key) { return map.containsKey(key); }
    @Override public synchronized Set<String> keySet() { return new HashSet<>(map.keySet()); }
    @Override public synchronized void clear() { map.clear(); }
}
