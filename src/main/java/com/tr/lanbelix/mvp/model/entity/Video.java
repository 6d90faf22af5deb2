/*
 * Plain record for one video entry from a list reply; every field, including createDate and state,
 * is kept as a string.
 */
package com.tr.lanbelix.mvp.model.entity;

/**
 * [{"id":"ID",
 * "subjectType":"科目类型(K1/K2/K3/K4)",
 * "videoAddress":"视频地址",
 * "videoIntroduction":"视频简介",
 * "createDate":"创建时间",
 * "state":"状态"}]
 */
public class Video {
    public String id;
    public String subjectType;
    public String videoAddress;
    public String videoIntroduction;
    public String createDate;
    public String state;
}
