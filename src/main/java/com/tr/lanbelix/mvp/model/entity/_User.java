/*
 * Raw user record from the server, without a token; User's constructor copies each of its twelve
 * fields and adds the token.
 */
package com.tr.lanbelix.mvp.model.entity;

public class _User {
    public String id;
    public String userName;
    public String sfzmhm;
    public String phone;
    public String remark;
    public String userType;
    public String createTime;
    public String city;
    public String address;
    public String secretKey;
    public String isValid;
    public String zjcx;

    @Override
    public String toString() {
        return "\"_User\":" +
                "{id='" + id + '\'' +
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
}
