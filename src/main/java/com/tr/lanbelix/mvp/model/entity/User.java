/*
 * User profile plus login token, either built from a token and a _User reply or rebuilt from a
 * Parcel. writeToParcel and the Parcel constructor handle the thirteen string fields in one shared
 * order. That order puts remark right after phone, unlike the declaration order. CREATOR connects
 * the Parcel constructor to Android's unparceling.
 */
package com.tr.lanbelix.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {

    public String token;

    //            "id":'id',
    public String id;
    //            "userName":'姓名',
    public String userName;
    //                 证件号码
    public String sfzmhm;
    //                手机号
    public String phone;
    //            "userType":'用户类型',
    public String userType;
    public String createTime;
    //                城市
    public String city;
    //                "address":'地址',
    public String address;
    //                "secretKey":'秘钥',
    public String secretKey;
    //                "isValid":'是否有效',
    public String isValid;
    //                "zjcx":'证件车型'
    public String zjcx;
    //                备注
    public String remark;


    /**
     * Empty constructor; every field starts null.
     */
    public User() {
    }

    /**
     * Throws if userInfo is null. Any field added to _User must also be copied here.
     */
    public User(String token, _User userInfo) {
        // token comes from the argument, not from _User; the twelve other fields are copied one
        // for one.
        this.token = token;
        this.id = userInfo.id;
        this.userName = userInfo.userName;
        this.sfzmhm = userInfo.sfzmhm;
        this.phone = userInfo.phone;
        this.remark = userInfo.remark;
        this.userType = userInfo.userType;
        this.createTime = userInfo.createTime;
        this.city = userInfo.city;
        this.address = userInfo.address;
        this.secretKey = userInfo.secretKey;
        this.isValid = userInfo.isValid;
        this.zjcx = userInfo.zjcx;
    }

    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public String toString() {
        return "\"User\":" +
                "{token='" + token + '\'' +
                ", id='" + id + '\'' +
                ", userName='" + userName + '\'' +
                ", sfzmhm='" + sfzmhm + '\'' +
                ", phone='" + phone + '\'' +
                ", remark='" + remark + '\'' +
                ", userType='" + userType + '\'' +
                ", createTime='" + createTime + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", secretKey='" + secretKey + '\'' +
                ", isValid='" + isValid + '\'' +
                ", zjcx='" + zjcx + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the Parcel constructor exactly; a new field has to go in the same
        // position in both, or every later read shifts.
        dest.writeString(this.token);
        dest.writeString(this.id);
        dest.writeString(this.userName);
        dest.writeString(this.sfzmhm);
        dest.writeString(this.phone);
        dest.writeString(this.remark);
        dest.writeString(this.userType);
        dest.writeString(this.createTime);
        dest.writeString(this.city);
        dest.writeString(this.address);
        dest.writeString(this.secretKey);
        dest.writeString(this.isValid);
        dest.writeString(this.zjcx);
    }

    protected User(Parcel in) {
        // Reads in write order; reading fewer or more strings than were written misaligns every
        // field after that point.
        this.token = in.readString();
        this.id = in.readString();
        this.userName = in.readString();
        this.sfzmhm = in.readString();
        this.phone = in.readString();
        this.remark = in.readString();
        this.userType = in.readString();
        this.createTime = in.readString();
        this.city = in.readString();
        this.address = in.readString();
        this.secretKey = in.readString();
        this.isValid = in.readString();
        this.zjcx = in.readString();
    }

    /**
     * CREATOR is how Android rebuilds User objects, for example from an Intent extra; newArray
     * returns an array of nulls.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
