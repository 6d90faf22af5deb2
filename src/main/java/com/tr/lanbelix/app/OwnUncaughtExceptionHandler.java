package com.tr.lanbelix.app;

import c8.a_2;

/**
 * Only logs the exception text followed by one stack frame per line; nothing is rethrown or passed
 * to another handler.
 */
class OwnUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        StackTraceElement[] arr = e.getStackTrace();
        final StringBuilder report = new StringBuilder(e.toString());
        final String lineSeparator = "\n";
        if (arr != null && arr.length>0) {
            for (StackTraceElement stackTraceElement : arr) {
                report.append(lineSeparator).append(stackTraceElement.toString());
            }
        }
        a_2.e("ExceptionHandler").b(report.toString());
    }
}
