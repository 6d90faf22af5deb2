/*
 * Base of server replies, holding a result code and a message, with checks that compare the code
 * against fixed strings.
 */
package com.tr.lanbelix.mvp.model.entity;

public class BaseResp {
    public String resCode;
    public String resMsg;

    public boolean isSuccess(){
        // Calling equals on the literal means a null or missing resCode yields false here and in
        // the other checks, instead of throwing.
        return "ok".equals(resCode);
    }

    public boolean isInvalidAccount(){
        return "12005".equals(resCode);
    }

    public boolean isLogout(){
        return "12001".equals(resCode);
    }

    public boolean isCleared(){
        return "11111".equals(resCode);
    }

    @Override
    public String toString() {
        return "\"BaseResp\":" +
                "{resCode='" + resCode + '\'' +
                ", resMsg='" + resMsg + '\'' +
                '}';
    }
}
