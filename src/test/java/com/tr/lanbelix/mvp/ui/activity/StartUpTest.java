package com.tr.lanbelix.mvp.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.tr.lanbelix.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J01: the first run asks for consent once, then goes on to login. */
public class StartUpTest extends AppTestCase {

    @Test
    public void firstRunAsksForConsentThenOpensLogin() {
        launch(GuideActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        click(consent.getWindow().getDecorView(), "同意");
        follow(LoginActivity.class);
    }
}
