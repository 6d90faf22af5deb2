/*
 * Carries one submitted exam result as strings, which can travel two ways: as JSON through toJson,
 * and between Android components as a Parcelable. writeToParcel writes the eleven fields in a
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR calls that
 * constructor when the platform rebuilds an object. Numeric values such as score and total stay
 * strings, so callers parse them themselves.
 */
package com.tr.lanbelix.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class ExamScore implements Parcelable {
    //      "id":"ID",
    public String id ;
    //      "userId":"用户ID",
    public String userId;
    //      "userType":"用户类型",
    public String userType;
    //      "createDate":"提交时间",
    public String createDate;
    //      "duration":"考试用时",
    public String duration;
    //      "score":"得分",
    public String score;
    //      "accuracy":"正确率",
    public String accuracy;
    //      "total":"总题目",
    public String total;
    //      "correctNumber":"正确数目",
    public String correctNumber;
    //      "wrongNumber":"错误数目",
    public String wrongNumber;
    //      "scoreImages":"记分卡图片",
    public String scoreImages;

    /**
     * Returns 0 because no field holds a file descriptor, the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new Gson is built on every call.
     */
    public String toJson(){
        // Gson serializes the instance fields under their Java names; static fields such as
        // CREATOR are skipped by Gson's default exclusion.
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        return "\"ExamScore\":" +
                "{id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", userType='" + userType + '\'' +
                ", createDate='" + createDate + '\'' +
                ", duration='" + duration + '\'' +
                ", score='" + score + '\'' +
                ", accuracy='" + accuracy + '\'' +
                ", total='" + total + '\'' +
                ", correctNumber='" + correctNumber + '\'' +
                ", wrongNumber='" + wrongNumber + '\'' +
                ", scoreImages='" + scoreImages + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor must read the same fields in the
        // same sequence, or values land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.userType);
        dest.writeString(this.createDate);
        dest.writeString(this.duration);
        dest.writeString(this.score);
        dest.writeString(this.accuracy);
        dest.writeString(this.total);
        dest.writeString(this.correctNumber);
        dest.writeString(this.wrongNumber);
        dest.writeString(this.scoreImages);
    }

    /**
     * Leaves every field null for callers to fill by assignment.
     */
    public ExamScore() {
    }

    protected ExamScore(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.userType = in.readString();
        this.createDate = in.readString();
        this.duration = in.readString();
        this.score = in.readString();
        this.accuracy = in.readString();
        this.total = in.readString();
        this.correctNumber = in.readString();
        this.wrongNumber = in.readString();
        this.scoreImages = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to unparcel an ExamScore; newArray only
     * allocates an array filled with nulls.
     */
    public static final Parcelable.Creator<ExamScore> CREATOR = new Parcelable.Creator<ExamScore>() {
        @Override
        public ExamScore createFromParcel(Parcel source) {
            return new ExamScore(source);
        }

        @Override
        public ExamScore[] newArray(int size) {
            return new ExamScore[size];
        }
    };
}
