package com.elroro.lush.life;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elroro.lush.life.common.SaveFilmData;
import com.elroro.lush.life.common.Story_SP;
import com.elroro.lush.life.page.FavoriteActivity;
import com.elroro.lush.life.page.FeedbackActivity;
import com.elroro.lush.life.page.PlayHistoryActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.var.PLAY_STATE_CODE;
import com.elroro.lush.life.var.PublicVar;
import com.kongzue.stacklabelview.StackLabel;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search, hot words, search history, favourites, play history, feedback, each run from
 * the app's start (splash -> main screen) against the server stand-in. (Album detail: TabsTest's
 * album test, which opens it from the album tab.)
 * Catalogue words: "山海" (山海之间: both CMS channels and the web source), "雨夜" (雨夜追踪:
 * the second CMS channel only), "长街" (长街夜话: all three).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ListsTest {

    @Before
    public void server() throws Exception {
        // A phone has shared storage; MainActivity asks whether it may manage it.
        ShadowEnvironment.addExternalDir("sdcard");
        AppHost.startServer();
    }

    /** A catalogue word lists CMS and web channels; a card of each kind opens the player. */
    @Test
    public void searchListsBothKindsOfSourceAndOpensThePlayer() throws Exception {
        Activity s = AppHost.searchScreen(AppHost.mainScreen());
        AppHost.search(s, "山海");
        assertEquals(set("示例资源站", "备用资源站", "示例网页源"), new HashSet<>(channels(s)));
        assertEquals(View.GONE, s.findViewById(R.id.NotView).getVisibility());

        AppHost.openChannel(s, "示例网页源");
        assertEquals(Arrays.asList("山海之间"), cards(s));
        card(s, 0).performClick();
        assertTrue(startedPlayer(s).endsWith("/web/w/detail/1.html"));

        AppHost.openChannel(s, "备用资源站");
        assertEquals(Arrays.asList("山海之间"), cards(s));
        card(s, 0).performClick();
        assertEquals("1", startedPlayer(s));
        assertEquals("备用资源站", PublicVar.playTypeBean.getChannelName());
    }

    /** Rules of the search: a second search starts its count anew; an unknown word shows "not found". */
    @Test
    public void secondSearchAndUnknownKeyword() throws Exception {
        Activity s = AppHost.searchScreen(AppHost.mainScreen());
        AppHost.search(s, "没有这部片");
        assertTrue(channels(s).isEmpty());
        assertEquals(View.VISIBLE, s.findViewById(R.id.NotView).getVisibility());

        // Two of the three sources find nothing for this word: a count left over from the search
        // before ends the search on its first empty answer and shows "not found". Answers to a
        // search still pending when it starts are not counted or listed.
        ((TextView) s.findViewById(R.id.et_search)).setText("山海");
        s.findViewById(R.id.bt_search).performClick();
        AppHost.search(s, "雨夜");
        assertEquals(Arrays.asList("备用资源站"), channels(s));
        assertEquals(View.GONE, s.findViewById(R.id.NotView).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.loadView).getVisibility());
    }

    /** The hot words come from the server as labels; a tap searches the word. */
    @Test
    public void hotWordTapSearchesIt() throws Exception {
        Activity s = AppHost.searchScreen(AppHost.mainScreen());
        StackLabel hot = s.findViewById(R.id.hot_label);
        AppHost.until(() -> !hot.getLabels().isEmpty());
        assertEquals(Arrays.asList("长街夜话", "星河旅人", "小满的夏天", "山海", "深海纪行", "周末去哪儿"), hot.getLabels());
        tapLabel(hot, 0);
        AppHost.answered(s);
        assertEquals(set("示例资源站", "备用资源站", "示例网页源"), new HashSet<>(channels(s)));
        assertEquals(Arrays.asList("长街夜话"), labels(s, R.id.history_label));
    }

    /**
     * The history is stored newest first without duplicates, the first search reveals it,
     * and in delete mode a tap removes one label; a new screen shows what was stored.
     */
    @Test
    public void historyNewestFirstNoDuplicatesDeleteOneAtATime() throws Exception {
        Activity main = AppHost.mainScreen();
        Activity s = AppHost.searchScreen(main);
        View historyView = s.findViewById(R.id.search_history_view);
        assertEquals(View.GONE, historyView.getVisibility());
        AppHost.search(s, "山海");
        assertEquals(View.VISIBLE, historyView.getVisibility());
        AppHost.search(s, "长街");
        AppHost.search(s, "雨夜");
        AppHost.search(s, "山海");
        assertEquals(Arrays.asList("山海", "雨夜", "长街"), labels(s, R.id.history_label));
        // Blanks are refused like an empty field (a toast): nothing is searched or stored.
        int toasts = AppHost.toasts().size();
        ((TextView) s.findViewById(R.id.et_search)).setText("   ");
        s.findViewById(R.id.bt_search).performClick();
        AppHost.settle(300);
        assertEquals(toasts + 1, AppHost.toasts().size());
        assertEquals(Arrays.asList("山海", "雨夜", "长街"), Story_SP.getSearchHistory(s));

        ((SwitchButton) s.findViewById(R.id.switch_clear)).toggle();
        AppHost.settle(500);
        tapLabel(s.findViewById(R.id.history_label), 1);
        assertEquals(Arrays.asList("山海", "长街"), labels(s, R.id.history_label));
        assertEquals(Arrays.asList("山海", "长街"), Story_SP.getSearchHistory(s));

        s.finish();
        Activity again = AppHost.searchScreen(main);
        assertEquals(Arrays.asList("山海", "长街"), labels(again, R.id.history_label));
        assertEquals(View.VISIBLE, again.findViewById(R.id.search_history_view).getVisibility());
    }

    /**
     * A film saved from the player is listed in the favourites (first-time tip once), opens
     * the player, is deleted by a long press (count follows), and clear-all empties the screen.
     */
    @Test
    public void favouritesListOpenDeleteClear() throws Exception {
        Activity main = AppHost.mainScreen();
        saveFromPlayer(main, "山海", "示例网页源", true);
        saveFromPlayer(main, "雨夜", "备用资源站", true);

        main.findViewById(R.id.btn_myHeart).performClick();
        Activity fav = AppHost.follow(main);
        assertTrue(fav instanceof FavoriteActivity);
        AppHost.settle(500);
        clickDialog(fav, R.id.btn_right);
        assertEquals(set("雨夜追踪", "山海之间"), new HashSet<>(names(fav.findViewById(R.id.rv_sortlist))));
        assertEquals("2", AppHost.text(fav, R.id.count_tv));

        Map<String, String> opens = new HashMap<>();
        cardIn(fav, "雨夜追踪").performClick();
        opens.put("雨夜追踪", startedPlayer(fav));
        assertEquals("3", opens.get("雨夜追踪"));
        assertEquals("备用资源站", PublicVar.playTypeBean.getChannelName());
        cardIn(fav, "山海之间").performClick();
        opens.put("山海之间", startedPlayer(fav));
        assertTrue(opens.get("山海之间").endsWith("/web/w/detail/1.html"));

        // After the first card is deleted, the card left opens and offers its own film.
        List<String> listed = names(fav.findViewById(R.id.rv_sortlist));
        cardIn(fav, listed.get(0)).performLongClick();
        AppHost.settle(300);
        clickDialog(fav, R.id.btn_right);
        assertEquals(listed.subList(1, 2), names(fav.findViewById(R.id.rv_sortlist)));
        assertEquals("1", AppHost.text(fav, R.id.count_tv));
        cardIn(fav, listed.get(1)).performClick();
        assertEquals(opens.get(listed.get(1)), startedPlayer(fav));
        cardIn(fav, listed.get(1)).performLongClick();
        AppHost.settle(300);
        assertTrue(AppHost.texts(AppHost.dialogView(fav, R.id.btn_right).getRootView()).contains(listed.get(1)));
        clickDialog(fav, R.id.btn_left);

        fav.findViewById(R.id.btn_clear).performClick();
        AppHost.settle(300);
        clickDialog(fav, R.id.btn_right);
        assertEquals(View.VISIBLE, fav.findViewById(R.id.notView).getVisibility());
        // Nothing is left in memory either: a second clear asks nothing.
        fav.findViewById(R.id.btn_clear).performClick();
        AppHost.settle(300);
        assertEquals(null, AppHost.lastDialog(fav));
    }

    /** Films played are listed once each (also after a resume), open, delete and clear. */
    @Test
    public void playHistoryListOpenDeleteClear() throws Exception {
        Activity main = AppHost.mainScreen();
        // A film enters the history when its player closes after playing (web sources cannot
        // play here: Robolectric's WebView loads no page to find the stream in).
        saveFromPlayer(main, "山海", "示例资源站", false);
        saveFromPlayer(main, "雨夜", "备用资源站", false);

        main.findViewById(R.id.btn_historyMusic).performClick();
        Activity his = AppHost.follow(main);
        assertTrue(his instanceof PlayHistoryActivity);
        AppHost.settle(500);
        clickDialog(his, R.id.btn_right);
        List<String> listed = names(his.findViewById(R.id.rv_sortlist));
        assertEquals(set("雨夜追踪", "山海之间"), new HashSet<>(listed));
        assertEquals("2", AppHost.text(his, R.id.count_tv));

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(his);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(his);
        AppHost.settle(300);
        assertEquals(listed, names(his.findViewById(R.id.rv_sortlist)));

        cardIn(his, "雨夜追踪").performClick();
        assertEquals("3", startedPlayer(his));

        cardIn(his, "雨夜追踪").performLongClick();
        AppHost.settle(300);
        clickDialog(his, R.id.btn_right);
        assertEquals(Arrays.asList("山海之间"), names(his.findViewById(R.id.rv_sortlist)));
        assertEquals("1", AppHost.text(his, R.id.count_tv));

        his.findViewById(R.id.btn_clear).performClick();
        AppHost.settle(300);
        clickDialog(his, R.id.btn_right);
        assertEquals(View.VISIBLE, his.findViewById(R.id.notView).getVisibility());
    }

    /** The feedback page stays in its WebView; back goes back, then closes at the start page. */
    @Test
    public void feedbackBackNavigation() throws Exception {
        Activity main = AppHost.mainScreen();
        main.findViewById(R.id.btn_feed).performClick();
        Activity feed = AppHost.follow(main);
        assertTrue(feed instanceof FeedbackActivity);
        WebView web = feed.findViewById(R.id.webview);
        String start = feed.getString(R.string.feed);
        assertEquals(start, web.getUrl());
        // Robolectric's WebView keeps no history by itself: each page loaded is entered by hand.
        shadowOf(web).pushEntryToHistory(start);

        String link = start + "?text=hello";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, web.getUrl());
        shadowOf(web).pushEntryToHistory(link);

        feed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(feed.isFinishing());
        assertEquals(start, web.getUrl());
        feed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(feed.isFinishing());
    }

    // ---- helpers ----

    /** Search -> the channel's first card -> player; the favourite button, or play until it runs; back. */
    private static void saveFromPlayer(Activity main, String word, String channel, boolean favourite) throws Exception {
        PlayerActivity player = AppHost.openPlayer(main, word, channel).get();
        SaveFilmData saved = new SaveFilmData();
        if (favourite) {
            int before = saved.findAllFavorite().size();
            player.findViewById(R.id.favorite).performClick();
            AppHost.until(() -> saved.findAllFavorite().size() > before);
            close(player);
        } else {
            PlayerFragment playing = AppHost.playerFragment(player);
            AppHost.until(() -> playing.playState == PLAY_STATE_CODE.STARTED);
            int before = saved.findAllPlayHistory().size();
            close(player);
            AppHost.until(() -> saved.findAllPlayHistory().size() > before);
        }
    }

    /** Leaves the screen as the back key does: finish, then the system pauses, stops, destroys it. */
    private static void close(Activity a) {
        a.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
    }

    private static List<String> channels(Activity s) {
        List<String> out = new ArrayList<>();
        if (s.findViewById(R.id.channel_view).getVisibility() != View.VISIBLE) return out;
        RecyclerView rv = s.findViewById(R.id.rv_channel);
        for (int i = 0; i < rv.getChildCount(); i++) out.add(AppHost.texts(rv.getChildAt(i)).trim());
        return out;
    }

    private static List<String> cards(Activity s) {
        return names(s.findViewById(R.id.rv_search));
    }

    private static View card(Activity s, int i) {
        return ((RecyclerView) s.findViewById(R.id.rv_search)).getChildAt(i);
    }

    /** The names on the cards of a card grid (tv_name of list_item_video). */
    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        if (rv.getAdapter() == null) return out;
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    private static View cardIn(Activity a, String name) {
        RecyclerView rv = a.findViewById(R.id.rv_sortlist);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals(name)) return rv.getChildAt(i);
        }
        throw new AssertionError("no card " + name);
    }

    /** The player the activity started: returns PublicVar.playTypeBean's detailUrlOrId. */
    private static String startedPlayer(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        return PublicVar.playTypeBean.getDetailUrlOrId();
    }

    private static List<String> labels(Activity s, int id) {
        return new ArrayList<>(((StackLabel) s.findViewById(id)).getLabels());
    }

    /** Taps the label the way StackLabel reports it: the label view's click. */
    private static void tapLabel(StackLabel label, int index) throws Exception {
        label.getChildAt(index).performClick();
        AppHost.settle(300);
    }

    private static void clickDialog(Activity a, int button) throws Exception {
        AppHost.dialogView(a, button).performClick();
        AppHost.settle(500);
    }

    private static Set<String> set(String... items) {
        return new HashSet<>(Arrays.asList(items));
    }
}
