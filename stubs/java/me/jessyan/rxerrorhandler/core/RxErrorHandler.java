// Stand-in for RxErrorHandler's RxErrorHandler: passes errors to the configured ResponseErrorListener.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class RxErrorHandler {
    private final Context context;
    private final ResponseErrorListener listener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener == null ? ResponseErrorListener.EMPTY : listener;
    }

    public void handleError(Throwable t) {
        listener.handleResponseError(context, t);
    }
}
