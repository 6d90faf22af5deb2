/*
 * Logs in through LoginActivity's phone field against the test server. It checks what Settings
 * keeps and which screen starts next, with and without the remember box.
 */
package com.tr.lanbelix.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import com.example.hanick.carshcoolmeasurement.R;
import com.tr.lanbelix.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.data.Settings;

/** J02, J03: logging in by phone, refused phones, and logging in again by itself. */
public class LoginTest extends AppTestCase {

    @Test
    public void knownPhoneLogsInAndStoresTheUser() {
        login(PHONE);
        // "C1" is the licence class the server gives this phone.
        assertEquals(PHONE, Settings.getInstance().getUser().phone);
        assertEquals("C1", Settings.getInstance().getUser().userType);
    }

    @Test
    public void unknownPhoneIsRefusedWithTheServersMessage() {
        // An unknown phone gets a toast. No user is stored and no activity starts.
        LoginActivity login = launch(LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_phone)).setText("13000000000");
        login.findViewById(R.id.btn_login).performClick();
        waitFor("refusal", () -> ShadowToast.getLatestToast() != null);
        assertNull(Settings.getInstance().getUser());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void rememberedUserLogsInAgainByItself() {
        login(PHONE);
        // Opening login again with a remembered user keeps the box checked and fills in the phone.
        // It then goes on to home by itself, and the stored token must change.
        String firstToken = token();
        LoginActivity again = launch(LoginActivity.class);
        assertTrue(((CheckBox) again.findViewById(R.id.cb_remember)).isChecked());
        assertEquals(PHONE, ((TextView) again.findViewById(R.id.et_phone)).getText().toString());
        follow(MainActivity.class);
        assertTrue(!firstToken.equals(token()));
    }

    @Test
    public void userWhoLoggedInWithoutRememberMustLogInAgain() {
        // With remember off, a later login screen starts with an empty phone field and opens
        // nothing by itself.
        LoginActivity login = launch(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_remember)).setChecked(false);
        ((TextView) login.findViewById(R.id.et_phone)).setText(PHONE);
        login.findViewById(R.id.btn_login).performClick();
        follow(MainActivity.class);
        LoginActivity again = launch(LoginActivity.class);
        assertEquals("", ((TextView) again.findViewById(R.id.et_phone)).getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
