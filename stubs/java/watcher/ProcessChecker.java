// Stand-in for the leak watcher's process check: this app has no separate analyzer process.
package watcher;

import android.content.Context;

public final class ProcessChecker {
    private ProcessChecker() {
    }

    public static boolean isIgnoredProcess(Context context) {
        return false;
    }
}
