/*
 * Robolectric tests for the practice menu and the answer screen, with every test logged in by the
 * @Before method. The practise helper starts AnswerActivity with a userType extra and returns once
 * its pager adapter holds questions. page, star and pagePos then read the current page's view, the
 * collect star's drawable and the "current/total" label. The checks compare what is on screen with
 * values in Settings and with replies from the server's API, fetched through api.
 */
package com.tr.lanbelix.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.hanick.carshcoolmeasurement.R;
import com.tr.lanbelix.AppTestCase;
import com.tr.lanbelix.mvp.ui.widget.PhotoViewDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import app.data.Settings;

/** J07-J16: the practice menu and the answer screen in each mode. */
public class PracticeTest extends AppTestCase {

    @Before
    public void logIn() {
        login(PHONE);
    }

    /**
     * The activity loads its questions after launch, so callers can rely on the pager having items
     * only after this wait. For example, "1" yields 131 questions and "R1" yields 100.
     */
    private AnswerActivity practise(String userType) {
        AnswerActivity answer = launch(AnswerActivity.class, new Intent().putExtra("userType", userType));
        waitFor("questions", () -> answer.container.getAdapter().getItemCount() > 0);
        return answer;
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView at child 0. The holder for the current
     * item can still be unbound right after a page change, so the lookup is repeated once the wait
     * sees it non-null.
     */
    private static View page(ViewPager2 pager) {
        waitFor("page", () -> ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    /**
     * Robolectric records which resource a drawable was inflated from, so the star's state is
     * compared by R.drawable id rather than by drawable object.
     */
    private static int star(AnswerActivity answer) {
        return shadowOf(answer.ivStore.getDrawable()).getCreatedFromResId();
    }

    private static String pagePos(AnswerActivity answer) {
        return ((TextView) answer.findViewById(R.id.tv_page_pos)).getText().toString();
    }

    @Test
    public void homeOpensThePracticeMenuOfTheSubject() {
        MainActivity home = launch(MainActivity.class);
        page(home.findViewById(R.id.vp)).findViewById(R.id.practise_button).performClick();
        PractiseActivity menu = follow(PractiseActivity.class);
        assertEquals("模拟训练(科目一)", menu.getTitle().toString());
    }

    @Test
    public void sequentialPracticeOffersToResumeWhereItStopped() {
        PractiseActivity menu = launch(PractiseActivity.class, new Intent().putExtra("userType", "1"));
        menu.findViewById(R.id.ll_sequence).performClick();
        Intent first = shadowOf(menu).getNextStartedActivityForResult().intent;
        AnswerActivity answer = practise("1");
        assertEquals("1/131", pagePos(answer));
        // Index 5 is the sixth question, so after resuming the label reads "6/131".
        answer.container.setCurrentItem(5, false);
        answer.onBackPressed();
        // Robolectric does not pass results back by itself, so the answer screen's result is
        // handed to the menu here. Only after that must Settings hold position 5.
        shadowOf(menu).receiveResult(first, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
        assertEquals(5, Settings.getInstance().getPosition("1").c);

        menu.findViewById(R.id.ll_sequence).performClick();
        Intent again = shadowOf(menu).getNextStartedActivityForResult().intent;
        AnswerActivity resumed = launch(AnswerActivity.class, again);
        waitFor("resume offer", () -> resumed.confirmDialog.isShowing());
        click(resumed.confirmDialog.getWindow().getDecorView(), "是");
        assertEquals("6/131", pagePos(resumed));
    }

    @Test
    public void questionsLoadedOnceStillShowWhenTheServerCannotBeReached() {
        practise("1");
        server.stop();
        assertEquals("1/131", pagePos(practise("1")));
    }

    @Test
    public void randomPracticePicksAHundredQuestions() {
        AnswerActivity answer = practise("R1");
        assertEquals("1/100", pagePos(answer));
        assertEquals("随机练习", answer.getTitle().toString());
    }

    @Test
    public void wrongAnswerGoesToTheMistakeBook() throws IOException {
        AnswerActivity answer = practise("1");
        page(answer.container).findViewById(R.id.option_a).performClick();
        waitFor("count", () -> !"0".equals(((TextView) answer.findViewById(R.id.tv_right)).getText().toString())
                || !"0".equals(((TextView) answer.findViewById(R.id.tv_wrong)).getText().toString()));
        boolean wrong = "1".equals(((TextView) answer.findViewById(R.id.tv_wrong)).getText().toString());
        waitFor("mistake sent", () -> {
            try {
                return api("getExamMistakesCount.do").contains("\"strResult\":\"" + (wrong ? 1 : 0) + "\"");
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void reciteModeShowsAnswerAndExplanation() {
        AnswerActivity answer = practise("1");
        answer.toggleButton.setChecked(true);
        String shown = ((TextView) page(answer.container).findViewById(R.id.answer_text)).getText().toString();
        assertTrue(shown, shown.contains("正确答案") && shown.contains("答案解析"));
    }

    @Test
    public void jumpsToTheQuestionNumberEntered() {
        AnswerActivity answer = practise("1");
        answer.findViewById(R.id.tv_page_pos).performClick();
        PopupWindow popup = answer.pagePopup;
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.etSearch)).setText("10");
        popup.getContentView().findViewById(R.id.imgSearch).performClick();
        assertEquals(9, answer.container.getCurrentItem());
        answer.findViewById(R.id.tv_page_pos).performClick();
        ((EditText) popup.getContentView().findViewById(R.id.etSearch)).setText("99999999999");
        popup.getContentView().findViewById(R.id.imgSearch).performClick();
        assertFalse(popup.isShowing());
        assertEquals(9, answer.container.getCurrentItem());
    }

    @Test
    public void sequenceThatNeverLoadedKeepsTheSavedPlace() {
        server.stop();
        AnswerActivity answer = launch(AnswerActivity.class, new Intent().putExtra("userType", "1"));
        answer.onBackPressed();
        assertTrue(answer.isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(answer).getResultCode());
    }

    @Test
    public void practiceSettingsAreKept() {
        AnswerActivity answer = practise("1");
        answer.findViewById(R.id.btn_setting).performClick();
        assertTrue(answer.settingPopup.isShowing());
        View settings = answer.settingPopup.getContentView();
        ((android.widget.Switch) settings.findViewById(R.id.switch_next)).setChecked(false);
        ((android.widget.Switch) settings.findViewById(R.id.switch_notice)).setChecked(false);
        settings.findViewById(R.id.btn_20).performClick();
        settings.findViewById(R.id.btn_18).performClick();
        assertFalse(Settings.getInstance().isFlip());
        assertFalse(Settings.getInstance().isBeep());
        assertEquals(18f, Settings.getInstance().getFontSize(), 0f);
        AnswerActivity next = practise("1");
        assertEquals(18f, ((TextView) page(next.container).findViewById(R.id.question_content)).getTextSize()
                / next.getResources().getDisplayMetrics().scaledDensity, 0.5f);
    }

    @Test
    public void collectsAndUncollectsTheQuestion() throws IOException {
        AnswerActivity answer = practise("1");
        answer.findViewById(R.id.ll_store).performClick();
        waitFor("collected", () -> {
            try {
                return api("getUserCollectInfo.do", "tklx", "1").contains("310001");
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        waitFor("star", () -> star(answer) == R.drawable.ic_shoucang_1);
        answer.findViewById(R.id.ll_store).performClick();
        waitFor("star off", () -> star(answer) == R.drawable.ic_shoucang);
        assertFalse(api("getUserCollectInfo.do", "tklx", "1").contains("310001"));
    }

    @Test
    public void tappingAPictureEnlargesIt() {
        AnswerActivity answer = practise("1");
        for (int i = 0; i < answer.container.getAdapter().getItemCount(); i++) {
            answer.container.setCurrentItem(i, false);
            View image = page(answer.container).findViewById(R.id.question_image);
            if (image.getVisibility() == View.VISIBLE) {
                image.performClick();
                assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoViewDialog);
                return;
            }
        }
        throw new AssertionError("no picture question");
    }
}
