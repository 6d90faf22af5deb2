package com.tr.lanbelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import app.data.Settings;
import examserver.ExamServer;

/**
 * Runs the app as it is joined, under Robolectric, against a fresh stand-in server on the ports
 * its URLs name (the hosts file points the names at this machine).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final String PHONE = "13800138000";

    protected ExamServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() {
        server = new ExamServer(Paths.get("stubs/server/data"));
        server.start(7082, 80);
    }

    @After
    public void stopServer() {
        // Runs what the screens left queued, such as ButterKnife re-enabling clicks.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            for (ActivityController<?> controller : controllers) {
                controller.pause().stop().destroy();
            }
        } finally {
            server.stop();
        }
    }

    /** Runs main-thread work (its clock going on) and waits for background work until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Rebuilds the screen as a configuration change, such as a rotation, does; returns the new one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.recreate();
                shadowOf(Looper.getMainLooper()).idle();
                return (T) controller.get();
            }
        }
        throw new AssertionError("not launched here");
    }

    /** Waits for the app to start an activity, checks it is the expected one and launches it. */
    protected <T extends Activity> T follow(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return launch(type, started[0]);
    }

    /** Logs in on the login screen as a user does; returns the home screen it opens. */
    protected com.tr.lanbelix.mvp.ui.activity.MainActivity login(String phone) {
        Activity login = launch(com.tr.lanbelix.mvp.ui.activity.LoginActivity.class);
        ((TextView) login.findViewById(com.example.hanick.carshcoolmeasurement.R.id.et_phone)).setText(phone);
        login.findViewById(com.example.hanick.carshcoolmeasurement.R.id.btn_login).performClick();
        return follow(com.tr.lanbelix.mvp.ui.activity.MainActivity.class);
    }

    /** Calls the server as the app does (form fields in name, value pairs); returns its answer. */
    protected static String api(String endpoint, String... fields) throws IOException {
        return apiAs(token(), endpoint, fields);
    }

    protected static String apiAs(String token, String endpoint, String... fields) throws IOException {
        StringBuilder form = new StringBuilder("appKey=123456&appSecret=654321&token=" + token);
        for (int i = 0; i < fields.length; i += 2) {
            form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://exam-api.example:7082/mnks/api/appnative/mnks/" + endpoint).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    protected static String token() {
        return Settings.getInstance().getUser().token;
    }

    /** The first shown view with the text (or hint), preferring one that takes clicks. */
    protected static View findByText(View root, String text, boolean byHint) {
        List<View> found = new ArrayList<>();
        collect(root, text, byHint, found);
        for (View view : found) {
            if (view.isClickable()) {
                return view;
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    protected static View findByText(View root, String text) {
        return findByText(root, text, false);
    }

    private static void collect(View view, String text, boolean byHint, List<View> found) {
        if (view instanceof TextView && view.isShown()) {
            CharSequence shown = byHint ? ((TextView) view).getHint() : ((TextView) view).getText();
            if (shown != null && text.contentEquals(shown)) {
                found.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, byHint, found);
            }
        }
    }

    /** Touches the middle of the view, as a finger does, and lets the screen react. */
    protected static void tap(View root, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps where the text shows. */
    protected static void click(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = findByText(root, text);
        assertNotNull("no view shows " + text, view);
        tap(root, view);
    }
}
