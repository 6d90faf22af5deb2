/*
 * Carries an arbitrary payload up through a thrown unchecked exception, so a handler can read it
 * back as a Resp.
 */
package com.tr.lanbelix.app.utils;

import com.tr.lanbelix.mvp.model.entity.Resp;

/**
 * ================================================
 * 异常传递对象
 * ================================================
 */
public class NoDataException extends RuntimeException{

    private Object data;
    public NoDataException(Object data){
        this.data=data;
    }
    /**
     * The cast to Resp happens here, so a payload of another type throws ClassCastException on
     * this call; T itself is not checked.
     */
    public <T> Resp<T> getData(){
        return (Resp<T>)data;
    }
}
