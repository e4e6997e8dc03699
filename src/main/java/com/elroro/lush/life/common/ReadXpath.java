/*
 * Fetches channel configuration as JSON and turns it into bean lists for callers. getCmsChannel
 * and getWebChannel send a request to CallBridgeHelper.getBaseUrl(). When the response matches
 * PlayerUtils.getDefaultValue(), or the request fails, they read a cached copy through
 * GuardedAccessors.readFromCache instead, then parse it with getCmsList or getWebList and hand the
 * result to the caller's callback. Every JSON field name is produced at run time by helper decode
 * methods that take a short table, an offset, a length and a key. The static table serves the
 * outer class and each anonymous callback carries its own. readJson separately reads a bundled
 * asset file into one string.
 */
package com.elroro.lush.life.common;

import android.content.Context;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.CmsChannelBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static methods plus the two callback interfaces; the static keyTable is shared by
 * every static method through getKeyTable().
 */
public class ReadXpath {


    /**
     * Builds one CmsChannelBean per array element, setting name, url and title from three decoded
     * keys. Any exception, including malformed JSON, discards the partial list and returns a new
     * empty one, so callers get no exception from here.
     */
    static List<CmsChannelBean> getCmsList(String info) {
        try {
            List<CmsChannelBean> list = new ArrayList<>();

            JSONArray array = new JSONArray(info);
            // The bound is re-read through GuardedAccessors.lengthOf on every pass, not cached.
            for (int i = 0; i < GuardedAccessors.lengthOf(array); i++) {
                CmsChannelBean xpath = new CmsChannelBean();
                JSONObject obj = PlayerUtils.getJsonObject(array, i);
                // The three key slices are adjacent in the table: 16+11 ends at 27, 27+11 ends at
                // 38, and 38+4 ends at 42, where getWebChannel's slice begins.
                String name = StringEqualsUtil.optString(obj, ViewBridge.decode(getKeyTable(), 16, 11, 3192));
                CastUtils.setName(xpath, name);
                String url = StringEqualsUtil.optString(obj, PlayerHelper3.decode(getKeyTable(), 27, 11, 2448));
                ObjectAccessors.setUrl(xpath, url);
                String channelName = StringEqualsUtil.optString(obj, AppBridge.decode(getKeyTable(), 38, 4, 585));
                GuardedAccessors.setTitle(xpath, channelName);
                GuardedAccessors.addItem(list, xpath);
            }
            return list;
        } catch (Exception e) {
            CallBridgeHelper.logException(e);
            // The message passed to logInfo is the exception text alone, with an empty argument
            // array.
            logInfo(GuardedAccessors.textOf(e), new Object[0]);
        }
        return new ArrayList<>();
    }

