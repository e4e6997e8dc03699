/*
 * Handles one search channel's result. success parses the HTML with JXDocument and selects item,
 * title, link and content nodes through four XPath strings, all derived from the channel
 * WebXpath's search xpath. It then builds one SearchPage per item node. If any pages were built,
 * it records a SearchChannelBean, attaches the pages to the WebXpath, appends it to webSearchList,
 * and binds the adapter when the recycler has none. An empty body instead hides the loading view
 * and, if no channel has results yet, calls SearchActivity.showNoResult.
 */
package com.elroro.lush.life.page;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.SearchChannelBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.seimicrawler.xpath.JXDocument;
import org.seimicrawler.xpath.JXNode;

class SearchActivity$6 implements ResultCallback {
    /**
     * Has one entry, which ObjectCallBridge.decodeString turns into the marker string compared
     * against each title's text.
     */
    private static final short[] lookupTable = {1350};
    final /* synthetic */ SearchActivity activity;
    /**
     * Describes the channel this callback was created for; it supplies the search xpath, name and
     * page suffix, and it receives the built pages.
     */
    final /* synthetic */ WebXpath webXpath;

    public static List getSearchChannelList(Object obj) {
        return CallBridge.getGuardValue() <= 0 ? ((SearchActivity) obj).searchChannelList : null;
    }

    /**
     * Each accessor here returns null, or skips its call, when its own guard comparison fails; the
     * comparisons differ, needing negative, zero-or-below, zero-or-above or strictly positive
     * values.
     */
    public static SearchActivity getActivity(Object obj) {
        return ViewDispatchHelper.getGuardValue() >= 0 ? ((SearchActivity$6) obj).activity : null;
    }

    public static JXDocument createDocument(Object obj) {
        return CastUtils.getGuardValue() <= 0 ? JXDocument.create((String) obj) : null;
    }

    public static String getNodeText(Object obj) {
        return ViewBridge.getGuardValue() > 0 ? ((JXNode) obj).asString() : null;
    }

    public static WebXpath getWebXpath(Object obj) {
        return StringDecoder.getGuardValue() < 0 ? ((SearchActivity$6) obj).webXpath : null;
    }

    public static List selectNodes(Object obj, Object obj2) {
        return PlayerUtils.getGuardValue() <= 0 ? ((JXDocument) obj).selN((String) obj2) : null;
    }

    public static ViewGroup getNotView(Object obj) {
        return PlayerHelper.getGuardValue() > 0 ? ((SearchActivity) obj).NotView : null;
    }

    public static short[] getLookupTable() {
        return CastUtils.getGuardValue() <= 0 ? lookupTable : null;
    }

    public static RecyclerView getRecyclerView(Object obj) {
        return ViewHelper.getGuardValue() >= 0 ? ((SearchActivity) obj).recyclerView : null;
    }

    public static ViewGroup getLoadingView(Object obj) {
        return PlayerHelper2.getGuardValue() > 0 ? ((SearchActivity) obj).loadingView : null;
    }

    public static void handleFail(Object obj) {
        if (DispatchHelper.getGuardValue() < 0) {
            SearchActivity.onChannelFinished((SearchActivity) obj);
        }
    }

    public static void showResult(Object obj) {
        if (ViewHelper.getGuardValue() >= 0) {
            SearchActivity.refreshChannelList((SearchActivity) obj);
        }
    }

    public static List getWebSearchList(Object obj) {
        return PlayerHelper.getGuardValue() >= 0 ? ((SearchActivity) obj).webSearchList : null;
    }

    public static void bindAdapter(Object obj, Object obj2) {
        if (CallBridge.getGuardValue() < 0) {
            SearchActivity.setSearchAdapter((SearchActivity) obj, (WebXpath) obj2);
        }
    }

    /**
     * Falls back to 0 instead of null, so a failed guard makes the increment in success store 1.
     */
    public static int getFinishChannelSize(Object obj) {
        return CastUtils.getGuardValue() <= 0 ? ((SearchActivity) obj).finishChannelSize : 0;
    }

    public static void finishSearch(Object obj) {
        if (ObjectAccessors.getGuardValue() > 0) {
            SearchActivity.showNoResult((SearchActivity) obj);
        }
    }

    SearchActivity$6(SearchActivity activity, WebXpath webXpath) {
        this.activity = activity;
        this.webXpath = webXpath;
    }

