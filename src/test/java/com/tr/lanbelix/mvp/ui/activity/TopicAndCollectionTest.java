/*
 * Robolectric tests for practising by topic or by question form, and for the collection screen,
 * each run after logging in. Every test goes from a list screen to the AnswerActivity it starts,
 * which follow returns. It then compares the pager's question count with what the list screen
 * showed. The collection test first collects two questions through the API, so that the screen's
 * counts are known in advance.
 */
package com.tr.lanbelix.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.tr.lanbelix.AppTestCase;

import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

/** J10, J17, J18: practice by topic or form, and the collection's counts, practice and clearing. */
public class TopicAndCollectionTest extends AppTestCase {

    @Before
    public void logIn() {
        login(PHONE);
    }

    /**
     * Reads the text of a TextView by id.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void topicTilePractisesThatTopicOnly() {
        SpecificActivity topics = launch(SpecificActivity.class, new Intent().putExtra("userType", "1"));
        RecyclerView grid = topics.findViewById(R.id.rv_specific);
        waitFor("topics", () -> grid.getAdapter().getItemCount() == 14 && grid.getChildCount() > 0);
        TextView count = grid.getChildAt(0).findViewById(R.id.question_count);
        String name = ((TextView) grid.getChildAt(0).findViewById(R.id.type_name)).getText().toString();
        grid.getChildAt(0).findViewById(R.id.type_layout).performClick();
        AnswerActivity answer = follow(AnswerActivity.class);
        assertEquals("P1", answer.getIntent().getStringExtra("userType"));
        assertEquals(count.getText().toString().replace("题", ""), String.valueOf(answer.container.getAdapter().getItemCount()));
        assertTrue(name, answer.getTitle().toString().contains("针对练习"));
        AnswerActivity rotated = recreate(answer);
        waitFor("questions again", () -> rotated.container.getAdapter().getItemCount() > 0);
        assertEquals(count.getText().toString().replace("题", ""), String.valueOf(rotated.container.getAdapter().getItemCount()));
    }

    @Test
    public void formButtonPractisesQuestionsOfThatForm() {
        SpecificActivity topics = launch(SpecificActivity.class, new Intent().putExtra("userType", "1"));
        RecyclerView grid = topics.findViewById(R.id.rv_specific);
        waitFor("topics", () -> grid.getChildCount() > 0);
        topics.findViewById(R.id.tv_judge).performClick();
        AnswerActivity answer = follow(AnswerActivity.class);
        waitFor("questions", () -> answer.container.getAdapter().getItemCount() > 0);
        assertEquals(43, answer.container.getAdapter().getItemCount());
    }

    @Test
    public void collectionCountsPractisesAndClears() throws IOException {
        api("setUserCollectInfo.do", "stxh", "310001");
        api("setUserCollectInfo.do", "stxh", "310050");
        QuestionsCollectionActivity collection = launch(QuestionsCollectionActivity.class,
                new Intent().putExtra("userType", "1"));
        waitFor("counts", () -> text(collection, R.id.tvScore).contains("2"));
        collection.findViewById(R.id.tvPraWrong).performClick();
        AnswerActivity answer = follow(AnswerActivity.class);
        waitFor("questions", () -> answer.container.getAdapter().getItemCount() == 2);
        assertEquals("收藏练习", answer.getTitle().toString());

        collection.findViewById(R.id.ClearMistake).performClick();
        waitFor("cleared", () -> text(collection, R.id.tvScore).contains("0"));
        assertFalse(api("getUserCollectInfo.do", "tklx", "1").contains("310001"));
    }
}
