package com.elroro.lush.life;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.elroro.lush.life.network.AriaHandle;
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.player.PlayerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An episode is downloaded from the player through Aria (merged into one file on disk),
 * managed on the Downloads page (downloading / done tabs; stop, restart, cancel; delete), and
 * played from there. The film is a CMS (tv type) result of a search from Home, opened as a user
 * opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /**
     * The phone: an external storage volume; INTERNET (granted at install), storage granted by the
     * user (Aria checks these three before a cancel) and "all files access" (the app's check on R+).
     */
    @Before
    public void phone() throws Exception {
        AppHost.startServer();
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // A fresh install: Aria's task database outlives Robolectric's per-test reset in this JVM.
        Aria.init(app);
        Aria.download(app).removeAllTask(true);
        Aria.get(app).getDownloadConfig().setMaxSpeed(0);
        AppHost.until(() -> tasks(app).isEmpty());
    }

    /** Player -> Download -> episode 2 -> Aria -> one merged file on disk, reported by the proxy. */
    @Test
    public void episodeDownloadsFromThePlayerToOneFileOnDisk() throws Exception {
        Activity player = openPlayer();
        DownloadEntity task = download(player, 1);

        // The app's merge (AriaHandle.TsMergeHandler -> MergeFile): the five parts, in whatever order
        // the folder lists them, joined in segment order into the one file the task names.
        AppHost.until(() -> complete(player, task));
        byte[] expected = served(task.getUrl());
        assertArrayEquals(expected, Files.readAllBytes(new File(task.getFilePath()).toPath()));
        // PlayerActivity$$DownloadListenerProxy -> taskComplete: the episode's name is toasted.
        AppHost.until(() -> lastToast().contains("第2集"));
        assertEquals(View.VISIBLE, player.findViewById(R.id.to_download).getVisibility());
    }

    /** Running downloads are stopped, restarted and cancelled from the downloading tab. */
    @Test
    public void runningDownloadsStopRestartAndCancel() throws Exception {
        Activity player = openPlayer();
        Aria.get(player).getDownloadConfig().setMaxSpeed(1); // a slow network: the tasks stay running
        DownloadEntity first = download(player, 0);
        DownloadEntity second = download(player, 1);
        AppHost.until(() -> state(player, second) == 4);
        DownloadActivity page = openDownloads(player);
        RecyclerView list = page.findViewById(R.id.rv_download);
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_tab)).getChildCount());
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        String running = status(row);
        DownloadEntity task = AppHost.texts(row).contains("第1集") ? first : second;
        DownloadEntity other = task == first ? second : first;

        // Stop both (start button of a running row).
        row.findViewById(R.id.start_btn).performClick();
        list.getChildAt(1).findViewById(R.id.start_btn).performClick();
        AppHost.until(() -> state(page, task) == 2 && state(page, other) == 2 && !running.equals(status(list.getChildAt(0))));

        // Restart one: its folder was removed meanwhile; the page makes it again (the path is cut
        // at the LAST separator) and Aria goes on.
        File folder = new File(task.getFilePath()).getParentFile();
        deleteTree(folder);
        list.getChildAt(0).findViewById(R.id.start_btn).performClick();
        AppHost.until(() -> folder.isDirectory() && state(page, task) == 4 && running.equals(status(list.getChildAt(0))));

        // Cancel it: the row goes with Aria's task, record and file; the other row moves up and
        // its buttons act on it.
        list.getChildAt(0).findViewById(R.id.cancel_btn).performClick();
        // Aria cancels on its own thread: its record and file go when that cancel has run.
        AppHost.until(() -> list.getChildCount() == 1 && !new File(task.getFilePath()).exists() && entity(page, task.getUrl()) == null);
        list.getChildAt(0).findViewById(R.id.cancel_btn).performClick();
        AppHost.until(() -> list.getChildCount() == 0 && entity(page, other.getUrl()) == null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.not_view).getVisibility());
    }

    /**
     * Downloads that complete while the page is open leave the downloading tab and
     * are listed in the done tab; Delete (confirmed) removes one, those whose file is gone leave
     * at the next load; Play opens the player's local branch on the one left.
     */
    @Test
    public void doneDownloadsAreDeletedAndPlayed() throws Exception {
        Activity player = openPlayer();
        Aria.get(player).getDownloadConfig().setMaxSpeed(1);
        Map<String, DownloadEntity> episodes = new HashMap<>();
        for (int n = 1; n <= 4; n++) episodes.put("第" + (n + 1) + "集", download(player, n));
        DownloadActivity page = openDownloads(player);
        RecyclerView list = page.findViewById(R.id.rv_download);
        assertEquals(4, list.getAdapter().getItemCount());
        AppHost.until(() -> episodes.values().stream().allMatch(d -> complete(page, d)) && list.getChildCount() == 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.not_view).getVisibility());

        RecyclerView tabs = page.findViewById(R.id.rv_tab);
        ((ViewGroup) tabs.getChildAt(1)).getChildAt(0).performClick();
        AppHost.settle(300);
        assertEquals(4, list.getAdapter().getItemCount());
        DownloadEntity deleted = rows(list, episodes).get(0);

        // Delete (after confirming): the row and Aria's record go. (The file too, mostly: Aria
        // deletes it only when its cancel runs before the page's removeRecord.)
        list.getChildAt(0).findViewById(R.id.cancel_btn).performClick();
        AppHost.settle(300);
        AppHost.dialogView(page, R.id.btn_right).performClick();
        AppHost.until(() -> list.getChildCount() == 3 && entity(page, deleted.getUrl()) == null);

        // The files of the first two rows are gone: both leave the list and Aria's records when
        // the done tab loads again.
        List<DownloadEntity> rows = rows(list, episodes);
        new File(rows.get(0).getFilePath()).delete();
        new File(rows.get(1).getFilePath()).delete();
        ((ViewGroup) tabs.getChildAt(1)).getChildAt(0).performClick();
        AppHost.settle(300);
        assertEquals(rows.subList(2, 3), rows(list, episodes));
        assertNull(entity(page, rows.get(0).getUrl()));
        assertNull(entity(page, rows.get(1).getUrl()));
        DownloadEntity kept = rows.get(2);
        assertTrue(new File(kept.getFilePath()).exists());

        // Play: the player's local branch plays the file's path, without serials / next buttons.
        list.getChildAt(0).findViewById(R.id.start_btn).performClick();
        ActivityController<PlayerActivity> local = AppHost.player(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        PlayerFragment fragment = AppHost.playerFragment(local.get());
        assertEquals(kept.getFilePath(), fragment.currentPlayUrl);
        assertEquals(View.VISIBLE, local.get().findViewById(R.id.local_detail_layout).getVisibility());
        assertEquals(View.GONE, local.get().findViewById(R.id.detail_layout).getVisibility());
        assertEquals(View.GONE, fragment.btn_serials.getVisibility());
        assertEquals(View.GONE, fragment.btn_next.getVisibility());
        // Leaving and coming back goes on from where it was, not from the start.
        long before = fragment.currentDuration;
        assertTrue(before > 0);
        local.pause().stop();
        local.restart().start().resume();
        AppHost.settle(500);
        assertTrue(fragment.currentDuration >= before);
    }

    /** AriaHandle's ts converter: relative segments get the playlist's folder (cut at the LAST separator); absolute ones are kept. */
    @Test
    public void segmentUrlsAreResolvedAgainstThePlaylistFolder() {
        AriaHandle.VodTsUrlConverter converter = new AriaHandle.VodTsUrlConverter();
        String m3u8 = "http://127.0.0.1:8765/media/5/1/index.m3u8";
        assertEquals(Arrays.asList("http://127.0.0.1:8765/media/5/1/seg0.ts", "http://127.0.0.1:8765/media/5/1/seg1.ts"),
                converter.convert(m3u8, Arrays.asList("seg0.ts", "seg1.ts")));
        List<String> absolute = Arrays.asList("http://cdn.example/a/seg0.ts");
        assertEquals(absolute, converter.convert(m3u8, absolute));
    }

    /** Home's search for the series -> its CMS channel -> the first card -> the player. */
    private Activity openPlayer() throws Exception {
        return AppHost.openPlayer(AppHost.startMain(), "长街", "示例资源站").get();
    }

    /** Download button -> (storage granted) -> the episode dialog -> tap episode n; returns Aria's new task. */
    private DownloadEntity download(Activity player, int n) throws Exception {
        player.findViewById(R.id.btn_download).performClick();
        AppHost.settle(150);
        RecyclerView episodes = (RecyclerView) AppHost.dialogView(player, R.id.rv_serials);
        int before = tasks(player).size();
        ((ViewGroup) episodes.getChildAt(n)).getChildAt(0).performClick();
        AppHost.until(() -> tasks(player).size() > before);
        return tasks(player).get(tasks(player).size() - 1);
    }

    /** The tasks of the list's rows, in order, known by the episode name each row shows. */
    private static List<DownloadEntity> rows(RecyclerView list, Map<String, DownloadEntity> episodes) {
        List<DownloadEntity> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (Map.Entry<String, DownloadEntity> e : episodes.entrySet()) {
                if (AppHost.texts(list.getChildAt(i)).contains(e.getKey())) out.add(e.getValue());
            }
        }
        return out;
    }

    private DownloadActivity openDownloads(Activity player) throws Exception {
        player.findViewById(R.id.to_download).performClick();
        return (DownloadActivity) AppHost.follow(player);
    }

    private static List<DownloadEntity> tasks(Object host) {
        List<DownloadEntity> tasks = Aria.download(host).getTaskList();
        return tasks == null ? new ArrayList<>() : tasks;
    }

    private static DownloadEntity entity(Object host, String url) {
        List<DownloadEntity> tasks = Aria.download(host).getTaskList();
        if (tasks != null) for (DownloadEntity e : tasks) if (e.getUrl().equals(url)) return e;
        return null;
    }

    /** Aria's state of the task (-1: no record). */
    private static int state(Object host, DownloadEntity task) {
        DownloadEntity e = entity(host, task.getUrl());
        return e == null ? -1 : e.getState();
    }

    private static boolean complete(Object host, DownloadEntity task) {
        DownloadEntity e = entity(host, task.getUrl());
        return e != null && e.isComplete();
    }

    private static String lastToast() {
        List<String> shown = AppHost.toasts();
        return shown.isEmpty() ? "" : shown.get(shown.size() - 1);
    }

    /** A download row's state label and start/stop button. */
    private static String status(View row) {
        return AppHost.texts(row.findViewById(R.id.tv_state)) + AppHost.texts(row.findViewById(R.id.start_btn));
    }

    /** What the server serves for the playlist: its segments, one after another. */
    private static byte[] served(String m3u8) throws Exception {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        String folder = m3u8.substring(0, m3u8.lastIndexOf('/') + 1);
        for (String line : text(m3u8).split("\n")) {
            if (!line.isEmpty() && !line.startsWith("#")) all.write(bytes(folder + line));
        }
        return all.toByteArray();
    }

    private static String text(String url) throws Exception {
        return new String(bytes(url), "UTF-8");
    }

    private static byte[] bytes(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }
}