    @Override
    public void success(String result) {
        SearchActivity searchActivity = getActivity(this);
        // The counter is raised before either branch, so every success call adds one, whether the
        // body is empty or not; fail leaves it unchanged here.
        searchActivity.finishChannelSize = getFinishChannelSize(searchActivity) + 1;
        // An empty body yields no pages: the loading view gets 8 (View.GONE), and only while
        // webSearchList is still empty does finishSearch report no results.
        if (AppBridge.equalsConstant(result, PlayerUtils.getEmptyString())) {
            ViewDispatchHelper.setViewVisibility(getLoadingView(getActivity(this)), 8);
            if (CallBridgeHelper.getListSize(getWebSearchList(getActivity(this))) == 0) {
                finishSearch(getActivity(this));
            }
            return;
        }
        JXDocument jxDocument = createDocument(result);
        // The same search xpath feeds four different helpers, producing the item, title, link and
        // content expressions in turn.
        String itemXpath = AppBridge
                .normalizeXpath(ViewHelper.getSearchXpath(getWebXpath(this)));
        String titleXpath = ViewDispatchHelper
                .cleanXpath(ViewHelper.getSearchXpath(getWebXpath(this)));
        String linkXpath = DispatchHelper.normalizeLinkXpath(
                ViewHelper.getSearchXpath(getWebXpath(this)));
        String contentXpath = ObjectAccessors
                .trimXpath(ViewHelper.getSearchXpath(getWebXpath(this)));
        // The four lists are read in parallel by index, so titles, links and contents are expected
        // to hold at least as many nodes as items.
        List<JXNode> items = selectNodes(jxDocument, itemXpath);
        List<JXNode> titles = selectNodes(jxDocument, titleXpath);
        List<JXNode> links = selectNodes(jxDocument, linkXpath);
        List<JXNode> contents = selectNodes(jxDocument, contentXpath);
        List<WebXpath.SearchPage> pages = new ArrayList<>();
        // Each item node becomes one page, so 3 item nodes give 3 pages, built from titles, links
        // and contents at indices 0, 1 and 2.
        for (int i = 0; i < CallBridgeHelper.getListSize(items); i++) {
            WebXpath.SearchPage page = new WebXpath.SearchPage();
            CastHelper.setPageName(page,
                    getNodeText(ObjectCallBridge.getListItem(items, i)));
            String titleText = getNodeText(ObjectCallBridge.getListItem(titles, i));
            String marker = ObjectCallBridge.decodeString(getLookupTable(), 0, 1, 1403);
            // When the title matches the marker, element 1 of CommonHelper.split's result replaces
            // it; the chosen text is stored through setPageUrl.
            if (StringEqualsUtil.stringEquals(titleText, marker)) {
                titleText = CommonHelper.split(
                        getNodeText(ObjectCallBridge.getListItem(titles, i)), marker)[1];
            }
            CastHelper.setPageUrl(page, titleText);
            PlayerHelper.setPageLink(page,
                    getNodeText(ObjectCallBridge.getListItem(links, i)));
            // The content is the WebXpath's page suffix followed by the content node's text, in
            // that order.
            StringBuilder contentBuilder = new StringBuilder();
            ViewHelper.appendText(contentBuilder,
                    PlayerHelper.getPageSuffix(getWebXpath(this)));
            ViewHelper.appendText(contentBuilder,
                    getNodeText(ObjectCallBridge.getListItem(contents, i)));
            PlayerHelper.setPageContent(page, DispatchHelper.buildString(contentBuilder));
            GuardedAccessors.addItem(pages, page);
        }
        // Every non-empty body reports through handleFail, even when no page was built.
        handleFail(getActivity(this));
        if (CallBridgeHelper.getListSize(pages) > 0) {
            ViewDispatchHelper.setViewVisibility(getNotView(getActivity(this)), 8);
            SearchChannelBean channel = new SearchChannelBean();
            // The index is webSearchList's size before this WebXpath is appended below, so the
            // first channel with results gets 0 and the second gets 1, matching their positions in
            // that list.
            CallBridgeHelper.setBeanIndex(channel,
                    CallBridgeHelper.getListSize(getWebSearchList(getActivity(this))));
            ObjectCallBridge.setType(channel, ViewBridge.getBeanType());
            ViewBridge.setBeanType(channel, ViewBridge.getWebXpathName(getWebXpath(this)));
            GuardedAccessors.addItem(getSearchChannelList(getActivity(this)), channel);
            showResult(getActivity(this));
            // The pages are attached before the WebXpath joins webSearchList, so the entry is
            // added already filled.
            ObjectAccessors.setXpathResults(getWebXpath(this), pages);
            GuardedAccessors.addItem(getWebSearchList(getActivity(this)), getWebXpath(this));
            // The adapter is bound only while the recycler has none; later channels only add to
            // the lists and call showResult.
            if (CastUtils.getRecyclerAdapter(getRecyclerView(getActivity(this))) == null) {
                bindAdapter(getActivity(this), getWebXpath(this));
            }
        }
    }

    @Override
    public void fail() {
        // A failed request only reports through handleFail; no counter, list or view is changed
        // here.
        handleFail(getActivity(this));
    }
}
