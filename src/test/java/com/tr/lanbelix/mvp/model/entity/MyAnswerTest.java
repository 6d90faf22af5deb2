/*
 * Builds answers from a bare Question that has only its type code sttx and its key stda set, and
 * checks how MyAnswer grades the letters picked on ownAnswer against that key.
 */
package com.tr.lanbelix.mvp.model.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The grading rule every answer screen rests on: a multiple choice is right only when complete. */
@RunWith(RobolectricTestRunner.class)
public class MyAnswerTest {

    /**
     * Only sttx and stda are filled, so grading can rest on nothing but the type code and the key.
     */
    private static MyAnswer answer(String sttx, String stda) {
        Question question = new Question();
        question.sttx = sttx;
        question.stda = stda;
        return new MyAnswer(question);
    }

    @Test
    public void multipleChoiceIsRightOnlyWithEveryLetter() {
        // With type "3" and key "CA", A alone counts as answered but wrong; adding C makes it
        // right, and correctAnswer reads "AC", so the key's letter order does not matter.
        MyAnswer myAnswer = answer("3", "CA");
        myAnswer.ownAnswer.switchA();
        assertTrue(myAnswer.isAnswered());
        assertFalse(myAnswer.isCorrect());
        myAnswer.ownAnswer.switchC();
        assertTrue(myAnswer.isCorrect());
        assertEquals("AC", myAnswer.correctAnswer.getStr());
    }

    @Test
    public void trueFalseAnswerIsNotReadAsOptionD() {
        // Under type "1", picking D must not match the key "Y"; only setY does.
        MyAnswer myAnswer = answer("1", "Y");
        myAnswer.ownAnswer.setD();
        assertFalse(myAnswer.isCorrect());
        myAnswer.ownAnswer.setY();
        assertTrue(myAnswer.isCorrect());
    }
}