    /**
     * Three keys are decoded once, before the loop, because each is read from both the search
     * object and the detail object. mSearchTitleKey feeds searchLink and detailCategory,
     * mSearchTagKey feeds searchTag and detailTitle, and mPageAuthorKey feeds searchTitle and
     * detailContent.
     */
    static List<WebXpath> getWebList(String info) {
        String mSearchTitleKey = CallBridge.decode(getKeyTable(), 58, 5, 2253);
        String mSearchTagKey = CallBridge.decode(getKeyTable(), 63, 4, 1902);
        String mPageAuthorKey = GuardedAccessors.decode(getKeyTable(), 67, 3, 1885);
        try {
            // A null input, or the default value that readJson returns on failure, yields an empty
            // list before any parsing is attempted.
            if (null == info || AppBridge.matches(info, PlayerUtils.getDefaultValue())) {
                return new ArrayList<>();
            }
            List<WebXpath> list = new ArrayList<>();

            JSONArray array = new JSONArray(info);
            for (int i = 0; i < GuardedAccessors.lengthOf(array); i++) {
                // An element that is not a JSON object makes the cast throw, and the catch below
                // then returns an empty list for the whole array.
                JSONObject obj = (JSONObject) CommonHelper.getObject(array, i);
                String xpath = StringEqualsUtil.optString(obj, PlayerHelper.decode(getKeyTable(), 70, 11, 1714));
                String name = StringEqualsUtil.optString(obj, ViewDispatchHelper.decode(getKeyTable(), 81, 11, 2523));
                String desc = StringEqualsUtil.optString(obj, PlayerHelper4.decode(getKeyTable(), 92, 4, 3225));
                String icon = StringEqualsUtil.optString(obj, GuardedAccessors.decode(getKeyTable(), 96, 9, 3268));
                String summary = StringEqualsUtil.optString(obj, ViewDispatchHelper.decode(getKeyTable(), 105, 9, 2282));

                WebXpath bean = new WebXpath();
                CallBridgeHelper.setXpath(bean, xpath);
                CommonHelper.setTitle(bean, name);
                StringEqualsUtil.setDesc(bean, desc);
                PlayerUtils.setIcon(bean, icon);
                CallBridge.setSummary(bean, summary);

                // The search settings live in a nested object under their own decoded key, read
                // separately from the top-level fields.
                JSONObject jsonSearch = PlayerHelper.optObject(obj, ViewBridge.decode(getKeyTable(), 114, 10, 921));
                String searchContent = StringEqualsUtil.optString(jsonSearch, CallBridge.decode(getKeyTable(), 124, 3, 1378));
                String searchTitle = StringEqualsUtil.optString(jsonSearch, mPageAuthorKey);
                String searchTag = StringEqualsUtil.optString(jsonSearch, mSearchTagKey);
                String searchLink = StringEqualsUtil.optString(jsonSearch, mSearchTitleKey);
                String searchContext = StringEqualsUtil.optString(jsonSearch, PlayerHelper3.decode(getKeyTable(), 127, 9, 795));


                WebXpath.SearchPage search = new WebXpath.SearchPage();
                // The stored search content is the bean's web URL followed by the raw
                // searchContent string. Web URL "A" plus content "B" gives "AB". getWebUrl is read
                // only after the setters above have run, so this step must stay after them.
                StringBuilder searchContentAdd = new StringBuilder();
                StringBuilder appendc = searchContentAdd;
                ViewBridge.append(appendc, PlayerHelper.getWebUrl(bean));
                ViewBridge.append(appendc, searchContent);
                ObjectAccessors.setSearchContent(search, DispatchHelper.builderToString(appendc));
                CastHelper.setSearchTitle(search, searchTitle);
                CastHelper.setSearchTag(search, searchTag);
                PlayerHelper.setSearchLink(search, searchLink);
                PlayerHelper.setSearchExtra(search, searchContext);

                // The detail-page settings come from a second nested object, mapped into a
                // separate DetailPage.
                JSONObject jsonPage = PlayerHelper.optObject(obj, CallBridgeHelper.decode(getKeyTable(), 136, 10, 2953));

                String detailTitle = StringEqualsUtil.optString(jsonPage, mSearchTagKey);
                String detailContent = StringEqualsUtil.optString(jsonPage, mPageAuthorKey);
                String detailDate = StringEqualsUtil.optString(jsonPage, PlayerHelper4.decode(getKeyTable(), 146, 4, 350));
                String detailAuthor = StringEqualsUtil.optString(jsonPage, PlayerHelper4.decode(getKeyTable(), 150, 4, 2811));
                String detailSource = StringEqualsUtil.optString(jsonPage, AppBridge.decode(getKeyTable(), 154, 5, 2862));
                String detailImage = StringEqualsUtil.optString(jsonPage, DispatchHelper.decode(getKeyTable(), 159, 8, 2259));
                String detailTags = StringEqualsUtil.optString(jsonPage, CommonHelper.decode(getKeyTable(), 167, 4, 1238));
                String detailCategory = StringEqualsUtil.optString(jsonPage, mSearchTitleKey);
                String detailViews = StringEqualsUtil.optString(jsonPage, StringEqualsUtil.decode(getKeyTable(), 178, 11, 2410));
                // This slice at 171/7 lies between the slice at 167/4 (ending at 171) and the one
                // at 178/11 (starting at 178), although it is read after the latter.
                String detailComments = StringEqualsUtil.optString(jsonPage, PlayerHelper.decode(getKeyTable(), 171, 7, 2599));
                String detailLength = StringEqualsUtil.optString(jsonPage, AppBridge.decode(getKeyTable(), 189, 7, 512));
                String detailExtra = StringEqualsUtil.optString(jsonPage, CastHelper.decode(getKeyTable(), 196, 7, 1326));

                WebXpath.DetailPage page = new WebXpath.DetailPage();
                DispatchHelper.setDetailTitle(page, detailTitle);
                // The value read with mPageAuthorKey is stored through setDirector.
                PlayerHelper3.setDirector(page, detailContent);
                CallBridgeHelper.setDetailDate(page, detailDate);
                AppBridge.setDetailAuthor(page, detailAuthor);
                PlayerUtils.setDetailSource(page, detailSource);
                DispatchHelper.setImg(page, detailImage);
                ViewDispatchHelper.setDetailTags(page, detailTags);
                CastHelper.setDetailCategory(page, detailCategory);
                com.elroro.lush.life.view.ViewBridge.setDetailViews(page, detailViews);
                CastHelper.setDetailComments(page, detailComments);
                PlayerHelper4.setDetailLength(page, detailLength);
                CommonHelper.setDetailExtra(page, detailExtra);

                // Both sub-objects are attached before the bean is added, so every listed bean
                // carries a search and a detail page.
                ObjectCallBridge.attachSearch(bean, search);
                ObjectCallBridge.attachDetail(bean, page);
                GuardedAccessors.addItem(list, bean);
            }
            return list;
        } catch (Exception e) {
            CallBridgeHelper.logException(e);
            // The log line is a decoded prefix followed by the exception text, built before the
            // empty list is returned.
            StringBuilder infoAdd = new StringBuilder();
            ViewBridge.append(infoAdd, CallBridgeHelper.decode(getKeyTable(), 203, 9, 2713));
            ViewBridge.append(infoAdd, ViewBridge.toText(e));
            logInfo(DispatchHelper.builderToString(infoAdd), new Object[0]);
            return new ArrayList<>();
        }
    }


