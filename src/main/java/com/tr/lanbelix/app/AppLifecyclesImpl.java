/*
 * Application-level hooks that GlobalConfiguration.injectAppLifecycle adds to the framework.
 * onCreate does nothing in LeakCanary's analyzer process. In the main process only, it stores a
 * disabled RefWatcher in the app component's extras, starts MMKV with logging off and sets the
 * hotfix flags on TinkerConfig. The main process is found by comparing the package name with the
 * name read from /proc.
 */
package com.tr.lanbelix.app;

import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import timber.log.Timber;
import hotfix.TinkerConfig;
import sdk.BuglyInitializer;
import crash.BuglyStrategyHolder;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.leakcanary.LeakCanary;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Returns the first line of /proc/<pid>/cmdline, or null on any failure. The arguments in that
     * file end in NUL bytes, and trim drops characters up to space, NUL included, so "com.x.app\0"
     * becomes "com.x.app".
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        // The analyzer runs in a separate process of the same app; returning early keeps the app's
        // own setup out of it.
        if (LeakCanary.isInAnalyzerProcess(application)) return;

        if (isMainProcess(application)) {
            // FragmentLifecycleCallbacksImpl reads this same key, casts the value to RefWatcher
            // and calls watch on it. The entry must therefore be in place before any fragment is
            // destroyed.
            ArmsUtils.obtainAppComponentFromContext(application).extras()
                    .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);

            MMKV.initialize(application, MMKVLogLevel.LevelNone);

            initTinker(application);
        }
    }

    private boolean isMainProcess(Context context) {
        String packageName = context.getPackageName();
        String processName = getProcessName(Process.myPid());
        Timber.i("isMainProcess: packageName->" + packageName + "\tprocessName->" + processName);
        // A null process name makes equals return false, so a failed /proc read counts as a
        // non-main process.
        return packageName.equals(processName);
    }

    private void initTinker(Application application) {
        TinkerConfig.hotfixEnabled = true;
        TinkerConfig.autoDownloadPatch = true;
        TinkerConfig.autoApplyPatch = true;
        TinkerConfig.notifyUserRestart = true;
    }

    /**
     * Builds a Bugly strategy with only the enabled flag set; initBugly passes it on.
     */
    private BuglyStrategyHolder.SdkConfigBuilder getUserStrategy(Context context) {

        BuglyStrategyHolder.SdkConfigBuilder strategyBuilder = new BuglyStrategyHolder.SdkConfigBuilder(context);

        strategyBuilder.setEnabled(true);

        return strategyBuilder;
    }

    /**
     * Marks the device as not a development device, then initialises Bugly with the application
     * context, false and the strategy above.
     */
    private void initBugly(Application application) {
        BuglyInitializer.setDevelopmentDevice(application, false);

        BuglyInitializer.init(
                application.getApplicationContext(),
                "YOUR_BUGLY_APP_ID",
                false,
                getUserStrategy(application.getApplicationContext())
        );
    }

    @Override
    public void onTerminate(Application application) {
    }
}
