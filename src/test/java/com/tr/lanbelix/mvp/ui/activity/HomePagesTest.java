/*
 * Checks the home pages a logged-in user reaches from MainActivity. These are the notice dialog at
 * login, the subject-two videos and what PlayActivity loads, the video grid, the book store's QR
 * code sheet, and the me page with its links. Each test logs in by phone, switches a pager or tab,
 * and waits for its list to fill. It then clicks through and checks the started Intent or the
 * screen that opens.
 */
package com.tr.lanbelix.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.hanick.carshcoolmeasurement.R;
import com.google.android.material.tabs.TabLayout;
import com.tr.lanbelix.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J06, J29-J32: the day's notice, video courses, the book store and the me page. */
public class HomePagesTest extends AppTestCase {

    /**
     * The notice dialog shows at login. After it is closed, opening home again must show no new
     * dialog, so the latest dialog stays the same one.
     */
    @Test
    public void noticeShowsOncePerDay() {
        login(PHONE);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(((TextView) notice.findViewById(R.id.tv_content)).getText().toString().contains("驾校"));
        notice.findViewById(R.id.iv_close).performClick();
        launch(MainActivity.class);
        assertEquals(notice, ShadowDialog.getLatestDialog());
    }

    @Test
    public void subjectTwoVideoPlaysWhatItWasGiven() {
        MainActivity home = login(PHONE);
        ViewPager2 subjects = home.findViewById(R.id.vp);
        subjects.setCurrentItem(1, false);
        // A one-element array lets the waitFor lambda keep the list it finds, since a local
        // assigned inside a lambda must be effectively final.
        RecyclerView[] videos = new RecyclerView[1];
        waitFor("videos", () -> (videos[0] = (RecyclerView) home.findViewById(R.id.video_list)) != null
                && videos[0].getChildCount() > 1);
        for (int i = 0; i < videos[0].getChildCount(); i++) {
            videos[0].getChildAt(i).findViewById(R.id.item_layout).performClick();
            // Each row click starts one activity. Taking the next started Intent consumes it, so
            // every loop turn reads the Intent of its own row.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Bundle message = started.getBundleExtra("message");
            PlayActivity play = launch(PlayActivity.class, started);
            String loaded = shadowOf((WebView) play.findViewById(R.id.webView)).getLastLoadedUrl();
            // A message carries either a path, which the WebView loads as it is, or a url, which
            // must appear as the vu parameter with another parameter after it.
            if (message.getString("path") != null) {
                assertEquals(message.getString("path"), loaded);
            } else {
                assertTrue(loaded.contains("vu=" + message.getString("url") + "&"));
            }
        }
    }

    @Test
    public void videoGridListsTheCoursesOfItsType() {
        login(PHONE);
        VideoListActivity grid = launch(VideoListActivity.class, new Intent().putExtra("userType", "3"));
        RecyclerView videos = grid.findViewById(R.id.rvVideo);
        waitFor("videos", () -> videos.getAdapter().getItemCount() > 1);
    }

    @Test
    public void bookQrCodeOpensThePurchaseLink() {
        MainActivity home = login(PHONE);
        ((TabLayout) home.findViewById(R.id.tl_main)).getTabAt(1).select();
        // Tab 1 of the bottom bar shows the book list, which is used once it has at least one row.
        RecyclerView[] books = new RecyclerView[1];
        waitFor("books", () -> (books[0] = home.findViewById(R.id.rv_book)) != null && books[0].getChildCount() > 0);
        books[0].getChildAt(0).findViewById(R.id.qr_code_image).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's button is found by its label; it must start an ACTION_VIEW Intent with an
        // address beginning "http".
        click(sheet.getWindow().getDecorView(), "识别图中二维码");
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("http"));
    }

    @Test
    public void mePageShowsTheUserAndLeadsToProfileAndSettings() {
        MainActivity home = login(PHONE);
        ((TabLayout) home.findViewById(R.id.tl_main)).getTabAt(2).select();
        waitFor("me page", () -> home.findViewById(R.id.tvUserPhone) != null);
        assertEquals(PHONE, ((TextView) home.findViewById(R.id.tvUserPhone)).getText().toString());
        assertEquals("张明", ((TextView) home.findViewById(R.id.tvUserName)).getText().toString());
        // This text only has to be non-empty here.
        assertNotEquals("", ((TextView) home.findViewById(R.id.tvUsefulTime)).getText().toString());
        home.findViewById(R.id.tv_jump_complete).performClick();
        follow(CompleteInfoActivity.class);
        // On home, toolbar_title_sub opens ConfigActivity.
        View settings = home.findViewById(R.id.toolbar_title_sub);
        settings.performClick();
        follow(ConfigActivity.class);
    }
}