    /**
     * Reads an asset file with the charset from PlayerHelper4.getCharset() and joins its lines
     * with no separators, since only the line content is appended. On any exception it logs and
     * returns PlayerUtils.getDefaultValue(), which getWebList treats as no data.
     */
    public static String readJson(Context context, String fileName) {
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            is = GuardedAccessors.openStream(PlayerUtils.getAssets(context), fileName);
            isr = new InputStreamReader(is, PlayerHelper4.getCharset());
            reader = new BufferedReader(isr);
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = CastUtils.readLine(reader)) != null) {
                ViewBridge.append(result, line);
            }
            // The reader and stream are closed before the builder is turned into the returned
            // string.
            CommonHelper.closeReader(reader);
            PlayerHelper.closeStream(is);
            return DispatchHelper.builderToString(result);
        } catch (Exception e) {
            CallBridgeHelper.logException(e);
        }
        return PlayerUtils.getDefaultValue();
    }

    /**
     * Requests the CMS channel list. name is decoded from the first 16 entries of the static table
     * and is used as the cache key for the fallback read. Results reach the caller asynchronously
     * through the callback.
     */
    public static void getCmsChannel(final Context context, final CmsCallback callback) {
        final String name = CommonHelper.decode(getKeyTable(), 0, 16, 2338);
        StringEqualsUtil.sendRequest(CallBridgeHelper.getBaseUrl(), ObjectAccessors.getCmsParams(), null, new MyXutils.XCallBack() {
            // This private table is what decode calls inside the callback use; the 0/12 slice in
            // onError covers all 12 entries.
            private final short[] keyTable =
                {-30636, 22581, 2978, 2995, 2986, 2956, 2957, 2982, 2961, 2961, 2956, 2961};

            @Override
            public void onResponse(String info) {
                // A response equal to the default value is replaced by the cached copy before
                // parsing.
                if (AppBridge.matches(info, PlayerUtils.getDefaultValue())) {
                    info = GuardedAccessors.readFromCache(getContext(this), getName(this));
                }
                CommonHelper.deliver(getCallback(this), parseCmsList(info));
            }

            // Returns the captured callback or null, depending on the sign of
            // PlayerHelper2.guardFlag().
            private CmsCallback getCallback(Object info) {
                return PlayerHelper2.guardFlag() > 0 ? callback : null;
            }

            // Casts to String, so it calls the static getCmsList with the response or cached text.
            public List parseCmsList(Object info) {
                return PlayerHelper.guardFlag() >= 0 ? getCmsList((String) info) : null;
            }

            private String getName(Object info) {
                return GuardedAccessors.guardFlag() > 0 ? name : null;
            }

            private Context getContext(Object info) {
                return CallBridge.guardFlag() < 0 ? context : null;
            }

            // Inside this anonymous class, the unqualified logInfo and getKeyTable calls resolve
            // to these members, not to the outer static ones.
            public void logInfo(Object info, Object args) {
                if (PlayerUtils.guardFlag() < 0) {
                    Logger.i((String) info, (Object[]) args);
                }
            }

            public short[] getKeyTable() {
                return PlayerHelper.guardFlag() > 0 ? keyTable : null;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                logInfo(PlayerHelper3.decode(getKeyTable(), 0, 12, 3043), new Object[0]);
                String json = GuardedAccessors.readFromCache(getContext(this), getName(this));
                CommonHelper.deliver(getCallback(this), parseCmsList(json));
            }
        });
    }

    /**
     * Same flow as getCmsChannel, but for web channels. fileName comes from static-table slice
     * 42/16, which ends at 58, where getWebList's first key begins.
     */
    public static void getWebChannel(final Context context, final WebCallback callback) {
        final String fileName = CallBridgeHelper.decode(getKeyTable(), 42, 16, 2413);
        StringEqualsUtil.sendRequest(CallBridgeHelper.getBaseUrl(), CastHelper.getWebParams(), null, new MyXutils.XCallBack() {
            // Its 19 entries hold two messages: 0/12 is used in onError and 12/7 in onResponse.
            private final short[] keyTable =
                {-30239, 22912, 2583, 2566, 2591, 2617, 2616, 2579, 2596, 2596, 2617, 2596,
                    -32605, 20674, 853, 836, 861, 24836, 20875};

            @Override
            public void onResponse(String info) {
                // Logs on every response, before the fallback check runs.
                logInfo(CommonHelper.decode(getKeyTable(), 12, 7, 788), new Object[0]);
                if (AppBridge.matches(info, PlayerUtils.getDefaultValue())) {
                    info = GuardedAccessors.readFromCache(getContext(this), getName(this));
                }
                CastUtils.deliver(getCallback(this), parseWebList(info));
            }

            private WebCallback getCallback(Object info) {
                // This guard passes on zero or negative flags, unlike the strictly positive checks
                // in the CMS callback.
                return PlayerHelper4.guardFlag() <= 0 ? callback : null;
            }

            public void logInfo(Object info, Object args) {
                if (PlayerHelper3.guardFlag() >= 0) {
                    Logger.i((String) info, (Object[]) args);
                }
            }

            public short[] getKeyTable() {
                return PlayerHelper3.guardFlag() >= 0 ? keyTable : null;
            }

            // The response text is parsed by the static getWebList, whose parse failures yield an
            // empty list.
            public List parseWebList(Object info) {
                return AppBridge.guardFlag() >= 0 ? getWebList((String) info) : null;
            }

            private String getName(Object info) {
                return GuardedAccessors.guardFlag() > 0 ? fileName : null;
            }

            private Context getContext(Object info) {
                return ViewDispatchHelper.guardFlag() > 0 ? context : null;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                logInfo(PlayerHelper2.decode(getKeyTable(), 0, 12, 2646), new Object[0]);
                String json = GuardedAccessors.readFromCache(getContext(this), getName(this));
                CastUtils.deliver(getCallback(this), parseWebList(json));
            }
        });
    }

    /**
     * Logs through Logger.i only when ViewBridge.guardFlag() is non-negative. args is cast to
     * Object[], so callers pass new Object[0] when there are no arguments.
     */
    public static void logInfo(Object info, Object args) {
        if (ViewBridge.guardFlag() >= 0) {
            Logger.i((String) info, (Object[]) args);
        }
    }

    /**
     * Every decode call in the static methods reads the table through here. When the guard is
     * negative it returns null instead of the table.
     */
    public static short[] getKeyTable() {
        return GuardedAccessors.guardFlag() >= 0 ? keyTable : null;
    }

    // Encoded string table; entries are decoded by offset, length and key.
    private static final short[] keyTable = {2369, 2378, 2371, 2380, 2380, 2375, 2382, 2429, 2369, 2383, 2385, 2316, 2376,
            2385, 2381, 2380, 3099, 3088, 3097, 3094, 3094, 3101, 3092, 3126, 3097, 3093, 3101, 2547, 2552, 2545, 2558,
            2558, 2549, 2556, 2500, 2537, 2528, 2549, 545, 550, 570, 573, 2318, 2309, 2316, 2307, 2307, 2312, 2305,
            2354, 2330, 2312, 2319, 2371, 2311, 2334, 2306, 2307, 2238, 2233, 2220, 2233, 2216, 1792, 1807, 1795, 1803,
            1844, 1840, 1850, 1745, 1754, 1747, 1756, 1756, 1751, 1758, 1788, 1747, 1759, 1751, 2488, 2483, 2490, 2485,
            2485, 2494, 2487, 2447, 2466, 2475, 2494, 3313, 3318, 3306, 3309, 3255, 3239, 3237, 3242, 3219, 3244, 3245,
            3248, 3233, 2201, 2185, 2187, 2180, 2216, 2182, 2187, 2185, 2177, 1002, 1020, 1016, 1003, 1018, 1009, 969,
            1016, 1022, 1020, 1303, 1296, 1294, 895, 894, 879, 890, 882, 887, 846, 873, 887, 3053, 3052, 3069, 3048,
            3040, 3045, 3033, 3048, 3054, 3052, 298, 295, 302, 315, 2719, 2718, 2696, 2712, 2895, 2893, 2906, 2881,
            2908, 2231, 2234, 2209, 2230, 2224, 2215, 2236, 2209, 1199, 1203, 1207, 1188, 2628, 2639, 2630, 2633, 2633,
            2626, 2635, 2313, 2306, 2315, 2308, 2308, 2319, 2310, 2342, 2307, 2329, 2334, 627, 613, 626, 617, 609, 620,
            627, 1374, 1346, 1359, 1367, 1403, 1372, 1346, 2803, 2794, 2806, 2807, -32414, 22863, -24704, -32394, 2723};

    /**
     * Receives the list produced by parseCmsList, passed along by CommonHelper.deliver.
     */
    public interface CmsCallback {
        void result(List<CmsChannelBean> data);
    }

    /**
     * Receives the list produced by parseWebList, passed along by CastUtils.deliver.
     */
    public interface WebCallback {
        void result(List<WebXpath> data);
    }
}
