/*
 * Tallies total, wrong and right counts, and decides when the wrong count calls for a submission.
 */
package com.tr.lanbelix.mvp.model.entity;

import timber.log.Timber;

public class CurrentScore {
    public int total;
    //"wrong":"错题结果",
    public int wrong;
    //"right":"正确结果"
    public int right;

    // 错题数恰好达到 total/10 + 1 时需要提交
    public boolean isNeedSubmit(){
        Timber.e("wrong:%d\ttotal:%d",wrong,total);
        // Integer division: with total 25 the threshold is 25/10 + 1 = 3, so this is true only
        // when wrong is exactly 3; at 4 it is false again.
        return wrong == total/10 + 1;
    }

    @Override
    public String toString() {
        return "\"CurrentScore\":" +
                "{" +
                "\"total\":" + total +
                ", \"wrong\":" + wrong +
                ", \"right\":" + right +
                '}';
    }
}
