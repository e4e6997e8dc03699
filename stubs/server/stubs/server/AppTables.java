// Stand-in for the app's server (not part of the app): the ONLY place where the server calls the
// app's code. Each JSON key name, placeholder and AES key that an app reader takes from a hidden
// short[] table is obtained here at run time with the same table and the same decoder call as the
// app's own line (named in the comment above each call). Nothing decoded is written anywhere;
// the values live in a Names object in memory.
package stubs.server;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.common.AdBridge;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.StringBridge;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.HomeFragment;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.player.FunPlayer;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads every hidden name the server needs out of the running app (call it inside the app's JVM). */
public final class AppTables {

    private AppTables() {
    }

    public static Names read() {
        Names n = new Names();
        album(n);
        ad(n);
        sort(n);
        search(n);
        play(n);
        cmsChannels(n);
        webSources(n);
        return n;
    }

    // ---- page/AlbumFragment (album list) and page/AlbumDetailActivity (album detail) ----

    private static void album(Names n) {
        // AlbumFragment's table, as its reply callback's getEncodedShorts() hands it out.
        short[] t = table("com.elroro.lush.life.page.AlbumFragment", "encodedShorts");
        // AlbumFragment.getAlbum(): ObjectAccessors.decrypt(result, DispatchHelper.decode(getEncodedShorts(), 0, 16, 2187))
        n.albumListKey = need(DispatchHelper.decode(t, 0, 16, 2187), "album list key");
        // ... PlayerHelper.getArray(jsonObject, CallBridge.decode(getEncodedShorts(), 16, 4, 1392))
        n.albumObject = need(CallBridge.decode(t, 16, 4, 1392), "album object key");
        // ... PlayerHelper3.getJsonArray(.., ObjectCallBridge.decode(getEncodedShorts(), 20, 5, 2126))
        n.albumArray = need(ObjectCallBridge.decode(t, 20, 5, 2126), "album array key");
        // ... StringEqualsUtil.getString(item, DispatchHelper.decode(getEncodedShorts(), 25, 8, 1176)) -> setAlbumName
        n.albumName = need(DispatchHelper.decode(t, 25, 8, 1176), "album name key");
        // ... StringEqualsUtil.getString(item, ViewBridge.decodeKey(getEncodedShorts(), 33, 13, 601)) -> setAlbumCover
        n.albumCover = need(ViewBridge.decodeKey(t, 33, 13, 601), "album cover key");
        // AlbumDetailActivity.getDetailRequest(): the table is written inline in its reply callback, so
        // the same literal is repeated here, with the same call:
        // ObjectAccessors.decrypt(result, CastUtils.decode(new short[]{...}, 0, 16, 1570))
        short[] detail = {1619, 1621, 1607, 1616, 1622, 1627, 1623, 1611, 1613, 1618, 1603, 1617, 1606, 1604, 1605, 1610};
        n.albumDetailKey = need(CastUtils.decode(detail, 0, 16, 1570), "album detail key");
    }

    // ---- common/AdInfo$1.onSuccess (ad status) ----

    private static void ad(Names n) {
        short[] t = table("com.elroro.lush.life.common.AdInfo$1", "getEncodedShorts");
        // The ten keys of AdInfo$1.onSuccess, in its order (keys 0-8 are read with getInt, key 9 as a string).
        String[] keys = {
                need(CallBridge.decodeString(t, 0, 9, 2414), "ad key 0"),
                need(ObjectCallBridge.decodeString(t, 9, 12, 3122), "ad key 1"),
                need(ViewBridge.decodeString(t, 21, 9, 2609), "ad key 2"),
                need(ObjectCallBridge.decodeString(t, 30, 16, 1708), "ad key 3"),
                need(DispatchHelper.decode(t, 46, 10, 2823), "ad key 4"),
                need(ObjectCallBridge.decodeString(t, 56, 16, 1489), "ad key 5"),
                need(CallBridge.decodeString(t, 72, 16, 1513), "ad key 6"),
                need(StringBridge.decodeString(t, 88, 12, 367), "ad key 7"),
                need(PlayerHelper4.decode(t, 100, 14, 352), "ad key 8"),
                need(AppBridge.decodeString(t, 114, 9, 2835), "ad key 9")};
        // Which AdStatusBean field each key's value goes to: the same setter calls as AdInfo$1, on a
        // fresh bean, with a marker value each; the bean's fields then show where each went.
        AdStatusBean b = new AdStatusBean();
        ObjectCallBridge.setAdSwitch(b, AD_MARK);
        AdBridge.setAdRate(b, AD_MARK + 1);
        DispatchHelper.setAdId(b, AD_MARK + 2);
        PlayerHelper3.setAdTimeout(b, AD_MARK + 3);
        AdBridge.setAdPosition(b, AD_MARK + 4);
        PlayerHelper.setAdInterval(b, AD_MARK + 5);
        AppBridge.setAdLimit(b, AD_MARK + 6);
        PlayerUtils.setAdDelay(b, AD_MARK + 7);
        ViewBridge.setAdText(b, AD_MARK + 8);
        CallBridgeHelper.setAdExtra(b, mark('A', 9));
        Map<Integer, String> fieldOf = new LinkedHashMap<>();
        for (Field f : AdStatusBean.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            Object v = fieldValue(b, f.getName());
            if (v instanceof Integer && (Integer) v >= AD_MARK && (Integer) v < AD_MARK + 9) {
                fieldOf.put((Integer) v - AD_MARK, f.getName());
            } else if (v instanceof String && markIndex((String) v, 'A') == 9) {
                fieldOf.put(9, f.getName());
            }
        }
        for (int i = 0; i < keys.length; i++) {
            n.adKeys.put(keys[i], fieldOf.getOrDefault(i, ""));
            if (i == 9) n.adStringKeys.add(keys[i]);
        }
    }

    private static final int AD_MARK = 907000;

    // ---- page/SortFragment (tabs, filters, orders) and page/HomeFragment (its two lists) ----

    private static void sort(Names n) {
        short[] t = need(SortFragment.getEncodedTable(), "SortFragment table");
        // SortFragment.initTab(): tabKeyList, in tab strip order.
        n.tabKeys = new String[]{
                need(ObjectCallBridge.decode(t, 60, 8, 2067), "tab key 0"),
                need(PlayerHelper2.decodeKey(t, 68, 4, 586), "tab key 1"),
                need(PlayerHelper.decodeKey(t, 72, 6, 1303), "tab key 2"),
                need(ViewBridge.decodeKey(t, 78, 7, 1060), "tab key 3"),
                need(CastHelper.decodeKey(t, 85, 11, 2814), "tab key 4")};
        // SortFragment.initTag(): the option_name each filter row is recognised by
        // (its comment: 0 year, 1 zone, 2 emcee, 3 order, 4 style).
        n.filterNames.put("year", need(PlayerHelper2.decodeKey(t, 42, 4, 2338), "filter year"));
        n.filterNames.put("zone", need(PlayerHelper4.decodeKey(t, 38, 4, 1311), "filter zone"));
        n.filterNames.put("emcee", need(CastUtils.decodeKey(t, 33, 5, 1825), "filter emcee"));
        n.filterNames.put("order", need(CastUtils.decodeKey(t, 28, 5, 569), "filter order"));
        n.filterNames.put("style", need(CallBridgeHelper.decode(t, 23, 5, 2348), "filter style"));
        // SortFragment.getDetailSortRequest(): order label (switch case) -> request value (index 0, 1, 2).
        n.orderLabels = new String[]{
                need(GuardedAccessors.decodeKey(t, 4, 2, 2882), "order label 0"),
                need(AppBridge.decodeKey(t, 2, 2, 3020), "order label 1"),
                need(PlayerHelper3.decode(t, 0, 2, 2487), "order label 2")};
        n.orderValues = new String[]{
                need(ObjectAccessors.decodeKey(t, 13, 5, 2146), "order value 0"),
                need(PlayerHelper4.decodeKey(t, 9, 4, 472), "order value 1"),
                need(ViewUtils.decodeKey(t, 6, 3, 1574), "order value 2")};
        // SortFragment.initTag(): the entry the order row starts with (case 3).
        n.orderFirst = need(ViewBridge.decodeKey(t, 46, 2, 2127), "order row's first entry");
        // HomeFragment.getDetailSortRequest(sort): the tab value of list 1 and of list 2.
        short[] h = need(HomeFragment.getEncodedData(), "HomeFragment table");
        n.homeTabKeys = new String[]{
                need(GuardedAccessors.decode(h, 0, 4, 0x1D3), "home tab 1"),
                need(CallBridgeHelper.decode(h, 4, 8, 0x9EF), "home tab 2")};
    }

    // ---- page/SearchActivity.startWebSearch ----

    private static void search(Names n) {
        // PlayerHelper.replaceText(url, PlayerHelper4.decode(getLookupTable(), 42, 6, 1538), getSearchKey(this))
        n.searchPlaceholder = need(PlayerHelper4.decode(need(SearchActivity.getLookupTable(), "SearchActivity table"), 42, 6, 1538),
                "search placeholder");
    }

    // ---- player/FunPlayer.cmsToPlayerDetail (vod_play_from / vod_play_url) ----

    private static void play(Names n) {
        short[] f = need(FunPlayer.getEncodedData(), "FunPlayer table");
        n.playSourceSplit = need(PlayerUtils.decodeChars(f, 0, 6, 2217), "source split");
        n.playEpisodeSplit = need(ObjectCallBridge.decode(f, 6, 1, 1938), "episode split");
        n.playNameSplit = need(ViewBridge.decode(f, 7, 2, 381), "name split");
        String check = need(PlayerHelper4.decode(f, 9, 4, 371), "url check");
        // StringEqualsUtil.contains(name2Url[1], PlayerHelper4.decode(FunPlayer.getEncodedData(), 9, 4, 371))
        n.playUrlAccepted = url -> StringEqualsUtil.contains(url, check);
    }

    // ---- common/ReadXpath.getCmsList (CMS channel list) ----

    private static void cmsChannels(Names n) {
        short[] k = need(com.elroro.lush.life.common.ReadXpath.getKeyTable(), "ReadXpath table");
        // The three optString keys of ReadXpath.getCmsList, in its order.
        String[] keys = {
                need(ViewBridge.decode(k, 16, 11, 3192), "cms key 0"),
                need(PlayerHelper3.decode(k, 27, 11, 2448), "cms key 1"),
                need(AppBridge.decode(k, 38, 4, 585), "cms key 2")};
        // Which CmsChannelBean field each key fills is asked of ReadXpath.getCmsList itself: it reads a
        // probe entry whose values name their keys, and the bean's fields show where each went.
        Map<String, Object> probe = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) probe.put(keys[i], mark('C', i));
        Object bean = first(invoke("getCmsList", Json.write(List.of(probe))), "getCmsList");
        for (Map.Entry<String, String> e : stringFields(bean).entrySet()) {
            int i = markIndex(e.getValue(), 'C');
            if (i >= 0) n.cmsKeys.put(e.getKey(), keys[i]);
        }
    }

    // ---- common/ReadXpath.getWebList (web-xpath source list) ----

    private static void webSources(Names n) {
        short[] k = need(com.elroro.lush.life.common.ReadXpath.getKeyTable(), "ReadXpath table");
        String searchTitleKey = need(CallBridge.decode(k, 58, 5, 2253), "web key 58");
        String searchTagKey = need(CallBridge.decode(k, 63, 4, 1902), "web key 63");
        String pageAuthorKey = need(GuardedAccessors.decode(k, 67, 3, 1885), "web key 67");
        // Top level of each entry, in ReadXpath's order.
        String[] top = {
                need(PlayerHelper.decode(k, 70, 11, 1714), "web key 70"),
                need(ViewDispatchHelper.decode(k, 81, 11, 2523), "web key 81"),
                need(PlayerHelper4.decode(k, 92, 4, 3225), "web key 92"),
                need(GuardedAccessors.decode(k, 96, 9, 3268), "web key 96"),
                need(ViewDispatchHelper.decode(k, 105, 9, 2282), "web key 105")};
        n.webSearchObject = need(ViewBridge.decode(k, 114, 10, 921), "web key 114");
        n.webDetailObject = need(CallBridgeHelper.decode(k, 136, 10, 2953), "web key 136");
        // Keys read in the search object.
        String[] search = {
                need(CallBridge.decode(k, 124, 3, 1378), "web key 124"),
                pageAuthorKey, searchTagKey, searchTitleKey,
                need(PlayerHelper3.decode(k, 127, 9, 795), "web key 127")};
        // Keys read in the detail page object.
        String[] page = {
                searchTagKey, pageAuthorKey,
                need(PlayerHelper4.decode(k, 146, 4, 350), "web key 146"),
                need(PlayerHelper4.decode(k, 150, 4, 2811), "web key 150"),
                need(AppBridge.decode(k, 154, 5, 2862), "web key 154"),
                need(DispatchHelper.decode(k, 159, 8, 2259), "web key 159"),
                need(CommonHelper.decode(k, 167, 4, 1238), "web key 167"),
                searchTitleKey,
                need(StringEqualsUtil.decode(k, 178, 11, 2410), "web key 178"),
                need(PlayerHelper.decode(k, 171, 7, 2599), "web key 171"),
                need(AppBridge.decode(k, 189, 7, 512), "web key 189"),
                need(CastHelper.decode(k, 196, 7, 1326), "web key 196")};
        // As for the CMS list: ReadXpath.getWebList reads a probe entry, and the WebXpath it builds
        // shows which field each key fills (the search url is the host followed by its own value).
        Map<String, Object> probe = new LinkedHashMap<>();
        for (int i = 0; i < top.length; i++) probe.put(top[i], mark('T', i));
        Map<String, Object> s = new LinkedHashMap<>();
        for (int i = 0; i < search.length; i++) s.put(search[i], mark('S', i));
        Map<String, Object> p = new LinkedHashMap<>();
        for (int i = 0; i < page.length; i++) p.put(page[i], mark('P', i));
        probe.put(n.webSearchObject, s);
        probe.put(n.webDetailObject, p);
        Object bean = first(invoke("getWebList", Json.write(List.of(probe))), "getWebList");
        for (Map.Entry<String, String> e : stringFields(bean).entrySet()) {
            int i = markIndex(e.getValue(), 'T');
            if (i >= 0) n.webKeys.put(e.getKey(), top[i]);
        }
        for (Map.Entry<String, String> e : stringFields(fieldValue(bean, "searchPage")).entrySet()) {
            int i = markIndex(e.getValue(), 'S');
            if (i >= 0) n.webSearchKeys.put(e.getKey(), search[i]);
        }
        for (Map.Entry<String, String> e : stringFields(fieldValue(bean, "detailPage")).entrySet()) {
            int i = markIndex(e.getValue(), 'P');
            if (i >= 0) n.webDetailKeys.put(e.getKey(), page[i]);
        }
    }

    // ---- helpers ----

    private static final Pattern MARK = Pattern.compile("<<([ACTSP])(\\d+)>>");

    private static String mark(char kind, int i) {
        return "<<" + kind + i + ">>";
    }

    private static int markIndex(String value, char kind) {
        if (value == null) return -1;
        Matcher m = MARK.matcher(value);
        while (m.find()) {
            if (m.group(1).charAt(0) == kind) return Integer.parseInt(m.group(2));
        }
        return -1;
    }

    private static Object invoke(String method, String json) {
        try {
            Method m = Class.forName("com.elroro.lush.life.common.ReadXpath").getDeclaredMethod(method, String.class);
            m.setAccessible(true);
            return m.invoke(null, json);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ReadXpath." + method + ": " + e, e);
        }
    }

    private static Object first(Object list, String what) {
        if (!(list instanceof List) || ((List<?>) list).isEmpty()) {
            throw new IllegalStateException("ReadXpath." + what + " read nothing from the probe entry");
        }
        return ((List<?>) list).get(0);
    }

    /** The String fields of a bean, by field name. */
    private static Map<String, String> stringFields(Object bean) {
        Map<String, String> out = new LinkedHashMap<>();
        if (bean == null) return out;
        for (Field f : bean.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.getType() != String.class) continue;
            out.put(f.getName(), (String) fieldValue(bean, f.getName()));
        }
        return out;
    }

    private static Object fieldValue(Object bean, String name) {
        try {
            Field f = bean.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(bean);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(bean.getClass().getName() + "." + name + ": " + e, e);
        }
    }

    /** A class's static short[] table: its static no-argument accessor if it has one by that name, else the field. */
    private static short[] table(String className, String member) {
        try {
            Class<?> c = Class.forName(className);
            Object value;
            try {
                Method m = c.getDeclaredMethod(member);
                m.setAccessible(true);
                value = m.invoke(null);
            } catch (NoSuchMethodException e) {
                Field f = c.getDeclaredField(member);
                f.setAccessible(true);
                value = f.get(null);
            }
            return need((short[]) value, className + "." + member);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className + "." + member + ": " + e, e);
        }
    }

    private static <T> T need(T value, String what) {
        if (value == null) throw new IllegalStateException("the app's code gave null for " + what);
        return value;
    }
}
