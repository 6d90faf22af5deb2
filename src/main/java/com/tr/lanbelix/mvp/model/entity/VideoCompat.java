/*
 * Course video record of five strings that implements Parcelable. Its only declared constructor is
 * the protected one that reads from a Parcel, so it has no no-argument constructor.
 */
package com.tr.lanbelix.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoCompat implements Parcelable {
    //            "courseId":"课程Id",
    public String courseId;
    //            "courseName":"课程名称",
    public String courseName;
    //            "courseDesc":"课程描述",
    public String courseDesc;
    //            "videoImg":"课程封面",
    public String videoImg;
    //            "videoUrl":"视频链接"
    public String videoUrl;

    /**
     * Reads courseId, courseName, courseDesc, videoImg and videoUrl in the order writeToParcel
     * writes them, so both lists must change together.
     */
    protected VideoCompat(Parcel in) {
        this.courseId = in.readString();
        this.courseName = in.readString();
        this.courseDesc = in.readString();
        this.videoImg = in.readString();
        this.videoUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseId);
        dest.writeString(this.courseName);
        dest.writeString(this.courseDesc);
        dest.writeString(this.videoImg);
        dest.writeString(this.videoUrl);
    }

    /**
     * CREATOR gives Android the hook to rebuild a VideoCompat from a Parcel.
     */
    public static final Parcelable.Creator<VideoCompat> CREATOR = new Parcelable.Creator<VideoCompat>() {
        @Override
        public VideoCompat createFromParcel(Parcel source) {
            return new VideoCompat(source);
        }

        @Override
        public VideoCompat[] newArray(int size) {
            return new VideoCompat[size];
        }
    };
}
