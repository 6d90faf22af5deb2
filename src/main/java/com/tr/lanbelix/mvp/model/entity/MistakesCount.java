/*
 * Wraps the single string result of a mistakes count reply.
 */
package com.tr.lanbelix.mvp.model.entity;

public class MistakesCount {
    public String strResult;

    @Override
    public String toString() {
        return "\"MistakesCount\":" +
                "{strResult='" + strResult + '\'' +
                '}';
    }
}
