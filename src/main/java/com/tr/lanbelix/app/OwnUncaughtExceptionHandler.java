/*
 * Logs an uncaught exception's string form followed by each of its stack frames on its own line,
 * at error level under the "ExceptionHandler" tag.
 */
package com.tr.lanbelix.app;

import timber.log.Timber;

class OwnUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        StackTraceElement[] stackTrace = e.getStackTrace();
        final StringBuilder report = new StringBuilder(e.toString());
        final String lineSeparator = "\n";
        // A null or empty trace leaves the report as just e.toString().
        if (stackTrace != null && stackTrace.length>0) {
            for (StackTraceElement stackTraceElement : stackTrace) {
                report.append(lineSeparator).append(stackTraceElement.toString());
            }
        }
        Timber.tag("ExceptionHandler").e(report.toString());
    }
}
