/*
 * Holds one key and value pair of exam detail data, with a toString that prints both.
 */
package com.tr.lanbelix.mvp.model.entity;

public class ExamDetail {
    public String dataKey;
    public String dataValue;

    @Override
    public String toString() {
        return "\"ExamDetail\":" +
                "{dataKey='" + dataKey + '\'' +
                ", dataValue='" + dataValue + '\'' +
                '}';
    }
}
