/*
 * Generic reply that adds a typed result to the code and message it inherits.
 */
package com.tr.lanbelix.mvp.model.entity;

public class Resp<T> extends BaseResp{
    public T result;

    @Override
    public String toString() {
        return "\"Resp\":" +
                "{\"result\":" + result +
                ", resCode='" + resCode + '\'' +
                ", resMsg='" + resMsg + '\'' +
                '}' + ' ';
    }
}
