/*
 * Static helpers for copying a file, reading a stream fully into memory and reading one entry out
 * of a jar or zip archive, plus a one-shot screen-off listener and an init hook. The archive
 * readers form a chain: readJarEntryFromFile opens the archive and calls readJarEntryByName, which
 * looks up the entry and calls readJarEntry, which reads it through readStream. Each read helper
 * returns null on bad input or on any exception, after printing the stack trace. copyFile differs:
 * open, read and write errors reach the caller as IOException.
 */
package com.tencent.bugly.beta.tinker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import patch.AppComponentHolder;
import tinkerlog.TinkerLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class TinkerFileUtils {
    private static boolean enabled;

    /**
     * Returns false without touching the disk when either file is null or the source does not
     * exist. Otherwise it creates the target's parent folder, copies in 5 KB chunks and returns
     * true. Failures while closing are only printed and do not change the result.
     */
    public static boolean copyFile(File source, File target) throws IOException {
        if (source == null || target == null) {
            return false;
        }

        if (!source.exists()) {
            return false;
        }

        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;

        try {
            String targetPath = target.getAbsolutePath();
            // The parent folder is everything before the last separator, e.g. /data/a/b.apk gives
            // /data/a. An absolute path always contains a separator, so lastIndexOf is not -1
            // here.
            String targetFolder = targetPath.substring(0, targetPath.lastIndexOf(File.separator));

            File targetFolderFile = new File(targetFolder);

            if (!targetFolderFile.exists()) {
                // The result of mkdirs is not checked; if the folder cannot be made, the
                // FileOutputStream below throws instead.
                targetFolderFile.mkdirs();
            }

            bis = new BufferedInputStream(new FileInputStream(source));
            bos = new BufferedOutputStream(new FileOutputStream(target));

            byte[] buffer = new byte[1024 * 5];
            while (true) {
                int len = bis.read(buffer);
                if (len == -1) {
                    break;
                }
                bos.write(buffer, 0, len);
            }

            // Flushing inside the try lets a failed write of buffered bytes propagate to the
            // caller, rather than surfacing only in close, where it would be caught and printed.
            bos.flush();

        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return true;
    }

    /**
     * Constructing an instance registers a receiver for ACTION_SCREEN_OFF on the given context.
     * The first screen-off broadcast runs the callback, if one was given, and then unregisters the
     * receiver, so each instance fires at most once.
     */
    public static class ScreenOffReceiver {
        ScreenOffReceiver(Context context, final ScreenOffCallback callback) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);

            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A null intent maps to an empty action, so both the log call and the equals
                    // check below work without a null check.
                    String action = intent == null ? "" : intent.getAction();

                    TinkerLogger.log(
                            "Tinker.TinkerUtils",
                            "ScreenReceiver action [%s] ",
                            action
                    );

                    if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                        if (callback != null) {
                            callback.onScreenOff();
                        }
                        // Unregistering from inside onReceive is what makes the listener one-shot;
                        // later screen-off events are not delivered.
                        context.unregisterReceiver(this);
                    }
                }
            };
            context.registerReceiver(receiver, filter);
        }

        interface ScreenOffCallback {
            void onScreenOff();
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Reads in 512-byte chunks until read returns -1. An empty stream gives an empty array, not
     * null, while any exception, including a null stream, gives null. The stream is not closed
     * here; the caller owns it.
     */
    public static byte[] readStream(InputStream is) {
        try {
            byte[] buffer = new byte[512];
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            while (true) {
                int len = is.read(buffer);
                if (len == -1) {
                    break;
                }
                stream.write(buffer, 0, len);
            }
            return stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for a null or missing file or an empty entry name. try-with-resources closes
     * the JarFile after the entry's bytes have been copied out.
     */
    public static byte[] readJarEntryFromFile(File filePath, String jarEntryName) {
        try {
            if (filePath == null || !filePath.exists() || TextUtils.isEmpty(jarEntryName)) {
                return null;
            }

            try (JarFile jarFile = new JarFile(filePath)) {
                return readJarEntryByName(jarFile, jarEntryName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] readJarEntryByName(JarFile jarFile, String jarEntryName) {
        try {
            if (jarFile == null || TextUtils.isEmpty(jarEntryName)) {
                return null;
            }
            // getJarEntry returns null for an unknown name, and readJarEntry then returns null, so
            // a missing entry looks the same as a read failure.
            final JarEntry entry = jarFile.getJarEntry(jarEntryName);
            return readJarEntry(jarFile, entry);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] readJarEntry(JarFile jarFile, JarEntry entry) {
        if (jarFile == null || entry == null) {
            return null;
        }
        try {
            // The entry's stream is closed here, because readStream leaves closing to its caller.
            try (InputStream is = jarFile.getInputStream(entry)) {
                return TinkerFileUtils.readStream(is);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void initialize(Context context)
    {
        AppComponentHolder.getInstance(context).init();
    }
}
