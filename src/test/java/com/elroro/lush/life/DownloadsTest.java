package com.elroro.lush.life;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.network.Api;
import com.elroro.lush.life.network.AriaHandle;
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.player.IntentPlayerPage;
import com.elroro.lush.life.player.PlayerFragment;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import stubs.server.AppServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 10: an episode is downloaded from the player through Aria (merged into one file on disk),
 * managed on the Downloads page (downloading / done tabs; stop, restart, cancel; delete), and
 * played from there. The film is a CMS (tv type) search result of the server stand-in, opened the
 * way the search page opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    private Application app;

    /**
     * The phone: an external storage volume; INTERNET (granted at install), storage granted by the
     * user (Aria checks these three before a cancel) and "all files access" (the app's check on R+).
     */
    @Before
    public void phone() throws Exception {
        AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // A fresh install: Aria's task database outlives Robolectric's per-test reset in this JVM.
        Aria.init(app);
        Aria.download(app).removeAllTask(true);
        Aria.get(app).getDownloadConfig().setMaxSpeed(0);
        AppHost.settle(300);
    }

    /** Job 1 (and 3): player -> Download -> episode 2 -> Aria -> one merged file on disk, reported by the proxy. */
    @Test
    public void episodeDownloadsFromThePlayerToOneFileOnDisk() throws Exception {
        Activity player = openPlayer();
        DownloadEntity task = download(player, 1);

        // The app's merge (AriaHandle.TsMergeHandler -> MergeFile): the five parts, in whatever order
        // the folder lists them, joined in segment order into the one file the task names.
        assertTrue(waitComplete(player, task.getUrl()));
        byte[] expected = served(task.getUrl());
        assertArrayEquals(expected, Files.readAllBytes(new File(task.getFilePath()).toPath()));
        // PlayerActivity$$DownloadListenerProxy -> taskComplete: the episode's name is toasted.
        assertTrue(lastToast(), lastToast().contains("第2集"));
        assertEquals(View.VISIBLE, player.findViewById(R.id.to_download).getVisibility());
    }

    /** Job 2: running downloads are stopped, restarted and cancelled from the downloading tab. */
    @Test
    public void runningDownloadsStopRestartAndCancel() throws Exception {
        Activity player = openPlayer();
        Aria.get(player).getDownloadConfig().setMaxSpeed(1); // a slow network: the tasks stay running
        DownloadEntity first = download(player, 0);
        DownloadEntity second = download(player, 1);
        for (int i = 0; i < 20 && entity(player, second.getUrl()).getState() != 4; i++) AppHost.settle(100);
        DownloadActivity page = openDownloads(player);
        RecyclerView list = page.findViewById(R.id.rv_download);
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_tab)).getChildCount());
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        String running = status(row);
        DownloadEntity task = texts(row).contains("第1集") ? first : second;
        DownloadEntity other = task == first ? second : first;

        // Stop both (start button of a running row).
        row.findViewById(R.id.start_btn).performClick();
        list.getChildAt(1).findViewById(R.id.start_btn).performClick();
        AppHost.settle(500);
        assertEquals(2, entity(page, task.getUrl()).getState());
        assertEquals(2, entity(page, other.getUrl()).getState());
        assertNotEquals(running, status(list.getChildAt(0)));

        // Restart one: its folder was removed meanwhile; the page makes it again (the path is cut
        // at the LAST separator) and Aria goes on.
        File folder = new File(task.getFilePath()).getParentFile();
        deleteTree(folder);
        list.getChildAt(0).findViewById(R.id.start_btn).performClick();
        AppHost.settle(500);
        assertTrue(folder.isDirectory());
        assertEquals(4, entity(page, task.getUrl()).getState());
        assertEquals(running, status(list.getChildAt(0)));

        // Cancel it: the row goes with Aria's task, record and file; the other row moves up and
        // its buttons act on it.
        list.getChildAt(0).findViewById(R.id.cancel_btn).performClick();
        AppHost.settle(500);
        assertEquals(1, list.getChildCount());
        assertTrue(gone(new File(task.getFilePath())));
        // Aria cancels on its own thread: its record goes when that cancel has run.
        for (int i = 0; i < 20 && entity(page, task.getUrl()) != null; i++) AppHost.settle(250);
        assertNull(entity(page, task.getUrl()));
        list.getChildAt(0).findViewById(R.id.cancel_btn).performClick();
        AppHost.settle(500);
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.not_view).getVisibility());
        assertNull(entity(page, other.getUrl()));
    }

    /**
     * Jobs 2 and 4: downloads that complete while the page is open leave the downloading tab and
     * are listed in the done tab; Delete (confirmed) removes one; Play opens the player's local
     * branch on the other.
     */
    @Test
    public void doneDownloadsAreDeletedAndPlayed() throws Exception {
        Activity player = openPlayer();
        Aria.get(player).getDownloadConfig().setMaxSpeed(1);
        DownloadEntity third = download(player, 2);
        DownloadEntity fifth = download(player, 4);
        DownloadActivity page = openDownloads(player);
        RecyclerView list = page.findViewById(R.id.rv_download);
        assertEquals(2, list.getChildCount());
        assertTrue(waitComplete(page, third.getUrl()) && waitComplete(page, fifth.getUrl()));
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.not_view).getVisibility());

        RecyclerView tabs = page.findViewById(R.id.rv_tab);
        ((ViewGroup) tabs.getChildAt(1)).getChildAt(0).performClick();
        AppHost.settle(300);
        assertEquals(2, list.getChildCount());
        boolean thirdFirst = texts(list.getChildAt(0)).contains("第3集");
        DownloadEntity deleted = thirdFirst ? third : fifth;
        DownloadEntity kept = thirdFirst ? fifth : third;

        // Delete (after confirming): the row and Aria's record go. (The file too, mostly: Aria
        // deletes it only when its cancel runs before the page's removeRecord.)
        list.getChildAt(0).findViewById(R.id.cancel_btn).performClick();
        AppHost.settle(300);
        dialog(page).getView().findViewById(R.id.btn_right).performClick();
        AppHost.settle(300);
        assertEquals(1, list.getChildCount());
        assertNull(entity(page, deleted.getUrl()));
        assertTrue(new File(kept.getFilePath()).exists());

        // Play: the player's local branch plays the file's path, without serials / next buttons.
        list.getChildAt(0).findViewById(R.id.start_btn).performClick();
        ActivityController<PlayerActivity> local = Robolectric.buildActivity(PlayerActivity.class,
                shadowOf(page).getNextStartedActivity()).setup();
        AppHost.settle(2500);
        PlayerFragment fragment = (PlayerFragment) local.get().getSupportFragmentManager().findFragmentById(R.id.playerLayout);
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

    // ---- the app's own path to the player: a CMS search result, opened as the search page does ----

    private Activity openPlayer() throws Exception {
        String host = AppServer.baseUrl() + "cms/a/api.php/provide/vod/";
        CmsDetailListBean found = new Gson().fromJson(text(Api.getSearchDetail(host, "长街", 1)), CmsDetailListBean.class);
        Activity from = Robolectric.buildActivity(SearchActivity.class).setup().get();
        IntentPlayerPage.cmsSearchToPlayer(from, (CmsDetailInfoBean) found.getList().get(0), "示例资源站");
        Activity player = AppHost.follow(from);
        AppHost.settle(1000);
        return player;
    }

    /** Download button -> (storage granted) -> the episode dialog -> tap episode n; returns Aria's new task. */
    private DownloadEntity download(Activity player, int n) throws Exception {
        player.findViewById(R.id.btn_download).performClick();
        AppHost.settle(150);
        RecyclerView episodes = dialog((FragmentActivity) player).getView().findViewById(R.id.rv_serials);
        ((ViewGroup) episodes.getChildAt(n)).getChildAt(0).performClick();
        AppHost.settle(150);
        List<DownloadEntity> tasks = Aria.download(player).getTaskList();
        assertNotNull(tasks);
        return tasks.get(tasks.size() - 1);
    }

    private DownloadActivity openDownloads(Activity player) throws Exception {
        player.findViewById(R.id.to_download).performClick();
        return (DownloadActivity) AppHost.follow(player);
    }

    private static DialogFragment dialog(FragmentActivity activity) {
        DialogFragment last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) last = (DialogFragment) f;
        }
        assertNotNull(last);
        return last;
    }

    private static DownloadEntity entity(Object host, String url) {
        List<DownloadEntity> tasks = Aria.download(host).getTaskList();
        if (tasks != null) for (DownloadEntity e : tasks) if (e.getUrl().equals(url)) return e;
        return null;
    }

    private static boolean waitComplete(Object host, String url) throws Exception {
        for (int i = 0; i < 60; i++) {
            AppHost.settle(500);
            DownloadEntity e = entity(host, url);
            if (e != null && e.isComplete()) return true;
        }
        return false;
    }

    /** Aria removes a cancelled task's file on its own thread. */
    private static boolean gone(File file) throws Exception {
        for (int i = 0; i < 20 && file.exists(); i++) AppHost.settle(250);
        return !file.exists();
    }

    private String lastToast() {
        List<Toast> shown = shadowOf(app).getShownToasts();
        Toast last = shown.get(shown.size() - 1);
        return last.getView() == null ? "" : AppHost.texts(last.getView());
    }

    private static String texts(View view) {
        return AppHost.texts(view);
    }

    /** A download row's state label and start/stop button. */
    private static String status(View row) {
        return texts(row.findViewById(R.id.tv_state)) + texts(row.findViewById(R.id.start_btn));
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
