/*
 * Holds the four string fields of one icon entry as the server sends them.
 */
package com.tr.lanbelix.mvp.model.entity;

public class Icon {
    //            "signName":"图标名称",
    public String signName;
    //            "signDesc":"图标描述",
    public String signDesc;
    //            "signImg":"图标地址",
    public String signImg;
    //            "signType":"图标类型"
    public String signType;
}
