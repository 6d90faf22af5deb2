// Stand-in for the crash-reporting wrapper: exceptions are only logged; nothing is sent anywhere.
package crash;

import android.content.Context;
import android.util.Log;

public final class BuglyStrategyHolder {
    private BuglyStrategyHolder() {
    }

    public static void reportException(Throwable throwable) {
        Log.w("CrashReport", "caught exception", throwable);
    }

    /** Settings handed to sdk.BuglyInitializer.init. */
    public static class SdkConfigBuilder {
        public SdkConfigBuilder(Context context) {
        }

        public SdkConfigBuilder setEnabled(boolean enabled) {
            return this;
        }
    }
}
