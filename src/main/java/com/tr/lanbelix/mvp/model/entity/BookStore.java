/*
 * Plain record for one book entry: id, remark, QR code image URL and purchase URL, with a toString
 * that prints each field.
 */
package com.tr.lanbelix.mvp.model.entity;

public class BookStore {
    public String id;
    public String bookRemark;
    public String bookQrCodeUrl;
    public String buyUrl;

    @Override
    public String toString() {
        return "\"BookStore\":" +
                "{id='" + id + '\'' +
                ", bookRemark='" + bookRemark + '\'' +
                ", bookQrCodeUrl='" + bookQrCodeUrl + '\'' +
                ", buyUrl='" + buyUrl + '\'' +
                '}';
    }
}
