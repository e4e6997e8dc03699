package com.elroro.lush.life;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.page.MainActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.var.PLAY_STATE_CODE;
import com.elroro.lush.life.var.PublicVar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.AppServer;
import stubs.server.Catalogue;
import stubs.server.Names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric as a phone would: through its manifest, with its server. */
public final class AppHost {
    /** The longest wait for the app's background work (server replies, downloads, saves). */
    public static final long WAIT_MS = 20000;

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
        for (long end = System.currentTimeMillis() + WAIT_MS; !(screen instanceof MainActivity) && System.currentTimeMillis() < end; ) {
            settle(100);
            Activity next = follow(screen);
            if (next != null) screen = next;
        }
        assertTrue(screen instanceof MainActivity);
        return screen;
    }

    /** The main screen started as the splash starts it, once the source lists that search reads are loaded. */
    public static Activity startMain() throws Exception {
        Activity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        until(() -> !PublicVar.cmsJsonChannelList.isEmpty() && !PublicVar.webJsonXpathList.isEmpty());
        return main;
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

    /** The view of that id in the dialog showing on top of the activity. */
    public static View dialogView(Activity activity, int id) {
        DialogFragment dialog = lastDialog(activity);
        assertNotNull("no dialog showing", dialog);
        View view = dialog.getDialog().findViewById(id);
        assertNotNull("no such view in the dialog", view);
        return view;
    }

    /** The texts of the toasts shown so far, oldest first (Toaster puts its text in android:id/message). */
    public static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            out.add(message == null ? "" : String.valueOf(message.getText()));
        }
        return out;
    }

    /** Home's search box opens the search screen. */
    public static Activity searchScreen(Activity main) throws Exception {
        main.findViewById(R.id.search).performClick();
        Activity s = follow(main);
        assertTrue(s instanceof SearchActivity);
        return s;
    }

    /** Types the word into the search screen and taps search; returns once every source has answered. */
    public static void search(Activity s, String word) throws Exception {
        until(() -> !PublicVar.cmsJsonChannelList.isEmpty() && !PublicVar.webJsonXpathList.isEmpty());
        ((TextView) s.findViewById(R.id.et_search)).setText(word);
        s.findViewById(R.id.bt_search).performClick();
        answered(s);
    }

    /** Returns once every source has answered the search screen's search. */
    public static void answered(Activity s) throws Exception {
        until(() -> SearchActivity.getAllChannelSize(s) > 0 && SearchActivity.getFinishChannelSize(s) >= SearchActivity.getAllChannelSize(s));
        settle(200);
    }

    /** Taps the search result channel of that name; returns once its cards show. */
    public static void openChannel(Activity s, String name) throws Exception {
        RecyclerView channels = s.findViewById(R.id.rv_channel);
        for (int i = 0; i < channels.getChildCount(); i++) {
            if (texts(channels.getChildAt(i)).trim().equals(name)) {
                ((ViewGroup) channels.getChildAt(i)).getChildAt(0).performClick();
                settle(200);
                RecyclerView cards = s.findViewById(R.id.rv_search);
                until(() -> cards.getChildCount() > 0);
                return;
            }
        }
        throw new AssertionError("no channel " + name + " in " + texts(channels));
    }

    /** Search for the word from the main screen, open the channel, tap its first card: the player it opens. */
    public static ActivityController<PlayerActivity> openPlayer(Activity main, String word, String channel) throws Exception {
        Activity s = searchScreen(main);
        search(s, word);
        openChannel(s, channel);
        ((RecyclerView) s.findViewById(R.id.rv_search)).getChildAt(0).performClick();
        return player(s);
    }

    /**
     * The player that the activity started, created, started and resumed; returned once it plays
     * (or, for a web source, has loaded the page that the stream is sniffed from).
     */
    public static ActivityController<PlayerActivity> player(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, next).setup();
        PlayerActivity p = controller.get();
        WebView web = p.findViewById(R.id.webView);
        until(() -> playerFragment(p).playState == PLAY_STATE_CODE.STARTED || shadowOf(web).getLastLoadedUrl() != null);
        return controller;
    }

    /** The player's fragment (the playerLayout of activity_player). */
    public static PlayerFragment playerFragment(Activity player) {
        return (PlayerFragment) ((FragmentActivity) player).getSupportFragmentManager().findFragmentById(R.id.playerLayout);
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

    /** Lets the app work (as settle does) until the condition holds; fails after WAIT_MS. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not so after " + WAIT_MS + " ms");
            settle(50);
        }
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

    /** The text of the activity's TextView of that id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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
