/*
 * Seeds two mistakes on the server for the logged-in user, then works through
 * MistakesCollectionActivity and MistakesExerciseActivity. It covers the count, the auto-remove
 * switch, clearing, and answering a mistake right. Screens are checked together with the API
 * counts, so each change must reach the server as well as Settings or the view.
 */
package com.tr.lanbelix.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tr.lanbelix.AppTestCase;

import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import app.data.Settings;

/** J19-J21: the mistake count and auto-remove switch, clearing, and practising the mistakes. */
public class MistakesTest extends AppTestCase {

    /**
     * Each test starts from two mistake records, added by question id straight through the API.
     */
    @Before
    public void logInWithTwoMistakes() throws IOException {
        login(PHONE);
        api("addExamMistakes.do", "stxh", "310001");
        api("addExamMistakes.do", "stxh", "310002");
    }

    /**
     * On this screen tvScore holds the mistake count.
     */
    private static String count(MistakesCollectionActivity mistakes) {
        return ((TextView) mistakes.findViewById(R.id.tvScore)).getText().toString();
    }

    @Test
    public void showsTheCountAndKeepsTheAutoRemoveSwitch() {
        MistakesCollectionActivity mistakes = launch(MistakesCollectionActivity.class);
        waitFor("count", () -> count(mistakes).contains("2"));
        Switch autoRemove = mistakes.findViewById(R.id.checkClear);
        // Auto remove starts on. Turning it off writes Settings at once, and a freshly opened
        // screen reads it back as off.
        assertTrue(autoRemove.isChecked());
        autoRemove.setChecked(false);
        assertFalse(Settings.getInstance().isAutoClearMistake());
        assertFalse(((Switch) launch(MistakesCollectionActivity.class).findViewById(R.id.checkClear)).isChecked());
    }

    @Test
    public void clearingRemovesEveryMistake() throws IOException {
        MistakesCollectionActivity mistakes = launch(MistakesCollectionActivity.class);
        waitFor("count", () -> count(mistakes).contains("2"));
        mistakes.findViewById(R.id.ClearMistake).performClick();
        // Clearing sets the count to "0" both on screen and on the server.
        waitFor("cleared", () -> count(mistakes).equals("0"));
        assertTrue(api("getExamMistakesCount.do").contains("\"strResult\":\"0\""));
    }

    @Test
    public void rightAnswerRemovesTheMistakeUntilNoneIsLeft() throws IOException {
        MistakesCollectionActivity mistakes = launch(MistakesCollectionActivity.class);
        mistakes.findViewById(R.id.tvPraWrong).performClick();
        MistakesExerciseActivity exercise = follow(MistakesExerciseActivity.class);
        waitFor("mistakes", () -> exercise.rvExam.getAdapter().getItemCount() == 2);
        // The toolbar's sub title opens a search popup, and a search from it must close the popup.
        exercise.findViewById(R.id.toolbar_title_sub).performClick();
        ((EditText) exercise.popupWindow.getContentView().findViewById(R.id.etSearch)).setText("99999999999");
        exercise.popupWindow.getContentView().findViewById(R.id.imgSearch).performClick();
        assertFalse(exercise.popupWindow.isShowing());
        JsonObject first = new JsonParser().parse(api("getExamMistakesList.do"))
                .getAsJsonObject().getAsJsonArray("result").get(0).getAsJsonObject();
        // The key of the first listed mistake picks the option to click: Y or A gives option_a, N
        // or B gives option_b, C gives option_c, and anything else gives option_d. For example,
        // "N" clicks option_b.
        String answer = first.get("stda").getAsString();
        int option = "YA".contains(answer) ? R.id.option_a : "NB".contains(answer) ? R.id.option_b
                : answer.equals("C") ? R.id.option_c : R.id.option_d;
        RecyclerView pages = (RecyclerView) exercise.rvExam.getChildAt(0);
        waitFor("page", () -> pages.findViewHolderForAdapterPosition(0) != null);
        View page = pages.findViewHolderForAdapterPosition(0).itemView;
        page.findViewById(option).performClick();
        // api throws IOException, which the lambda cannot throw, so it is wrapped in an
        // AssertionError that fails the test. The wait ends when the server's count drops from 2
        // to 1.
        waitFor("removed", () -> {
            try {
                return api("getExamMistakesCount.do").contains("\"strResult\":\"1\"");
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("恭喜您!回答正确", ((TextView) page.findViewById(R.id.result_text)).getText().toString());

        // With every mistake deleted through the API, a fresh exercise screen must show ivPass.
        api("delExamMistakes.do", "stxh", "all");
        MistakesExerciseActivity none = launch(MistakesExerciseActivity.class);
        waitFor("none left", () -> none.ivPass.getVisibility() == View.VISIBLE);
    }
}
