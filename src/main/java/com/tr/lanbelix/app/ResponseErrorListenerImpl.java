/*
 * Turns a failed request's Throwable into a short Chinese message and shows it in a snackbar,
 * after logging the throwable as a warning. The exception type picks the text: an unknown host or
 * a socket timeout gets a fixed network text, and an HTTP error goes through convertStatusCode.
 * The four JSON and parse exception types share a parse-error text, and anything else gets an
 * unknown-error text.
 */
package com.tr.lanbelix.app;

import android.content.Context;
import android.net.ParseException;

import timber.log.Timber;

import com.jess.arms.utils.ArmsUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);

        String msg;
        // Only the first matching branch applies; subclasses match too, so any HttpException
        // subclass still reaches convertStatusCode.
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = convertStatusCode(httpException);
        } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "数据解析错误";
        } else {
            msg = "未知错误";
        }

        // Nothing is rethrown, so the error ends with the snackbar.
        ArmsUtils.snackbarText(msg);
    }

    /**
     * 转换错误数据
     */
    private String convertStatusCode(HttpException httpException) {
        //根据请求结果来做出相应的显示
        String msg;
        // Only 500, 404, 403 and 307 get fixed texts; any other status uses the text from
        // httpException.message().
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
