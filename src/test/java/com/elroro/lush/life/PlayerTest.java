package com.elroro.lush.life;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.SkipStartEndBean;
import com.elroro.lush.life.common.SaveFilmData;
import com.elroro.lush.life.common.Setup_SP;
import com.elroro.lush.life.common.Story_SP;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.utils.FileUtils;
import com.elroro.lush.life.view.Dialog;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player, opened the way the app opens it (a search result, a history row),
 * against the server stand-in and the Aliyun/DLNA stand-ins. Catalogue: "长街夜话" (24 episodes,
 * CMS "示例资源站" with two sources), "山海之间" (a film of the web source "示例网页源").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PlayerTest {
    private static ActivityController<PlayerActivity> controller;
    private static final String SERIES = "长街夜话";
    private static final String CMS = "示例资源站";

    @Before
    public void device() throws Exception {
        AppHost.startServer();
        // A phone with shared storage whose user has granted the app all-files access.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // A fresh process: the more panel's in-memory switches start off.
        Dialog.isPlayedExit = false;
        Dialog.isAudioPlay = false;
    }

    /** A CMS search result opens the player; the first episode is prepared, plays and completes. */
    @Test
    public void searchResultPlaysCmsEpisode() throws Exception {
        PlayerActivity p = open(AppHost.mainScreen(), SERIES, CMS);
        PlayerFragment f = AppHost.playerFragment(p);
        assertEquals(SERIES, AppHost.text(p, R.id.name_tv));
        assertEquals(2, ((RecyclerView) p.findViewById(R.id.rv_channel)).getAdapter().getItemCount());
        assertEquals(24, ((RecyclerView) p.findViewById(R.id.rv_serials)).getAdapter().getItemCount());
        assertTrue(f.currentPlayUrl.endsWith("/media/5/1/a0.m3u8"));
        assertEquals(View.GONE, f.loading.getVisibility());
        assertTrue(f.tv_title.getText().toString().startsWith(SERIES));

        long before = f.currentDuration;
        idle(4);
        assertEquals(3, f.playState);
        assertTrue(f.currentDuration - before >= 3500);
        idle(30);
        assertEquals(6, f.playState);
    }

    /**
     * A web result reads the detail page by its xpaths and plays what the WebView sniffs:
     * other resources and black-listed streams are passed over. A page without a stream ends in
     * "not found", also after an earlier page had one.
     */
    @Test
    public void webEpisodePlaysTheSniffedStream() throws Exception {
        PlayerActivity p = open(AppHost.startMain(), "山海", "示例网页源");
        PlayerFragment f = AppHost.playerFragment(p);
        assertEquals("山海之间", AppHost.text(p, R.id.name_tv));
        assertTrue(p.mViewModel.playerDetailInfo.getImg().endsWith("/img/poster/1.png"));
        WebView web = p.findViewById(R.id.webView);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/web/w/play/1/0/1.html"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        String stream = streamOf(page);
        client.onLoadResource(web, page.replace(".html", ".css"));
        client.onLoadResource(web, stream.replaceFirst("/media/", "/ad/media/"));
        assertEquals(null, f.currentPlayUrl);
        client.onLoadResource(web, stream);
        client.onPageFinished(web, page);
        assertEquals(stream, f.currentPlayUrl);
        AppHost.until(() -> f.playState == 3);
        idle(4);

        // The second line's page has no stream the WebView would report.
        ((ViewGroup) ((RecyclerView) p.findViewById(R.id.rv_channel)).getChildAt(1)).getChildAt(0).performClick();
        client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        idle(4);
        assertEquals(View.VISIBLE, p.findViewById(R.id.not_found_view).getVisibility());
    }


    /**
     * An episode of the grid, the next button and a second source each play their own
     * stream; the source keeps the episode.
     */
    @Test
    public void episodesAndSourcesSwitch() throws Exception {
        PlayerActivity p = open(AppHost.startMain(), SERIES, CMS);
        PlayerFragment f = AppHost.playerFragment(p);
        ((RecyclerView) p.findViewById(R.id.rv_serials)).getChildAt(2).findViewById(R.id.tv_name).performClick();
        assertTrue(f.currentPlayUrl, f.currentPlayUrl.endsWith("/media/5/3/a0.m3u8"));
        f.btn_next.performClick();
        assertTrue(f.currentPlayUrl, f.currentPlayUrl.endsWith("/media/5/4/a0.m3u8"));
        ((ViewGroup) ((RecyclerView) p.findViewById(R.id.rv_channel)).getChildAt(1)).getChildAt(0).performClick();
        assertTrue(f.currentPlayUrl, f.currentPlayUrl.endsWith("/media/5/4/a1.m3u8"));
        AppHost.until(() -> f.playState == 3);
    }

    /** Play/pause, lock, fullscreen and back, and the seek bar. */
    @Test
    public void controls() throws Exception {
        PlayerActivity p = open(AppHost.startMain(), SERIES, CMS);
        PlayerFragment f = AppHost.playerFragment(p);
        View root = f.getView();
        f.btn_play.performClick();
        idle(1);
        assertEquals(4, f.playState);
        long paused = f.currentDuration;
        idle(3);
        assertEquals(paused, f.currentDuration);
        assertEquals(View.VISIBLE, root.findViewById(R.id.pause_view).getVisibility());
        root.findViewById(R.id.btn_start).performClick();
        idle(1);
        assertEquals(3, f.playState);

        f.btn_locked.performClick();
        assertEquals(View.GONE, f.control_layout.getVisibility());
        f.btn_locked.performClick();
        assertEquals(View.VISIBLE, f.control_layout.getVisibility());

        root.findViewById(R.id.btn_full).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, p.getRequestedOrientation());
        p.onBackPressed();
        p.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, p.getRequestedOrientation());
        assertTrue(!p.isFinishing());

        idleMs(100);
        drag(f.seekbar, 0.5f);
        idle(1);
        assertTrue(String.valueOf(f.currentDuration), f.currentDuration >= 9000 && f.currentDuration < 12000);
    }

    /**
     * Gestures: a vertical drag sets the light on the left and the volume on the right, a
     * horizontal drag seeks when the finger lifts, a long press plays at 3x while held; drags that
     * start at the top or bottom edge do nothing.
     */
    @Test
    public void gestures() throws Exception {
        PlayerActivity p = open(AppHost.startMain(), SERIES, CMS);
        PlayerFragment f = AppHost.playerFragment(p);
        View surface = f.getView().findViewById(R.id.surface_view);
        int w = surface.getWidth(), h = surface.getHeight();
        assertTrue(w > 0 && h > 200);
        float light = f.currentLight;
        swipe(surface, w / 6f, h * 0.7f, w / 6f, h * 0.3f);
        assertTrue(f.currentLight > light);
        assertEquals(f.currentLight / 100f, p.getWindow().getAttributes().screenBrightness, 0.01f);
        float volume = f.currentVolume;
        swipe(surface, w * 5 / 6f, h * 0.3f, w * 5 / 6f, h * 0.7f);
        assertTrue(f.currentVolume < volume || volume == 0);
        light = f.currentLight;
        swipe(surface, w / 6f, h - 20, w / 6f, h - 200);
        assertEquals(light, f.currentLight, 0.001f);

        // Past the 40 px that decide the direction, each pixel is a second.
        long before = f.currentDuration;
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w / 2f, h / 2f, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w / 2f + 60, h / 2f, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, w / 2f + 65, h / 2f, 0));
        assertEquals(View.VISIBLE, f.fast_view.getVisibility());
        assertEquals(before, f.currentDuration);
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, w / 2f + 65, h / 2f, 0));
        idleMs(600);
        assertTrue(before + " -> " + f.currentDuration, f.currentDuration >= before + 5000 && f.currentDuration < before + 6700);

        before = f.currentDuration;
        t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w / 2f, h / 2f, 0));
        idle(1);
        assertEquals(View.VISIBLE, f.long_fast_view.getVisibility());
        idle(2);
        assertTrue(f.currentDuration - before >= 6000);
        surface.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, w / 2f, h / 2f, 0));
        assertEquals(View.GONE, f.long_fast_view.getVisibility());
        before = f.currentDuration;
        idle(2);
        assertTrue(f.currentDuration - before < 3000);
    }

    /** The speed dialog's choice sets the player's speed. */
    @Test
    public void speed() throws Exception {
        PlayerActivity p = open(AppHost.startMain(), SERIES, CMS);
        PlayerFragment f = AppHost.playerFragment(p);
        RecyclerView speeds = opens(p, f.getView().findViewById(R.id.btn_speed)).findViewById(R.id.rv_speed);
        assertEquals("2.0", AppHost.texts(speeds.getChildAt(5)).trim());
        speeds.getChildAt(5).findViewById(R.id.tv_name).performClick();
        long before = f.currentDuration;
        idle(2);
        assertTrue(f.currentDuration - before >= 3500);
    }


    /**
     * The more panel's skip switch and times reach the player under the keys it reads (the
     * start, then the end: both kept); the next episode starts at the intro's end and moves on at
     * the outro.
     */
    @Test
    public void skipIntroAndOutro() throws Exception {
        PlayerActivity p = open(AppHost.startMain(), SERIES, CMS);
        PlayerFragment f = AppHost.playerFragment(p);
        android.app.Dialog more = opens(p, f.getView().findViewById(R.id.btn_more));
        // A drag that is cancelled is forgotten: OK without a drag stores the time shown (01:30).
        pickTime(p, more.findViewById(R.id.start_time), 0.05f, R.id.btn_left);
        pickTime(p, more.findViewById(R.id.start_time), -1, R.id.btn_right);
        assertEquals(90000, Story_SP.getSkipStartEnd(p).get(0).getStartTime());
        pickTime(p, more.findViewById(R.id.start_time), 0.03f, R.id.btn_right);
        pickTime(p, more.findViewById(R.id.end_time), 0.02f, R.id.btn_right);
        tap(more.findViewById(R.id.switch_jump));
        assertTrue(Setup_SP.getSwitchJump(p));
        List<SkipStartEndBean> saved = Story_SP.getSkipStartEnd(p);
        assertEquals(1, saved.size());
        SkipStartEndBean skip = saved.get(0);
        assertEquals(SERIES, skip.getName());
        long start = skip.getStartTime(), end = skip.getEndTime();
        assertTrue(start + " " + end, start > 3000 && start < 12000 && end > 2000 && end < 8000);

        f.btn_next.performClick();
        int episode = episode(f);
        AppHost.until(() -> f.playState == 3);
        idleMs(600);
        assertTrue(start + " > " + f.currentDuration, f.currentDuration >= start && f.currentDuration < start + 2000);
        idle((20000 - end - f.currentDuration) / 1000 + 1);
        assertEquals(episode + 1, episode(f));
    }

    /**
     * Leaving the player stores the film in
     * the history (one row, its episode and source); Home's bar names it, opens it again at that
     * episode and position, and hides after 10 s.
     */
    @Test
    public void historyResumesFromHomesLastPlayedBar() throws Exception {
        PlayerActivity p = open(AppHost.startMain(), SERIES, CMS);
        PlayerFragment f = AppHost.playerFragment(p);
        ((RecyclerView) p.findViewById(R.id.rv_serials)).getChildAt(1).findViewById(R.id.tv_name).performClick();
        AppHost.until(() -> f.playState == 3);
        idle(6);
        long position = f.currentDuration;
        controller.pause().stop().destroy();
        AppHost.until(() -> !new SaveFilmData().findAllPlayHistory().isEmpty());
        List<PlayHistoryBean> rows = new SaveFilmData().findAllPlayHistory();
        assertEquals(1, rows.size());
        assertEquals(SERIES, rows.get(0).getName());
        assertEquals(CMS, rows.get(0).getChannelName());
        assertEquals(1, rows.get(0).getSerialsIndex());

        // The next start of the app: Home offers the last film.
        Activity home = AppHost.startMain();
        View bar = home.findViewById(R.id.last_play_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(SERIES, AppHost.text(home, R.id.last_name));
        home.findViewById(R.id.btn_play).performClick();
        controller = AppHost.player(home);
        PlayerActivity again = controller.get();
        PlayerFragment g = AppHost.playerFragment(again);
        idleMs(600);
        assertTrue(g.currentPlayUrl, g.currentPlayUrl.endsWith("/media/5/2/a0.m3u8"));
        assertTrue(position + " " + g.currentDuration, g.currentDuration >= position);
        // A saved CMS film is asked for again (its reply is a list): its episodes stay.
        AppHost.until(() -> again.mViewModel.playerDetailInfo.getChannelListBeans().size() == 2);
        idle(1);
        g.btn_next.performClick();
        assertTrue(g.currentPlayUrl, g.currentPlayUrl.endsWith("/media/5/3/a0.m3u8"));
        idle(10);
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** The like button stores the film in the favourites and a second tap removes it. */
    @Test
    public void favourite() throws Exception {
        PlayerActivity p = open(AppHost.startMain(), SERIES, CMS);
        TextView like = p.findViewById(R.id.tv_like);
        p.findViewById(R.id.favorite).performClick();
        // The save's callback colours the button once the row is written.
        AppHost.until(() -> like.getCurrentTextColor() == p.getColor(R.color.colorRed));
        List<FavoriteFilmBean> favs = new SaveFilmData().findAllFavorite();
        assertEquals(1, favs.size());
        FavoriteFilmBean fav = favs.get(0);
        assertEquals(SERIES, fav.getName());
        assertEquals(CMS, fav.getChannelName());
        assertEquals("5", fav.getDetailUrlOrId());
        assertEquals(0, fav.getSerialsIndex());
        assertTrue(fav.getCmsFilmDetail().contains(SERIES));
        p.findViewById(R.id.favorite).performClick();
        assertTrue(new SaveFilmData().findAllFavorite().isEmpty());
        assertEquals(p.getColor(R.color.textDark), like.getCurrentTextColor());
    }

    /**
     * The more panel's switches are kept and shown again, and act: background play,
     * next episode, exit countdown; a snapshot is saved.
     */
    @Test
    public void morePanelSwitchesAndSnapshot() throws Exception {
        PlayerActivity p = open(AppHost.startMain(), SERIES, CMS);
        PlayerFragment f = AppHost.playerFragment(p);
        View more = f.getView().findViewById(R.id.btn_more);
        more.performClick();
        idleMs(100);
        DialogFragment panel = AppHost.lastDialog(p);
        tap(panel.getDialog().findViewById(R.id.switch_scale));
        tap(panel.getDialog().findViewById(R.id.switch_next));
        assertTrue(Setup_SP.getSwitchScale(p));
        assertTrue(Setup_SP.getSwitchNext(p));
        panel.dismiss();
        idleMs(100);
        more.performClick();
        idleMs(100);
        panel = AppHost.lastDialog(p);
        assertTrue(((SwitchButton) panel.getDialog().findViewById(R.id.switch_next)).isChecked());
        tap(panel.getDialog().findViewById(R.id.switch_audio));
        panel.dismiss();

        // Background play goes on when the page pauses; the next episode follows the end of one.
        controller.pause();
        idle(25);
        assertTrue(f.currentPlayUrl, f.currentPlayUrl.endsWith("/media/5/2/a0.m3u8"));
        AppHost.until(() -> f.playState == 3);
        controller.resume();

        List<File> shots = new ArrayList<>();
        files(new File(FileUtils.feiyuPath), shots);
        f.getView().findViewById(R.id.btn_snapshot).performClick();
        idleMs(200);
        List<File> before = new ArrayList<>(shots);
        shots.clear();
        files(new File(FileUtils.feiyuPath), shots);
        shots.removeAll(before);
        assertEquals(1, shots.size());
        assertTrue(shots.get(0).length() > 0);

        // Exit after play: the end of an episode counts 10 s down; Cancel stays.
        tap(opens(p, more).findViewById(R.id.switch_exit));
        AppHost.lastDialog(p).dismiss();
        for (int i = 0; i < 25 && AppHost.lastDialog(p) == null; i++) idle(1);
        android.app.Dialog exit = AppHost.lastDialog(p).getDialog();
        assertTrue(((TextView) exit.findViewById(R.id.tv_content)).getText().toString().matches("(10|9)\\D.*"));
        exit.findViewById(R.id.btn_right).performClick();
        idle(12);
        assertEquals(null, AppHost.lastDialog(p));
        assertTrue(f.currentPlayUrl.endsWith("/media/5/2/a0.m3u8"));
        // Back closes the next countdown's dialog and stays too.
        f.btn_next.performClick();
        for (int i = 0; i < 25 && AppHost.lastDialog(p) == null; i++) idle(1);
        exit = AppHost.lastDialog(p).getDialog();
        exit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        exit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(12);
        assertEquals(null, AppHost.lastDialog(p));
        assertTrue(f.currentPlayUrl.endsWith("/media/5/3/a0.m3u8"));
    }

    /** The share text names the film and the app's address; the info row shows its details. */
    @Test
    public void shareAndFilmInfo() throws Exception {
        PlayerActivity p = open(AppHost.startMain(), SERIES, CMS);
        p.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(SERIES) && text.contains(p.getString(R.string.appUrl)));

        android.app.Dialog info = opens(p, p.findViewById(R.id.info_view));
        assertEquals(SERIES, ((TextView) info.findViewById(R.id.name_tv)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.type_tv)).getText().toString().contains("剧情"));
        assertTrue(((TextView) info.findViewById(R.id.director_tv)).getText().toString().contains("李安然"));
    }

    /**
     * The cast button finds the stand-in's device; a tap casts the stream that plays
     * (for a web source the sniffed stream, not its page) with its position, and local playback
     * pauses. The search's timer does not open a dialog the user has closed.
     */
    @Test
    public void castToDlnaDevice() throws Exception {
        PlayerActivity p = open(AppHost.startMain(), "山海", "示例网页源");
        PlayerFragment f = AppHost.playerFragment(p);
        WebView web = p.findViewById(R.id.webView);
        String page = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().onLoadResource(web, streamOf(page));
        AppHost.until(() -> f.playState == 3);
        idle(3);
        p.findViewById(R.id.btn_dlna).performClick();
        idleMs(100);
        AppHost.lastDialog(p).dismiss();
        idle(7);
        assertEquals(null, AppHost.lastDialog(p));

        p.findViewById(R.id.btn_dlna).performClick();
        idleMs(1000);
        RecyclerView devices = AppHost.lastDialog(p).getDialog().findViewById(R.id.rv_speed);
        assertEquals(1, devices.getAdapter().getItemCount());
        long position = f.currentDuration;
        devices.getChildAt(0).findViewById(R.id.tv_name).performClick();
        idleMs(100);
        DLNACastManager dlna = DLNACastManager.getInstance();
        assertEquals(streamOf(page), dlna.getCastUri());
        assertEquals(position, dlna.getCastPosition());
        assertEquals(4, f.playState);
        assertEquals(null, AppHost.lastDialog(p));
        idle(7);
        assertEquals(null, AppHost.lastDialog(p));
    }

    // ---- helpers ----

    /** Search for the word from the main screen, open the channel, tap its first card: the player, kept with its controller. */
    private static PlayerActivity open(Activity main, String word, String channel) throws Exception {
        controller = AppHost.openPlayer(main, word, channel);
        return controller.get();
    }

    /** A finger moving from one point to another in a few steps. */
    private static void swipe(View v, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 5; i++) {
            idleMs(10);
            v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0));
        idleMs(10);
    }

    /** A finger's tap in the middle of the view. */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        idleMs(500);
    }

    /** Drags the seek bar's thumb to the given share of its track (the thumb's radius is 8 dp). */
    private static void drag(View bar, float share) {
        float y = bar.getHeight() / 2f;
        float r = Math.min(y, 8 * bar.getResources().getDisplayMetrics().density);
        float left = bar.getPaddingLeft() + r;
        float to = left + share * (bar.getWidth() - bar.getPaddingRight() - r - left);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
    }

    private static void idleMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the view that opens a dialog; returns the dialog then showing. */
    private static android.app.Dialog opens(Activity a, View opener) throws Exception {
        opener.performClick();
        idleMs(100);
        return AppHost.lastDialog(a).getDialog();
    }

    /** Opens the time dialog: drags to that share of the bar (none if negative), then taps the button. */
    private static void pickTime(Activity a, View opener, float share, int button) throws Exception {
        android.app.Dialog d = opens(a, opener);
        if (share >= 0) drag(d.findViewById(R.id.seekbar), share);
        d.findViewById(button).performClick();
        idleMs(100);
    }

    private static void files(File dir, List<File> out) {
        File[] list = dir.listFiles();
        if (list == null) return;
        for (File f : list) {
            if (f.isDirectory()) files(f, out);
            else out.add(f);
        }
    }

    /** The episode number in the playing stream's address (/media/film/episode/source.m3u8). */
    private static int episode(PlayerFragment f) {
        String[] parts = f.currentPlayUrl.split("/");
        return Integer.parseInt(parts[parts.length - 2]);
    }

    /** Runs the main looper for the given seconds of the player's clock. */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** What a browser loading the play page would request: its video's source. */
    private static String streamOf(String page) throws Exception {
        try (InputStream in = new URL(page).openStream()) {
            Matcher m = Pattern.compile("src=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(m.find());
            return m.group(1);
        }
    }
}
