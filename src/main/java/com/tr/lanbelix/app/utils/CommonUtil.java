/*
 * Static helpers for hiding the soft keyboard and for turning request failures into Chinese
 * messages for the user. The keyboard methods ask the InputMethodManager to hide the input
 * attached to a view's window token. convertToMsg picks a text by exception type and passes HTTP
 * errors to convertStatusCode.
 */
package com.tr.lanbelix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ParseException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import org.json.JSONException;

import retrofit2.HttpException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

public class CommonUtil {

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();//获取当前页面上获取焦点的控件
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    public static void hideSoftKeyboard(Context context,List<View> views) {
        // A null list is ignored; an empty list gets the manager but hides nothing.
        if (views == null) {
            return;
        }
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view :
                views) {
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was explicitly forced open.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * 错误信息
     */
    public static String convertStatusCode(HttpException httpException) {
        //根据请求结果来做出相应的显示
        String msg;
        // Only 500, 404, 403 and 307 get fixed texts; a 502, for example, returns
        // httpException.message(), the reason phrase of the HTTP response.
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

    public static String convertToMsg(Throwable t) {

        String msg;

        // Unknown-host and timeout errors have no branch here, so they come out as the
        // unknown-error text.
        if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = CommonUtil.convertStatusCode(httpException);
        } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "数据解析错误";
        } else {
            msg = "未知错误";
        }
        return msg;
    }

}
