package com.elroro.lush.life;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elroro.lush.life.page.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import stubs.server.AppServer;
import stubs.server.Catalogue;
import stubs.server.Names;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric as a phone would: through its manifest, with its server. */
public final class AppHost {
    private AppHost() {
    }

    /** Starts the app's server stand-in on this machine (once per JVM). */
    public static void startServer() throws Exception {
        startServer(null, null);
    }

    /**
     * The same, answering from the given catalogue and key names (null: the stand-in's own); waits
     * while another run holds the port.
     */
    public static void startServer(Catalogue catalogue, Names names) throws Exception {
        for (int tries = 0; ; tries++) {
            try {
                if (catalogue == null) AppServer.start(AppServer.DEFAULT_PORT);
                else AppServer.start(AppServer.DEFAULT_PORT, catalogue, names);
                return;
            } catch (java.net.BindException e) {
                if (tries == 240) throw e;
                Thread.sleep(500);
            }
        }
    }

    /** The app from its launcher, through the splash, to the main screen. */
    public static Activity mainScreen() throws Exception {
        Activity screen = launch();
        for (int i = 0; i < 10 && !(screen instanceof MainActivity); i++) {
            settle(500);
            Activity next = follow(screen);
            if (next != null) screen = next;
        }
        assertTrue(screen instanceof MainActivity);
        settle(1500);
        return screen;
    }

    /** The dialog fragment showing on top of the activity, or null. */
    public static DialogFragment lastDialog(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment && ((DialogFragment) fragments.get(i)).getDialog() != null
                    && ((DialogFragment) fragments.get(i)).getDialog().isShowing()) {
                return (DialogFragment) fragments.get(i);
            }
        }
        return null;
    }

    /** Launches the manifest's launcher activity, its Application included. */
    public static Activity launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        return start(intent);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle(300);
        return controller.get();
    }

    /** Follows the activity that the given one started last, or returns null if it started none. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    /** Lets the main looper and the app's background threads run for about the given time. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of every visible TextView under the view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void png(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
