package com.elroro.lush.life;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.Setup_SP;
import com.elroro.lush.life.page.AlbumDetailActivity;
import com.elroro.lush.life.page.AlbumFragment;
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.FavoriteActivity;
import com.elroro.lush.life.page.FeedbackActivity;
import com.elroro.lush.life.page.HomeFragment;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayHistoryActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.view.ViewDispatchHelper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import stubs.server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The four tabs of the main screen: each test starts the app from its launcher, as a
 * phone would, and works the tab through its own views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TabsTest {

    private static final int HOME = 0, SORT = 1, ALBUM = 2, MY = 3;

    /** A phone with shared storage (MainActivity's permission check asks about it, API 30+), and the server. */
    @Before
    public void phone() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        AppHost.startServer();
    }

    // ---- Home ----

    /**
     * Banner and both rows come from the server; a card searches for its film's name, not its
     * badge; a banner opens its link or searches its keyword.
     */
    @Test
    public void homeShowsServerRowsCardsSearchAndBannersOpen() throws Exception {
        Activity main = AppHost.mainScreen();
        View home = fragment(main, HomeFragment.class).getView();
        RecyclerView films = home.findViewById(R.id.rv_list1);
        RecyclerView tvs = home.findViewById(R.id.rv_list2);
        AppHost.until(() -> count(films) > 0 && count(tvs) > 0
                && home.findViewById(R.id.loadView).getVisibility() == View.GONE
                && home.findViewById(R.id.loadView2).getVisibility() == View.GONE
                && !AppHost.texts(home.findViewById(R.id.banner_view)).isEmpty());

        cardSearchesItsName(main, item(tvs, 0));

        // A banner whose name is a link opens it; any other name is searched for (a prefix test).
        ViewGroup banner = home.findViewById(R.id.banner_view);
        androidx.viewpager.widget.ViewPager pages = find(banner, androidx.viewpager.widget.ViewPager.class);
        String link = null;
        String keyword = null;
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            pages.setCurrentItem(i, false);
            AppHost.settle(100);
            View page = currentPage(pages);
            String label = text(page, R.id.tv_name);
            page.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            if (label.startsWith("http")) {
                link = label;
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(label, String.valueOf(started.getData()));
            } else {
                keyword = label;
                assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(label, PublicVar.currentSearchKey);
            }
        }
        assertNotNull(link);
        assertNotNull(keyword);
    }

    // ---- Sort ----

    /**
     * Five tabs; filter rows start with the all-option; a filter narrows the 3-column grid and
     * the all-option widens it again; a card searches for its name.
     */
    @Test
    public void sortFiltersChangeTheGridAndACardSearchesItsName() throws Exception {
        Activity main = AppHost.mainScreen();
        tab(main, SORT);
        View sort = fragment(main, SortFragment.class).getView();
        assertEquals(5, ((RecyclerView) sort.findViewById(R.id.rv_tab)).getAdapter().getItemCount());
        RecyclerView grid = sort.findViewById(R.id.rv_sortlist);
        AppHost.until(() -> count(grid) > 1);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        int all = grid.getAdapter().getItemCount();

        sort.findViewById(R.id.bt_open).performClick();
        AppHost.settle(200);
        ViewGroup tags = sort.findViewById(R.id.tag_layout);
        assertEquals(View.VISIBLE, tags.getVisibility());
        // The filter row with the most options, among those that start with the all-option.
        RecyclerView filter = null;
        for (int i = 1; i < tags.getChildCount(); i++) {
            RecyclerView row = (RecyclerView) tags.getChildAt(i);
            String first = text(item(row, 0), R.id.tv_name);
            if (first.equals(ViewDispatchHelper.getAllOption())) {
                if (filter == null || row.getAdapter().getItemCount() > filter.getAdapter().getItemCount()) filter = row;
            }
        }
        assertNotNull("no filter row starts with the all-option", filter);

        tapForNewList(grid, item(filter, 1).findViewById(R.id.tv_name));
        int narrowed = grid.getAdapter().getItemCount();
        assertTrue(narrowed > 0 && narrowed < all);
        tapForNewList(grid, item(filter, 0).findViewById(R.id.tv_name));
        assertEquals(all, grid.getAdapter().getItemCount());

        String name = cardSearchesItsName(main, item(grid, 0));

        // Another tab loads its own list and replaces the filter rows instead of adding to them.
        int rows = tags.getChildCount();
        tapForNewList(grid, item(sort.findViewById(R.id.rv_tab), 1).findViewById(R.id.tv_name));
        assertNotEquals(name, text(item(grid, 0), R.id.tv_name));
        assertTrue(tags.getChildCount() > 1 && tags.getChildCount() <= rows);
    }

    /**
     * Load-more asks for the next page and appends to the same adapter; pull-to-refresh goes back
     * to page 0 with a new one.
     */
    @Test
    public void loadMoreAdvancesThePageAndRefreshRestarts() throws Exception {
        Activity main = AppHost.mainScreen();
        tab(main, SORT);
        Fragment sort = fragment(main, SortFragment.class);
        RecyclerView grid = sort.getView().findViewById(R.id.rv_sortlist);
        View refresh = sort.getView().findViewById(R.id.refreshLayout);
        AppHost.until(() -> count(grid) > 0);
        int first = grid.getAdapter().getItemCount();
        RecyclerView.Adapter adapter = grid.getAdapter();

        drag(refresh, -600);
        AppHost.until(() -> count(grid) > first);
        assertEquals(1, SortFragment.getPage(sort));
        assertTrue(grid.getAdapter() == adapter);

        grid.scrollToPosition(0);
        AppHost.settle(300);
        drag(refresh, 600);
        AppHost.until(() -> grid.getAdapter() != null && grid.getAdapter() != adapter);
        assertEquals(0, SortFragment.getPage(sort));
        assertEquals(first, grid.getAdapter().getItemCount());
    }

    // ---- Album ----

    /**
     * The album list is decrypted into cards; a card opens its detail with id, title and image;
     * the detail lists the album's videos, and a video searches its title.
     */
    @Test
    public void albumCardOpensItsDetailWhoseVideosSearch() throws Exception {
        Activity main = AppHost.mainScreen();
        // Left and shown again before the list has answered: each album is listed once.
        ViewGroup bar = main.findViewById(R.id.tabbar);
        bar.getChildAt(ALBUM).performClick();
        bar.getChildAt(HOME).performClick();
        tab(main, ALBUM);
        View album = fragment(main, AlbumFragment.class).getView();
        RecyclerView cards = album.findViewById(R.id.rv_album);
        AppHost.until(() -> count(cards) > 1 && album.findViewById(R.id.loadView).getVisibility() == View.GONE);
        AppHost.settle(300);
        int count = cards.getAdapter().getItemCount();
        assertEquals(3, count);

        View card = item(cards, 1);
        String name = text(card, R.id.tv_title);
        card.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(count - 1, detail.getIntExtra(GuardedAccessors.getPositionKey(), -1));
        assertEquals(name, detail.getStringExtra(PlayerHelper3.getIdKey()));
        assertTrue(detail.getStringExtra(CallBridge.imageKey()).startsWith("http"));

        Activity page = AppHost.start(detail);
        RecyclerView videos = page.findViewById(R.id.recycler);
        AppHost.until(() -> count(videos) > 0 && page.findViewById(R.id.loadView).getVisibility() == View.GONE
                && ((ImageView) page.findViewById(R.id.img_iv)).getDrawable() != null);
        assertEquals(name, ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(name, ((TextView) page.findViewById(R.id.desc_tv)).getText().toString());

        View video = item(videos, 0);
        String title = text(video, R.id.tv_name);
        video.performClick();
        Activity search = AppHost.follow(page);
        assertTrue(search instanceof SearchActivity);
        assertEquals(title, PublicVar.currentSearchKey);
        AppHost.answered(search);
        assertTrue(((RecyclerView) search.findViewById(R.id.rv_channel)).getChildCount() > 0);
    }

    /** A reply that does not decrypt leaves the list empty and hides the loading view. */
    @Test
    public void albumReplyThatDoesNotDecryptHidesTheLoadingView() throws Exception {
        // The running stand-in answers the album list with text that is no AES reply (a more
        // specific context wins over its "/" one); the port stays held.
        Field field = AppServer.class.getDeclaredField("server");
        field.setAccessible(true);
        HttpServer server = (HttpServer) field.get(null);
        server.createContext("/api/album", ex -> {
            byte[] body = "not an encrypted reply".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        try {
            Activity main = AppHost.mainScreen();
            tab(main, ALBUM);
            View album = fragment(main, AlbumFragment.class).getView();
            RecyclerView cards = album.findViewById(R.id.rv_album);
            AppHost.until(() -> album.findViewById(R.id.loadView).getVisibility() == View.GONE);
            assertEquals(0, count(cards));
        } finally {
            server.removeContext("/api/album");
        }
    }

    // ---- My ----

    /** Top favourites and history rows open their film; each button opens its screen. */
    @Test
    public void myListsAndButtonsOpenTheirScreens() throws Exception {
        FavoriteFilmBean liked = new FavoriteFilmBean();
        liked.setName("星河旅人");
        liked.setDetailUrlOrId("2");
        liked.setChannelType(PlayerHelper.getPlayTypeTv());
        liked.setChannelName("a");
        liked.setCmsFilmDetail("{\"vod_id\":2,\"vod_name\":\"星河旅人\"}");
        liked.save();
        PlayHistoryBean seen = new PlayHistoryBean();
        seen.setName("雨夜追踪");
        seen.setDetailUrlOrId("3");
        seen.setChannelType(PlayerHelper.getPlayTypeTv());
        seen.setChannelName("a");
        seen.setCmsFilmDetail("{\"vod_id\":3,\"vod_name\":\"雨夜追踪\"}");
        seen.save();

        Activity main = AppHost.mainScreen();
        tab(main, MY);
        View my = fragment(main, MyFragment.class).getView();
        RecyclerView favorites = my.findViewById(R.id.rv_favorite);
        RecyclerView history = my.findViewById(R.id.rv_history);
        assertEquals("星河旅人", text(item(favorites, 0), R.id.tv_name));
        assertEquals("雨夜追踪", text(item(history, 0), R.id.tv_name));
        item(favorites, 0).performClick();
        assertStarted(main, PlayerActivity.class);
        item(history, 0).performClick();
        assertStarted(main, PlayerActivity.class);

        click(my, R.id.btn_myHeart);
        assertStarted(main, FavoriteActivity.class);
        click(my, R.id.btn_historyMusic);
        assertStarted(main, PlayHistoryActivity.class);
        click(my, R.id.btn_feed);
        assertStarted(main, FeedbackActivity.class);
        click(my, R.id.btn_download);
        assertStarted(main, DownloadActivity.class);
        click(my, R.id.btn_www);
        Intent www = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, www.getAction());
        assertEquals(main.getString(R.string.www), String.valueOf(www.getData()));
        click(my, R.id.btn_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getString(R.string.appUrl)));
        int dialogs = ((FragmentActivity) main).getSupportFragmentManager().getFragments().size();
        click(my, R.id.btn_sponsor);
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().getFragments().size() > dialogs);
    }

    /**
     * The WeChat row copies the account name and, confirmed, opens WeChat or says it is absent;
     * long-pressing the app info asks for the VIP key: a wrong key is refused with its message,
     * a cancelled dialog fails.
     */
    @Test
    public void wechatRowAndWrongVipKey() throws Exception {
        Activity main = AppHost.mainScreen();
        tab(main, MY);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        View my = fragment(main, MyFragment.class).getView();
        click(my, R.id.gzhlayout);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.getPrimaryClip().getItemAt(0).getText().toString().isEmpty());
        int toasts = AppHost.toasts().size();
        AppHost.dialogView(main, R.id.btn_right).performClick();
        AppHost.settle(300);
        assertEquals(toasts + 1, AppHost.toasts().size());

        my.findViewById(R.id.app_info_view).performLongClick();
        AppHost.settle(300);
        ((EditText) AppHost.dialogView(main, R.id.et_input)).setText("certainly not the key 0000");
        AppHost.dialogView(main, R.id.btn_right).performClick();
        AppHost.settle(300);
        assertEquals(toasts + 2, AppHost.toasts().size());
        assertFalse(Setup_SP.getVip(main));

        my.findViewById(R.id.app_info_view).performLongClick();
        AppHost.settle(300);
        AppHost.dialogView(main, R.id.btn_left).performClick();
        AppHost.settle(300);
        assertEquals(toasts + 2, AppHost.toasts().size());
        assertFalse(Setup_SP.getVip(main));
    }

    // ---- helpers ----

    /** Taps the tab bar's entry, as a user switching tabs. */
    private static void tab(Activity main, int index) throws Exception {
        ViewGroup bar = main.findViewById(R.id.tabbar);
        bar.getChildAt(index).performClick();
        AppHost.settle(300);
    }

    private static Fragment fragment(Activity main, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The item view at a position, laid out. */
    private static View item(RecyclerView list, int position) throws Exception {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps a view that makes Sort ask for a new list; returns once the grid has the new list's adapter. */
    private static void tapForNewList(RecyclerView grid, View view) throws Exception {
        RecyclerView.Adapter before = grid.getAdapter();
        view.performClick();
        AppHost.until(() -> grid.getAdapter() != null && grid.getAdapter() != before);
    }

    private static String text(View view, int id) {
        View v = view.findViewById(id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    private static void click(View root, int id) throws Exception {
        root.findViewById(id).performClick();
        AppHost.settle(200);
    }

    /** A card shows its name and a different badge; tapping it searches for the name. */
    private static String cardSearchesItsName(Activity main, View card) {
        String name = text(card, R.id.tv_name);
        String badge = text(card, R.id.tv_state);
        assertFalse(name.isEmpty() || badge.isEmpty());
        assertNotEquals(name, badge);
        card.performClick();
        assertEquals(name, PublicVar.currentSearchKey);
        assertStarted(main, SearchActivity.class);
        return name;
    }

    private static void assertStarted(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, wanted " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T t = find(((ViewGroup) view).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static View currentPage(androidx.viewpager.widget.ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) return child;
        }
        throw new AssertionError("no current banner page");
    }

    /** A finger drag over the view: down, move by dy in steps, up (dy > 0 pulls down). */
    private static void drag(View view, float dy) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = dy > 0 ? 100 : 1000;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        AppHost.settle(300);
    }
}
