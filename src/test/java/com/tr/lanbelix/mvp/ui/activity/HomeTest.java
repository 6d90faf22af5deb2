/*
 * Opens the home shell after a phone login and checks its subject tabs, its bottom pages and the
 * header picked from the user's licence class. It also checks the jump back to login once the
 * server no longer holds the session.
 */
package com.tr.lanbelix.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.example.hanick.carshcoolmeasurement.R;
import com.google.android.material.tabs.TabLayout;
import com.tr.lanbelix.AppTestCase;
import com.tr.lanbelix.mvp.model.entity.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import app.data.Settings;
import examserver.ExamServer;

/** J05 and J04: the home shell with its pages and subject tabs; an expired session opens login. */
public class HomeTest extends AppTestCase {

    @Test
    public void homeShowsFourSubjectTabsAndSwitchesPages() {
        MainActivity home = login(PHONE);
        TabLayout subjects = home.findViewById(R.id.tl);
        assertEquals(4, subjects.getTabCount());
        // There are four subject tabs, and the last one reads "科目四".
        assertEquals("科目四", subjects.getTabAt(3).getText());
        ViewPager2 pages = home.findViewById(R.id.vp_main);
        TabLayout bottom = home.findViewById(R.id.tl_main);
        // Selecting bottom tab 2 moves vp_main to page 2. Views on that page exist only once it is
        // built, hence the wait.
        bottom.getTabAt(2).select();
        waitFor("me page", () -> home.findViewById(R.id.tvUserPhone) != null);
        assertEquals(2, pages.getCurrentItem());
        assertEquals("2024-03-15", ((TextView) home.findViewById(R.id.tvUsefulTime)).getText().toString());
    }

    @Test
    public void userWithoutLicenceClassGetsTheBikeHeader() {
        login(PHONE);
        User user = Settings.getInstance().getUser();
        // An empty zjcx is written back through Settings before home opens, so the home tab picks
        // the bike header image.
        user.zjcx = "";
        Settings.getInstance().setUser(user);
        MainActivity home = launch(MainActivity.class);
        waitFor("home tab", () -> home.findViewById(R.id.iv_header) != null);
        ImageView header = home.findViewById(R.id.iv_header);
        assertEquals(R.drawable.bg_bike_header, shadowOf(header.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void expiredSessionOpensLogin() {
        LoginActivity login = launch(LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_phone)).setText(PHONE);
        login.findViewById(R.id.btn_login).performClick();
        // A started activity means login has finished and a session was stored.
        waitFor("login", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        // A new server from the stub data replaces the old one on the same ports. The test treats
        // the earlier session as expired there, so opening home must lead back to LoginActivity.
        server.stop();
        server = new ExamServer(Paths.get("stubs/server/data"));
        server.start(7082, 80);
        launch(MainActivity.class);
        follow(LoginActivity.class);
    }
}
