// Stand-in for Tencent MMKV: a key-value store kept in a properties file under getFilesDir(), rewritten on each change.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {
    private static final String TAG = "MMKV";
    private static final MMKV DEFAULT = new MMKV();
    private static File file;
    private static Properties data;

    private MMKV() {
    }

    /** Loads the stored values from the device's storage; returns the storage directory. */
    public static synchronized String initialize(Context context, MMKVLogLevel logLevel) {
        // The log level argument is unused here, while MMKV applies it to its own logging.
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) Log.w(TAG, "cannot create " + dir);
        file = new File(dir, "mmkv.default");
        data = new Properties();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                data.load(in);
            } catch (IOException e) {
                Log.w(TAG, "cannot read " + file, e);
            }
        }
        return dir.getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (data == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return DEFAULT;
    }

    public boolean encode(String key, boolean value) { return put(key, String.valueOf(value)); }

    public boolean encode(String key, int value) { return put(key, String.valueOf(value)); }

    public boolean encode(String key, long value) { return put(key, String.valueOf(value)); }

    public boolean encode(String key, float value) { return put(key, String.valueOf(value)); }

    /** A null value removes the key. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            remove(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String s = get(key);
        return s == null ? defaultValue : Boolean.parseBoolean(s);
    }

    public int decodeInt(String key) {
        try {
            return Integer.parseInt(get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long decodeLong(String key) {
        try {
            return Long.parseLong(get(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        String s = get(key);
        try {
            return s == null ? defaultValue : Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Rebuilds the value through the class's public static CREATOR; null if absent or unreadable. */
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String s = get(key);
        if (s == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(s, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) tClass.getField("CREATOR").get(null);
            return tClass.cast(creator.createFromParcel(parcel));
        } catch (Exception e) {
            Log.w(TAG, "cannot decode " + key, e);
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void remove(String key) {
        synchronized (MMKV.class) {
            if (data.remove(key) != null) save();
        }
    }

    private static synchronized String get(String key) {
        return data.getProperty(key);
    }

    private static synchronized boolean put(String key, String value) {
        data.setProperty(key, value);
        return save();
    }

    private static boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            data.store(out, null);
            return true;
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file, e);
            return false;
        }
    }
}
