/*
 * Groups questions under a type label and an int resource id.
 */
package com.tr.lanbelix.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class QuestionType {
    public int resId;
    public String type;
    public List<Question> questionList;


    public QuestionType(int resId,String type) {
        this.resId = resId;
        this.type = type;
        // The list starts empty and non-null, so callers can add questions right away.
        questionList = new ArrayList<>();
    }

    @Override
    public String toString() {
        return "\"QuestionType\":" +
                "{" +
                "\"resId\":" + resId +
                ", type='" + type + '\'' +
                ", \"questionList\":" + questionList +
                '}';
    }
}
