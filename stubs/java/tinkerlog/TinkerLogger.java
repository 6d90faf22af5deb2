// Stand-in for the hot-fix logger: formats the message and writes it with android.util.Log.i.
package tinkerlog;

import android.util.Log;

public final class TinkerLogger {
    private TinkerLogger() {
    }

    public static void log(String tag, String format, Object... args) {
        Log.i(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }
}
