// Stand-in for MVPArms' Cache: a small key-value store (AppComponent.extras()).
package com.jess.arms.integration.cache;

import java.util.Set;

public interface Cache<K, V> {
    int size();

    V get(K key);

    V put(K key, V value);

    V remove(K key);

    boolean containsKey(K key);

    Set<K> keySet();

    void clear();
}
