/*
 * One exam question as the server sends it, with strings for the type codes, content, options,
 * answer and explanation. The getters turn the sttx and stsx codes into display labels, and
 * MyAnswer reads sttx and stda to build the correct Solution.
 */
package com.tr.lanbelix.mvp.model.entity;

public class Question {
    //            "id":"PK_ID",
    public String id;
    //            "stxh":"1",  //题目序号
    public String stxh;
    //            "stsx":"1",  //题目属性(1:文字描述 2:图片描述)
    public String stsx;
    //            "sttx":"1",  //题目题型 (1:判断 2:单选 3:多选)
    public String sttx;
    //            "stnr":"中山市全面禁止摩托车上路行驶",  题目内容
    public String stnr;
    //            "xzdaa":"A",             选择答案有可能是"A/B/C/D/Y/N"
    public String xzdaa;
    //            "xzdab":"B",
    public String xzdab;
    //            "xzdac":"C",
    public String xzdac;
    //            "xzdad":"D",
    public String xzdad;
    //            "stda":"B",           答案: "Y"->对         "N"->错
    //                                 答案为"A/B/C/D"时用户可能单选或者多选(如AB AC ABC)
    public String stda;
    //            "stjx":"摩托车经常在交通事故中受到伤害，所以还要严格禁止其上路行驶。",
    public String stjx;
    //            "txlj":"com/dj/lanbelix/K1/5.png"
    public String txlj;
    public String zsdfl;


    /**
     * Any sttx outside "1" to "3" gives an empty string, but a null sttx throws
     * NullPointerException, because a String switch calls hashCode.
     */
    public String getType() {
        switch (this.sttx) {
            case "1":
                return "判断题";
            case "2":
                return "单选题";
            case "3":
                return "多选题";
            default:
                return "";
        }
    }

    /**
     * Same mapping on stsx: "1" and "2" get labels, anything else gets an empty string, and null
     * throws.
     */
    public String getPlainType() {
        switch (stsx) {
            case "1":
                return "文字题";
            case "2":
                return "图片题";
            default:
                return "";
        }
    }

    /**
     * Shorter labels for the same sttx codes that getType maps.
     */
    public String getQuestionType() {
        switch (sttx) {
            case "1":
                return "判断";
            case "2":
                return "单选";
            case "3":
                return "多选";
            default:
                return "";
        }
    }

    /**
     * Throws if stsx is null; any value other than "1", including "2", returns false.
     */
    public boolean isPlain(){
        return stsx.equals("1");
    }

    @Override
    public String toString() {
        return "\"Question\":" +
                "{id='" + id + '\'' +
                ", stxh='" + stxh + '\'' +
                ", stsx='" + stsx + '\'' +
                ", sttx='" + sttx + '\'' +
                ", stnr='" + stnr + '\'' +
                ", xzdaa='" + xzdaa + '\'' +
                ", xzdab='" + xzdab + '\'' +
                ", xzdac='" + xzdac + '\'' +
                ", xzdad='" + xzdad + '\'' +
                ", stda='" + stda + '\'' +
                ", stjx='" + stjx + '\'' +
                ", txlj='" + txlj + '\'' +
                '}';
    }
}
