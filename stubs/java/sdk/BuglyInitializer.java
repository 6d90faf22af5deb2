// Stand-in for the crash-reporting SDK initialiser: there is no reporting service here, so it does nothing.
package sdk;

import android.content.Context;

import crash.BuglyStrategyHolder;

public final class BuglyInitializer {
    private BuglyInitializer() {
    }

    public static void setDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    public static void init(Context context, String appId, boolean debug, BuglyStrategyHolder.SdkConfigBuilder config) {
    }
}
