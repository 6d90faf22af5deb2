/*
 * Holds the id, description, name and address of one law entry as strings.
 */
package com.tr.lanbelix.mvp.model.entity;

public class Law {
    //            "lawRuleId":"法规Id",
    public String lawRuleId;
    //            "lawRuleDesc":"法规描述",
    public String lawRuleDesc;
    //            "lawRuleName":"法规名称",
    public String lawRuleName;
    //            "lawRuleUrl":"法规地址"
    public String lawRuleUrl;
}
