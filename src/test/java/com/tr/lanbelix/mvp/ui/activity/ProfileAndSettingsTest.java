/*
 * Robolectric tests for editing the profile and for the entries of the settings screen, run after
 * logging in as PHONE. The profile test fills in the address through the region dialog by tapping
 * its labels in turn. It then checks the new values in Settings, in the server's login reply and
 * on the home screen's third tab. The settings tests cover the version dialog, logging out and the
 * two web pages.
 */
package com.tr.lanbelix.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.hanick.carshcoolmeasurement.R;
import com.google.android.material.tabs.TabLayout;
import com.tr.lanbelix.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import app.data.Settings;
import widget.VersionUpgradeDialog;

/** J33-J37: editing the profile with the region picker, and the settings screen's entries. */
public class ProfileAndSettingsTest extends AppTestCase {
    /**
     * Taken before any test runs, so the logout test can still call the server with the session
     * that was just ended.
     */
    private String token;

    @Before
    public void logIn() {
        login(PHONE);
        token = token();
    }

    @Test
    public void profileEditedWithThePickerIsSavedOnTheServerAndShown() throws IOException {
        CompleteInfoActivity profile = launch(CompleteInfoActivity.class);
        assertEquals("张明", ((TextView) profile.findViewById(R.id.etUserName)).getText().toString());
        profile.findViewById(R.id.tvAddress).performClick();
        // The picker opens as a dialog that may appear and fill after the click. The wait ends
        // only once the latest dialog contains the province label.
        waitFor("picker", () -> ShadowDialog.getLatestDialog() != null && findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "江苏省") != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.getWindow().getDecorView(), "江苏省");
        click(picker.getWindow().getDecorView(), "苏州市");
        click(picker.getWindow().getDecorView(), "吴中区");
        click(picker.getWindow().getDecorView(), "确定");
        assertEquals("江苏省苏州市吴中区", profile.tvAddress.getText().toString());
        profile.etUserName.setText("李华");
        profile.findViewById(R.id.btn_save).performClick();
        waitFor("saved", profile::isFinishing);
        assertEquals("江苏省苏州市吴中区", Settings.getInstance().getUser().city);
        assertTrue(api("appLogin.do", "phone", PHONE).contains("\"userName\":\"李华\""));

        MainActivity home = launch(MainActivity.class);
        ((TabLayout) home.findViewById(R.id.tl_main)).getTabAt(2).select();
        waitFor("me page", () -> home.findViewById(R.id.tvUserName) != null);
        assertEquals("李华", ((TextView) home.findViewById(R.id.tvUserName)).getText().toString());
    }

    @Test
    public void updateCheckShowsTheVersion() {
        ConfigActivity settings = launch(ConfigActivity.class);
        settings.findViewById(R.id.rlCheckNew).performClick();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof VersionUpgradeDialog && update.isShowing());
        assertTrue(findByText(update.getWindow().getDecorView(), "当前版本：V3.1.2") != null);
    }

    @Test
    public void logOutEndsTheSessionOnTheServerAndInTheApp() throws IOException {
        ConfigActivity settings = launch(ConfigActivity.class);
        settings.findViewById(R.id.rlLogOut).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("logged out", () -> Settings.getInstance().getUser() == null);
        waitFor("screens closed", settings::isFinishing);
        // A request made with the old token must now get a reply containing 12001.
        assertTrue(apiAs(token, "getScoreList.do").contains("12001"));
        // After logout the app must start again from the consent dialog and lead to login.
        launch(GuideActivity.class);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        follow(LoginActivity.class);
    }

    @Test
    public void agreementAndPrivacyPagesOpen() {
        ConfigActivity settings = launch(ConfigActivity.class);
        settings.findViewById(R.id.rlContract).performClick();
        ContractActivity agreement = follow(ContractActivity.class);
        // Each entry must open its own activity whose WebView last loaded a page with the expected
        // file name.
        assertTrue(shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("mnks_xy.html"));
        settings.findViewById(R.id.rlPrivacy).performClick();
        PrivacyActivity privacy = follow(PrivacyActivity.class);
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("mnks_ys.html"));
    }
}
