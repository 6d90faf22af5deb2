/*
 * Score record with the same fields as ExamScore, except that createDate is a java.util.Date
 * instead of a string.
 */
package com.tr.lanbelix.mvp.model.entity;

import java.util.Date;

public class Score {

    public String id;
    public String userId;
    public String userType;
    /**
     * As a Date, toString prints it through Date.toString, or as null when unset.
     */
    public Date createDate;
    public String duration;
    public String score;
    public String accuracy;
    public String total;
    public String correctNumber;
    public String wrongNumber;
    public String scoreImages;

    @Override
    public String toString() {
        return "\"Score\":" +
                "{id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", userType='" + userType + '\'' +
                ", \"createDate\":" + createDate +
                ", duration='" + duration + '\'' +
                ", score='" + score + '\'' +
                ", accuracy='" + accuracy + '\'' +
                ", total='" + total + '\'' +
                ", correctNumber='" + correctNumber + '\'' +
                ", wrongNumber='" + wrongNumber + '\'' +
                ", scoreImages='" + scoreImages + '\'' +
                '}';
    }
}
