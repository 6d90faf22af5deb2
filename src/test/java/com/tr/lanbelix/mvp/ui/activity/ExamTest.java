/*
 * Drives the exam as a logged-in user against the test server. It covers the rules screen, a
 * 100-question paper paged in ExamActivity, and submitting by the confirm dialog, the hand-in
 * prompt or the time limit. It then checks MyScoreActivity and the score sheet. Helpers open the
 * exam and wait until the paper is loaded, find the page now on screen, and read text views by id.
 * Each test checks both what the screen shows and what the server's API returns afterwards.
 */
package com.tr.lanbelix.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.example.hanick.carshcoolmeasurement.R;
import com.tr.lanbelix.AppTestCase;
import com.tr.lanbelix.mvp.model.entity.ExamScore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.adapter.ScoreHistoryAdapter;

import widget.SubmitDialog;

/** J22-J26: the exam rules, taking and submitting the exam, its result, and the score sheet. */
public class ExamTest extends AppTestCase {

    /**
     * Runs before every test, so each exam screen opens with a stored user.
     */
    @Before
    public void logIn() {
        login(PHONE);
    }

    /**
     * Searches the activity's whole window, so an id anywhere in the layout is found.
     */
    private static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Opens the exam for user type "1" and blocks until the adapter holds all 100 questions, the
     * count the rules screen states below.
     */
    private ExamActivity startExam() {
        ExamActivity exam = launch(ExamActivity.class, new Intent().putExtra("userType", "1"));
        waitFor("paper", () -> exam.rvExam.getAdapter().getItemCount() == 100);
        return exam;
    }

    /**
     * rvExam pages like a ViewPager2, whose first child is its inner RecyclerView. The page view
     * is the view holder at the current item, which exists only after layout runs, hence the wait.
     */
    private static View page(ExamActivity exam) {
        RecyclerView pages = (RecyclerView) exam.rvExam.getChildAt(0);
        waitFor("page", () -> pages.findViewHolderForAdapterPosition(exam.rvExam.getCurrentItem()) != null);
        return pages.findViewHolderForAdapterPosition(exam.rvExam.getCurrentItem()).itemView;
    }

    @Test
    public void rulesComeFromTheServerForTheLicence() {
        // The rules text comes from the server, and the toolbar's sub title leads on to the best
        // score sheet.
        PrepareTestActivity rules = launch(PrepareTestActivity.class, new Intent().putExtra("userType", "1"));
        waitFor("rules", () -> rules.findViewById(R.id.tvStartMeasure).getVisibility() == View.VISIBLE);
        assertEquals("100道，45分钟", text(rules, R.id.tv3));
        rules.findViewById(R.id.toolbar_title_sub).performClick();
        follow(BestScoreActivity.class);
    }

    @Test
    public void submittedExamIsScoredAndSaved() throws IOException {
        ExamActivity exam = startExam();
        // Only one question is answered, so the confirm dialog must come up before the submit goes
        // through.
        page(exam).findViewById(R.id.option_a).performClick();
        exam.findViewById(R.id.tvPost).performClick();
        assertTrue(exam.confirmDialog.isShowing());
        click(exam.confirmDialog.getWindow().getDecorView(), "确定");
        MyScoreActivity result = follow(MyScoreActivity.class);
        ExamScore score = result.getIntent().getParcelableExtra("ExamScore");
        // total "100" is the question count, and the server's score list must now hold the saved
        // record.
        assertEquals("100", score.total);
        assertTrue(api("getScoreList.do").contains("\"total\":\"100\""));
        assertEquals("不合格", text(result, R.id.tv_state));
    }

    @Test
    public void examWithoutAPaperClosesOnBack() {
        // With the server stopped the paper never loads, yet back must still close the screen.
        server.stop();
        ExamActivity exam = launch(ExamActivity.class, new Intent().putExtra("userType", "1"));
        exam.onBackPressed();
        assertTrue(exam.isFinishing());
    }

    @Test
    public void pauseStopsTheClockAndTimeUpSubmits() {
        ExamActivity exam = startExam();
        // Ten seconds of the clock run before the pause and resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(exam);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(exam);
        // The remaining 45*60-10 = 2690 seconds bring the total to 2700 seconds, exactly the
        // limit. The duration "45分0秒" shows that the pause added no time and that time up
        // submitted by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45 * 60 - 10));
        MyScoreActivity result = follow(MyScoreActivity.class);
        assertEquals("45分0秒", ((ExamScore) result.getIntent().getParcelableExtra("ExamScore")).duration);
    }

