package com.tr.lanbelix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import examserver.ExamServer;

/**
 * The start command (see README): Robolectric is the host. It starts the stand-in server, creates
 * the Application from the manifest, launches the manifest's launcher activity and acts as the
 * system does: it opens the screens the app starts, closes the ones that finish (handing a result
 * to the screen below and resuming it) and notes the addresses handed to other apps. It performs
 * the user's steps given in -Dsteps, then prints what the windows on top show and saves a
 * screenshot. The app's storage and the server's state are kept in target/start-app between
 * runs, as a device and a server keep them.
 *
 * Steps, separated by ";", act on the topmost window (a dialog or popup when one shows):
 * "tap:TEXT" taps where TEXT shows, "tap:#NAME" taps the view whose id is NAME,
 * "type:HINT=TEXT" types TEXT into the field whose hint is HINT, "back" presses the back key.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final Path HOME = Paths.get("target/start-app");

    /** The screens started and not yet closed, the top one first. */
    private final Deque<ActivityController<Activity>> screens = new ArrayDeque<>();
    /** A screen started for a result, and the intent that started it. */
    private final Map<Activity, Intent> requests = new HashMap<>();
    /** The last address handed to another app. */
    private String opened;

    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        restore(HOME.resolve("files"), app.getFilesDir().toPath());
        MMKV.initialize(app, MMKVLogLevel.LevelNone);
        ExamServer server = new ExamServer(Paths.get("stubs/server/data"));
        server.keepStateIn(HOME.resolve("server-state.json"));
        server.start(7082, 80);
        try {
            show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            settle();
            for (String step : System.getProperty("steps", "").split(";")) {
                if (!step.trim().isEmpty()) {
                    perform(step.trim());
                    settle();
                }
            }
            report();
        } finally {
            server.stop();
            restore(app.getFilesDir().toPath(), HOME.resolve("files"));
        }
    }

    private Activity screen() {
        if (screens.isEmpty()) throw new IllegalStateException("the app has closed");
        return screens.peek().get();
    }

    /** Opens the started screen over the current one, which pauses and then stops. */
    private void show(Intent intent) {
        ActivityController<Activity> below = screens.peek();
        IntentForResult forResult = null;
        if (below != null) {
            below.pause();
            forResult = shadowOf(below.get()).getNextStartedActivityForResult();
        }
        ActivityController<Activity> shown = Robolectric.buildActivity(activityClass(intent), intent).setup();
        if (forResult != null && forResult.intent.filterEquals(intent)) {
            requests.put(shown.get(), intent);
        }
        if (below != null) below.stop();
        screens.push(shown);
    }

    /** Closes a finished screen; when it was on top, the screen below gets its result and resumes. */
    private void close(ActivityController<Activity> finished) {
        boolean top = finished == screens.peek();
        screens.remove(finished);
        Intent request = requests.remove(finished.get());
        if (top) {
            finished.pause();
            ActivityController<Activity> below = screens.peek();
            if (below != null) {
                below.restart();
                if (request != null) {
                    ShadowActivity result = shadowOf(finished.get());
                    shadowOf(below.get()).receiveResult(request, result.getResultCode(), result.getResultIntent());
                }
                below.resume();
            }
            finished.stop();
        }
        finished.destroy();
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app work (main thread and network) and follows every screen it opens or finishes. */
    private void settle() {
        long quietUntil = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < quietUntil) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (follow()) {
                quietUntil = System.currentTimeMillis() + 2000;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Does what the system does with one started intent or finished screen; false when there is none. */
    private boolean follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            if (next.getComponent() != null) {
                show(next);
            } else {
                opened = next.getDataString();
            }
            return true;
        }
        for (ActivityController<Activity> screen : screens) {
            if (screen.get().isFinishing()) {
                close(screen);
                return true;
            }
        }
        return false;
    }

    private void perform(String step) {
        System.out.println("step: " + step);
        List<View> windows = windows();
        View root = windows.get(windows.size() - 1);
        if (step.startsWith("tap:#")) {
            Application app = RuntimeEnvironment.getApplication();
            View view = root.findViewById(app.getResources().getIdentifier(step.substring(5), "id", app.getPackageName()));
            if (view == null || !view.isShown()) throw new IllegalStateException("no view on screen is " + step.substring(4));
            AppTestCase.tap(root, view);
        } else if (step.startsWith("tap:")) {
            View view = AppTestCase.findByText(root, step.substring(4));
            if (view == null) throw new IllegalStateException("nothing on screen shows " + step.substring(4));
            AppTestCase.tap(root, view);
        } else if (step.startsWith("type:")) {
            String[] field = step.substring(5).split("=", 2);
            View view = AppTestCase.findByText(root, field[0], true);
            if (!(view instanceof TextView)) throw new IllegalStateException("no field with hint " + field[0]);
            ((TextView) view).setText(field[1]);
        } else if (step.equals("back")) {
            long now = SystemClock.uptimeMillis();
            root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** The screen's window, then the dialogs and popups shown over it, topmost last. */
    private List<View> windows() {
        View decor = screen().getWindow().getDecorView();
        IBinder token = screen().getWindow().getAttributes().token;
        List<View> shown = new ArrayList<>();
        shown.add(decor);
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            IBinder owner = ((WindowManager.LayoutParams) window.getLayoutParams()).token;
            if (window != decor && window.isShown() && owner != null && (owner == token || owner == decor.getWindowToken())) {
                shown.add(window);
            }
        }
        return shown;
    }

    private void report() throws IOException {
        if (screens.isEmpty()) {
            System.out.println("screen: none, the app has closed");
            return;
        }
        List<View> windows = windows();
        View decor = windows.get(0);
        System.out.println("screen: " + screen().getClass().getSimpleName());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            boolean popup = params.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && params.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
            List<String> texts = new ArrayList<>(), pages = new ArrayList<>();
            texts(window, texts, pages);
            System.out.println((window == decor ? "shows: " : popup ? "popup shows: " : "dialog shows: ") + texts);
            for (String page : pages) System.out.println("web page: " + page);
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * params.dimAmount), 0, 0, 0));
            }
            Rect at = new Rect();
            Gravity.apply(window == decor ? Gravity.TOP | Gravity.START : params.gravity, window.getWidth(),
                    window.getHeight(), new Rect(0, 0, decor.getWidth(), decor.getHeight()), params.x, params.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (opened != null) {
            System.out.println("opened in another app: " + opened);
        }
        Files.createDirectories(HOME);
        File png = HOME.resolve("screen.png").toFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getPath());
    }

    /** Collects the shown texts, and the addresses that shown WebViews loaded (Robolectric draws no page). */
    private static void texts(View view, List<String> texts, List<String> pages) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            pages.add(shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts, pages);
            }
        }
    }

    /** Copies the files under from to to, replacing what is there. */
    private static void restore(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (java.util.stream.Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
