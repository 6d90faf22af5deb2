package logging;

import timber.log.Timber;

/**
 * The app's logging calls (debug, info, warn, errors, tagged errors), handed to Timber.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void log(String message, Object... args) {
        Timber.v(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    /** A logger whose lines carry the given tag. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void error(Throwable t) {
            Timber.tag(tag).e(t);
        }
    }
}