    @Test
    public void eleventhWrongAnswerOffersToHandIn() throws IOException {
        ExamActivity exam = startExam();
        // Answers A on page after page, at most 100, until a SubmitDialog shows. Each step waits
        // for the pager to move on or for the dialog, so the loop stops on the answer that brings
        // up the prompt.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof SubmitDialog); i++) {
            int current = exam.rvExam.getCurrentItem();
            page(exam).findViewById(R.id.option_a).performClick();
            waitFor("next page", () -> exam.rvExam.getCurrentItem() > current
                    || ShadowDialog.getLatestDialog() instanceof SubmitDialog);
        }
        Dialog handIn = ShadowDialog.getLatestDialog();
        // The prompt names 11 mistakes, and after handing in, the server's mistake count is 11
        // too.
        assertTrue(((TextView) handIn.findViewById(R.id.tv_submit_title)).getText().toString().contains("11"));
        click(handIn.getWindow().getDecorView(), "交卷");
        follow(MyScoreActivity.class);
        assertTrue(api("getExamMistakesCount.do").contains("\"strResult\":\"11\""));
    }

    @Test
    public void resultPassesAtNinetyAndGoesHome() {
        ExamScore score = new ExamScore();
        // 90 is the pass mark: 90 shows "合格" and 89 shows "不合格". The same ExamScore is changed
        // before each launch.
        score.score = "90";
        MyScoreActivity result = launch(MyScoreActivity.class, new Intent().putExtra("ExamScore", score));
        assertEquals("合格", text(result, R.id.tv_state));
        score.score = "89";
        assertEquals("不合格", text(launch(MyScoreActivity.class, new Intent().putExtra("ExamScore", score)), R.id.tv_state));
        // The back button leads to MainActivity.
        result.findViewById(R.id.btn_back).performClick();
        follow(MainActivity.class);
    }

    @Test
    public void scoreSheetShowsBestAndHistoryAndClears() throws IOException {
        // Two scores, 96 and 80, are saved straight through the API, so the sheet must list two
        // rows and show 96 as best.
        api("saveScore.do", "scoreObj", "{\"score\":\"96\",\"total\":\"100\",\"duration\":\"20分0秒\",\"accuracy\":\"96.0%\"}");
        api("saveScore.do", "scoreObj", "{\"score\":\"80\",\"total\":\"100\",\"duration\":\"30分0秒\",\"accuracy\":\"80.0%\"}");
        BestScoreActivity sheet = launch(BestScoreActivity.class);
        waitFor("history", () -> sheet.rlHistoryScore.getAdapter().getItemCount() == 2);
        assertEquals("96", text(sheet, R.id.tvMaxScore));
        waitFor("rows", () -> sheet.rlHistoryScore.getChildCount() == 2);
        // The second row holds the 96 result, and its detail button opens the popup with that
        // score.
        sheet.rlHistoryScore.getChildAt(1).findViewById(R.id.detail_view).performClick();
        assertTrue(sheet.resultPopup.isShowing());
        assertTrue(((TextView) sheet.resultPopup.getContentView().findViewById(R.id.tvScore)).getText().toString().startsWith("96"));

        ExamScore noon = new ExamScore();
        // A time just after noon is given in the 12-hour "PM" form. It must come out as 12:30:05
        // in both the row and the popup, not 00:30:05.
        noon.createDate = "Dec 18, 2026 12:30:05 PM";
        ((ScoreHistoryAdapter) sheet.rlHistoryScore.getAdapter()).setScores(new ArrayList<>(Collections.singletonList(noon)));
        waitFor("noon row", () -> sheet.rlHistoryScore.getChildCount() == 1);
        assertEquals("2026-12-18 12:30:05", text(sheet.rlHistoryScore.getChildAt(0), R.id.date_text));
        sheet.rlHistoryScore.getChildAt(0).findViewById(R.id.detail_view).performClick();
        assertEquals("2026-12-18 12:30:05", text(sheet.resultPopup.getContentView(), R.id.tvMeasureTime));

        // Clearing must empty the list on screen and on the server.
        sheet.findViewById(R.id.tvDelete).performClick();
        waitFor("cleared", () -> sheet.rlHistoryScore.getAdapter().getItemCount() == 0);
        assertTrue(api("getScoreList.do").contains("\"result\":[]") || api("getScoreList.do").contains("11111"));
    }
}
