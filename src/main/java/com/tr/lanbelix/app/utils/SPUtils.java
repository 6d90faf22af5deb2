/*
 * Static wrapper around one SharedPreferences file. init must run first: it sets the shared static
 * fields sp and editor, which every other method uses. Any call made before init throws
 * NullPointerException. Primitive values are written asynchronously with apply, while remove
 * writes synchronously with commit. put and get store objects as Gson JSON strings under a key.
 */
package com.tr.lanbelix.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Map;

public class SPUtils {
    private static final String KEY_IS_NULL = "key == null";
    private static final String VALUE_IS_NULL = "value == null";
    private static final String CLASS_OF_T_IS_NULL = "classOfT == null";
    private static final String TYPE_TOKEN_OF_T_IS_NULL = "typeTokenOfT == null";

    /**
     * Set only by init; every getter reads through it.
     */
    private static SharedPreferences sp;
    /**
     * One editor is reused for every write, and each writer ends with apply or commit, so no
     * change stays pending.
     */
    private static SharedPreferences.Editor editor;

    /**
     * @param context the context
     * @param name    the name of the preferences file
     */
    public static void init(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.apply();
    }

    private static void checkNotNull(Object o, String msg) {
        if (o == null) throw new NullPointerException(msg);
    }

    public static void remove(String key) {
        // commit writes synchronously and returns a success flag, which is ignored here; the other
        // writers use apply.
        editor.remove(key).commit();
    }

    public static void clear() {
        // Removes every key in the file, not only keys written through put.
        editor.clear().apply();
    }

    public static boolean contains(String key) {
        return sp.contains(key);
    }

    public static Map<String, ?> getAll() {
        return sp.getAll();
    }

    public static void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        editor.putLong(key, value).apply();
    }

    public static void putFloat(String key, float value) {
        editor.putFloat(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key gives null. The one-argument numeric getters below return -1 and
        // getBoolean returns false, so a stored -1 or false can't be told apart from a missing key
        // without contains.
        return getString(key, null);
    }

    public static int getInt(String key) {
        return getInt(key, -1);
    }

    public static long getLong(String key) {
        return getLong(key, -1L);
    }

    public static float getFloat(String key) {
        return getFloat(key, -1f);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public static <T> void put(String key, T value) {
        // A null value throws before anything is written. A null key is not checked here and is
        // passed on to putString.
        checkNotNull(value, VALUE_IS_NULL);
        // For example, a User object is stored as its JSON text, and get with User.class rebuilds
        // it from the same key.
        putString(key, new Gson().toJson(value));
    }

    public static <T> T get(String key, Class<T> classOfT, T defaultValue) {
        checkNotNull(key, KEY_IS_NULL);
        checkNotNull(classOfT, CLASS_OF_T_IS_NULL);
        // getString returns null for a missing key, which selects defaultValue. Text that isn't
        // valid JSON for classOfT makes Gson throw.
        String value = SPUtils.getString(key);
        return (value != null) ? new Gson().fromJson(value, classOfT) : defaultValue;
    }

}
