// Stand-in for MVPArms' RequestInterceptor: OkHttp interceptor applying the GlobalHttpHandler and logging per Level.
package com.jess.arms.http.log;

import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    public enum Level { NONE, REQUEST, RESPONSE, ALL }

    private static final String TAG = "RequestInterceptor";
    private final Level level;
    private final GlobalHttpHandler handler;

    public RequestInterceptor(Level level, GlobalHttpHandler handler) {
        this.level = level == null ? Level.NONE : level;
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) request = handler.onHttpRequestBefore(chain, request);
        if (level == Level.REQUEST || level == Level.ALL) Log.d(TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (level == Level.RESPONSE || level == Level.ALL) {
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + " ("
                    + ((System.nanoTime() - start) / 1000000L) + "ms)");
        }
        if (handler != null) {
            // The handler sees at most 1 MiB (1 << 20 bytes) of the body here; MVPArms'
            // interceptor hands it the whole body.
            String body = response.body() == null ? null : response.peekBody(1 << 20).string();
            response = handler.onHttpResultResponse(body, chain, response);
        }
        return response;
    }
}
