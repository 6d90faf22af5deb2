package com.tr.lanbelix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import examserver.ExamServer;

/**
 * The start command (see README): Robolectric is the host. It starts the stand-in server, creates
 * the Application from the manifest, launches the manifest's launcher activity, follows the
 * screens the app opens, performs the user's steps given in -Dsteps, then prints what the screen
 * it lands on shows and saves a screenshot. The app's storage and the server's sessions are kept
 * in target/start-app between runs, as a device and a server keep them.
 *
 * Steps, separated by ";": "tap:TEXT" taps where TEXT shows (in a dialog if one shows);
 * "type:HINT=TEXT" types TEXT into the field whose hint is HINT.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final Path HOME = Paths.get("target/start-app");

    private Activity screen;

    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        restore(HOME.resolve("files"), app.getFilesDir().toPath());
        MMKV.initialize(app, MMKVLogLevel.LevelNone);
        ExamServer server = new ExamServer(Paths.get("stubs/server/data"));
        server.keepSessionsIn(HOME.resolve("sessions.txt"));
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

    private void show(Intent intent) {
        screen = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app work (main thread and network) and follows every screen it opens. */
    private void settle() {
        long quietUntil = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < quietUntil) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                show(next);
                quietUntil = System.currentTimeMillis() + 2000;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void perform(String step) {
        System.out.println("step: " + step);
        View root = top();
        if (step.startsWith("tap:")) {
            View view = AppTestCase.findByText(root, step.substring(4));
            if (view == null) throw new IllegalStateException("nothing on screen shows " + step.substring(4));
            AppTestCase.tap(root, view);
        } else if (step.startsWith("type:")) {
            String[] field = step.substring(5).split("=", 2);
            View view = AppTestCase.findByText(root, field[0], true);
            if (!(view instanceof TextView)) throw new IllegalStateException("no field with hint " + field[0]);
            ((TextView) view).setText(field[1]);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** The showing dialog's window, else the screen's. */
    private View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
    }

    private void report() throws IOException {
        List<String> texts = new ArrayList<>();
        texts(screen.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShows = dialog != null && dialog.isShowing();
        System.out.println("screen: " + screen.getClass().getSimpleName() + (dialogShows ? " with a dialog" : ""));
        System.out.println("shows: " + texts);
        if (dialogShows) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("dialog shows: " + dialogTexts);
        }
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialogShows) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        Files.createDirectories(HOME);
        File png = HOME.resolve("screen.png").toFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getPath());
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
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
