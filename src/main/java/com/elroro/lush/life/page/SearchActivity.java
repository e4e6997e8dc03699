/*
 * Runs a search screen that sends one keyword to every configured CMS channel and every web source
 * at once, then lists the sources that returned results. init wires the history and hot-keyword
 * labels, the search box, the clear and back buttons and a keyboard-aware scroll listener, loads
 * hot keywords, then searches a default key. searchAllChannel resets the shared result lists,
 * bumps searchId and fires one request per source. Each callback drops itself if searchId has
 * moved on; otherwise it records its results, adds a channel entry and calls finishSearch, which
 * counts completions against allChannelSize. Tapping a channel entry maps its stored index back
 * into cmsSearchList or webSearchList and fills the result grid, while private work is reached
 * through static wrappers that act only when a helper check passes.
 */
package com.elroro.lush.life.page;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elroro.lush.life.R;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.adapter.SearchChannelAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.CmsChannelBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.bean.SearchChannelBean;
import com.elroro.lush.life.bean.VideoItmeBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.network.NetRequest;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewInvoker;
import com.kongzue.stacklabelview.StackLabel;
import com.kongzue.stacklabelview.interfaces.OnLabelClickListener;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

import org.xutils.ViewInjector;
import org.xutils.common.Callback;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class SearchActivity extends BaseActivity {

    // Encoded string data, decoded by offset, length and key through the helper classes
    private static final short[] LOOKUP_TABLE = {-31855, -30731, 22787, 26830, 26773, -32281, 27770, 30020, 32482, 22805,
            -25272, 21297, 1336, 1334, 1320, 1304, 1331, 1338, 1333, 1333, 1342, 1335, 1305, 1342, 1338, 1333, 1303,
            1330, 1320, 1327, 1382, 1387, 2688, 2696, 2713, 2700, 2704, -31973, 28008, 23298, -24607, -2590, 1657, 1644,
            1635, 1647, 1639, 1663, 1921, 1929, 1944, 1933, 1937, -29158, 24681, 22019, -27936, -1821, 2386, 2389, 2379,
            2382, 2383, 2404, 2390, 2398, 2383, 2387, 2388, 2399};

    /**
     * Web sources whose response held at least one page for the current search. A web-type
     * SearchChannelBean stores its position in this list as its index.
     */
    List<WebXpath> webSearchList = new ArrayList<>();
    /**
     * CMS responses with a non-empty detail list for the current search. CMS channel entries index
     * into this list the same way the web entries index into webSearchList.
     */
    List<CmsDetailListBean> cmsSearchList = new ArrayList<>();
    /**
     * One entry per source that produced results, in the order the responses arrived. The
     * SearchChannelAdapter is built over this very list, so additions show up once the adapter is
     * notified.
     */
    List<SearchChannelBean> searchChannelList = new ArrayList<>();
    /**
     * Keyword shared by every request method. startCmsSearch and startWebSearch read it when they
     * build their URLs, so later changes don't alter requests already sent.
     */
    String searchKey = PlayerUtils.emptyKey();
    List<String> searchHistory = new ArrayList<>();
    /**
     * Number of sources started by the current search: CMS channels plus web sources. finishSearch
     * compares finishChannelSize against it to tell when every source has answered.
     */
    int allChannelSize = 0;
    int finishChannelSize = 0;
    /**
     * Holds the handle of the most recently started web request. searchAllChannel and onDestroy
     * cancel through it.
     */
    Callback.Cancelable cancelable;
    /**
     * Generation counter, incremented by each searchAllChannel. Every request captures the value
     * current when it starts and ignores its callback once the counter has moved, so results for
     * an older keyword never reach the new lists.
     */
    int searchId = 0;
    /**
     * Set by the first focus change on the search box. Once it is non-null, later focus changes
     * skip registering another layout listener.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    @ViewInject(R.id.bt_back)
    View bt_back;
    @ViewInject(R.id.bt_clear)
    Button bt_clear;
    @ViewInject(R.id.bt_search)
    ViewGroup bt_search;
    @ViewInject(R.id.et_search)
    TextView et_search;
    @ViewInject(R.id.NotView)
    ViewGroup NotView;
    @ViewInject(R.id.loadView)
    ViewGroup loadingView;

    @ViewInject(R.id.hot_label)
    StackLabel hot_label;
    @ViewInject(R.id.history_label)
    StackLabel history_label;
    @ViewInject(R.id.switch_clear)
    SwitchButton switch_clear;
    @ViewInject(R.id.channel_view)
    ViewGroup channel_view;
    @ViewInject(R.id.search_tip)
    ViewGroup search_tip;
    @ViewInject(R.id.story_view)
    ViewGroup story_view;
    @ViewInject(R.id.rv_search)
    RecyclerView recyclerView;

    @ViewInject(R.id.rv_channel)
    RecyclerView rv_channel;
    /**
     * A null value tells loadChannelToList to build a new grid adapter. searchAllChannel resets it
     * for every new search.
     */
    SearchChannelAdapter adapterView;

    /**
     * Must run after the content view is set, because injectViews binds the annotated fields to
     * views of the inflated layout and every later step reads those fields. The last steps load
     * hot keywords and then search the default key.
     */
    private void init() {
        injectViews(getViewInjector(), this);
        PublicVar.renewPlayDetail = false;
        searchHistory = PlayerHelper2.getSearchHistory(this);
        ViewGroup search_history_view = (ViewGroup) ObjectAccessors.findView(this, R.id.search_history_view);
        // The saved-history block is shown only when at least one stored keyword was loaded.
        if (CallBridgeHelper.size(getSearchHistory(this)) == 0) {
            ViewDispatchHelper.setVisibility(search_history_view, ViewGroup.GONE);
        } else {
            ViewDispatchHelper.setVisibility(search_history_view, ViewGroup.VISIBLE);
        }
        setLabels(getHistoryLabel(this), getSearchHistory(this));
        // With delete mode on, a tap removes that keyword, redraws the labels and passes the
        // shortened list to setLabelsFromList. Otherwise the tapped keyword becomes searchKey and
        // goes through clickSearch, which moves it to the top of the history.
        setLabelClickListener(getHistoryLabel(this), (OnLabelClickListener) (index, view, label) -> {
            if (getSearchKeyFlag(getHistoryLabel(this))) {
                PlayerHelper3.removeAt(getSearchHistory(this), index);
                setLabels(getHistoryLabel(this), getSearchHistory(this));
                ObjectCallBridge.setLabelsFromList(this, getSearchHistory(this));
            } else {
                searchKey = (String) ObjectCallBridge.get(getLabels(getHistoryLabel(this)), index);
                clickSearchStatic(this);
            }
        });
        // Hot keywords always search directly. They pass through clickSearch, so a tapped hot
        // keyword also lands at the head of the history.
        setLabelClickListener(getHotLabel(this), (OnLabelClickListener) (index, view, label) -> {
            searchKey = (String) ObjectCallBridge.get(getLabels(getHotLabel(this)), index);
            clickSearchStatic(this);
        });
        ViewInvoker.bindClick(getBtSearch(this), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box text is trimmed before use. clickSearch rejects a key that ends up
                // empty.
                searchKey = CastUtils.trimKey(AppBridge.getTagKey(getEtSearch(SearchActivity.this)));
                clickSearchStatic(SearchActivity.this);
            }
        });
        // The switch turns delete mode on the history labels on and off. getSearchKeyFlag reads
        // that mode back inside the history click handler.
        setOnCheckedChangeListener(getSwitchClear(this),
                (SwitchButton.OnCheckedChangeListener) (view, isChecked) -> setDeleteButton(getHistoryLabel(this), isChecked));

        // On the keyboard's search action the key is read the same way as for the button. This
        // path calls searchAllChannel directly instead of clickSearch, so the keyword is not added
        // to the history. Returning true consumes the action; for an empty key false is returned
        // after the toast and the box is cleared.
        AppBridge.setEditorActionListener(getEtSearch(this), (TextView.OnEditorActionListener) (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = CastUtils.trimKey(AppBridge.getTagKey(getEtSearch(this)));
                if (GuardedAccessors.isEmpty(searchKey)) {
                    showToastStatic(StringEqualsUtil.emptyMessage());
                    PlayerUtils.clearSearch(getEtSearch(this));
                    return false;
                }
                searchAllChannelStatic(this);
                return true;
            }
            return false;
        });
        PlayerHelper.addTextWatcher(getEtSearch(this), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable key) {
                // Keeps the clear button visible only while the box holds text.
                if (GuardedAccessors.isEmpty(key.toString())) {
                    ObjectCallBridge.setVisibility(getBtClear(SearchActivity.this), View.GONE);
                } else {
                    ObjectCallBridge.setVisibility(getBtClear(SearchActivity.this), View.VISIBLE);
                }
            }
        });
        // Runs on both focus gain and focus loss. Only the first call registers a layout listener
        // on the decor view's observer.
        PlayerHelper4.setOnFocusChangeListener(getEtSearch(this), (View.OnFocusChangeListener) (view, hasFocus) -> {
            if (globalLayoutListener != null) return;
            View decorView = CastHelper.getDecorView(CastHelper.getActivity(this));
            View searchLayout = ObjectAccessors.findView(this, R.id.search_layout);
            // The listener scrolls search_layout so that it stays above the soft keyboard; see
            // getGlobalLayoutListener for the arithmetic.
            globalLayoutListener = getGlobalLayoutListenerStatic(this, decorView, searchLayout);
            PlayerHelper.addGlobalLayoutListener(CommonHelper.getViewTreeObserver(decorView),
                    globalLayoutListener);
        });
        GuardedAccessors.setOnClickListener(getBtClear(this), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the box; the text watcher above then hides this button.
                getEtSearch(SearchActivity.this).setText("");
            }
        });
        ViewInvoker.setOnClickListener(getBtBack(this), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The watcher reacts only to later edits, so the clear button's first state is set here
        // from any text already in the box.
        if (!GuardedAccessors.isEmpty(AppBridge.getTagKey(getEtSearch(this)))) {
            ObjectCallBridge.setVisibility(getBtClear(this), View.VISIBLE);
        } else {
            ObjectCallBridge.setVisibility(getBtClear(this), View.GONE);
        }

        getHotSearchStatic(this);
        // If the default key is empty, searchAllChannel returns at once and the screen keeps its
        // initial layout.
        searchKey = PlayerHelper4.getDefaultKey();
        searchAllChannelStatic(this);
    }

    /**
     * Fetches hot keywords. The response must be a JSON array of objects, and each object's
     * "keyword" value becomes one hot label, in response order. The new list replaces the labels
     * as a whole.
     */
    private void getHotSearch() {
        StringEqualsUtil.request(CallBridgeHelper.getBaseUrl(), CallBridge.getHotParams(), null, new MyXutils.XCallBack() {
            @Override
            public void onResponse(String result) {
                JSONArray jsonArray = JSON.parseArray(result);
                List<String> hotHistory = new ArrayList<>();
                for (int j = 0; j < CallBridgeHelper.size(jsonArray); j++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                    String keyword = (String) jsonObject.get("keyword");
                    GuardedAccessors.add(hotHistory, keyword);
                }
                setLabels(getHotLabel(SearchActivity.this), hotHistory);
            }

            // A failed request leaves the hot labels as they are.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    /**
     * Validates searchKey, records it in the history and starts the search. An empty key shows a
     * toast and clears the box without searching.
     */
    private void clickSearch() {
        if (GuardedAccessors.isEmpty(getSearchKey(this))) {
            showToastStatic(ObjectAccessors.decodeString(getLookupTable(), 0, 12, 2150));
            PlayerUtils.clearSearch(getEtSearch(this));
            return;
        }

        // Only the first matching entry is removed before the loop breaks, so the index stays
        // valid. The later insert at the head then moves the keyword to the front instead of
        // adding a duplicate. For example, with history [a, b, c] and key b, index 1 is removed,
        // giving [a, c], and the insert gives [b, a, c].
        for (int i = 0; i < CallBridgeHelper.size(getSearchHistory(this)); i++) {
            String temp = (String) ObjectCallBridge.get(getSearchHistory(this), i);
            if (AppBridge.equalsKey(getSearchKey(this), temp)) {
                PlayerHelper3.removeAt(getSearchHistory(this), i);
                break;
            }
        }
        StringEqualsUtil.addToHead(getSearchHistory(this), 0, getSearchKey(this));

        // Redraws the labels from the updated list and hands the same list to setLabelsFromList.
        setLabels(getHistoryLabel(this), getSearchHistory(this));
        ObjectCallBridge.setLabelsFromList(this, getSearchHistory(this));
        // The history now holds at least one entry, so its block is shown even if it was hidden at
        // start.
        ViewDispatchHelper.setVisibility(ObjectAccessors.findView(this, R.id.search_history_view), View.VISIBLE);
        searchAllChannelStatic(this);

    }

    /**
     * Called each time a source adds a channel entry. It does nothing while searchChannelList is
     * null or empty, only notifies the existing adapter of the new count, or, on the first call of
     * a search, builds the grid and the adapter.
     */
    private void loadChannelToList() {
        List<SearchChannelBean> channelBeans = getSearchChannelList(this);
        if (channelBeans == null || CallBridgeHelper.size(channelBeans) == 0) {
            return;
        }
        SearchChannelAdapter channelAdapter = getAdapterView(this);
        if (channelAdapter != null) {
            PlayerHelper3.notifyCount(channelAdapter, CallBridgeHelper.size(getSearchChannelList(this)));
            return;
        }

        // Channel entries are laid out in three columns, filling row by row vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        PlayerHelper.setOrientation(gridLayoutManager, GridLayoutManager.VERTICAL);

        rv_channel = (RecyclerView) ObjectAccessors.findView(this, R.id.rv_channel);
        PlayerHelper.setLayoutManager(rv_channel, gridLayoutManager);
        adapterView = new SearchChannelAdapter(getSearchChannelList(this));
        // On a tap, the entry's type chooses which result list to look in, and its index picks the
        // item there. A web entry opens loadWebSearchToList. A CMS entry opens loadCmsSearchToList
        // together with the key taken from the entry.
        PlayerHelper.setAdapterWithListener(adapterView, (SearchChannelAdapter.OnItemClickListener) (view, position) -> {
            SearchChannelBean searchChannelBean = (SearchChannelBean) ObjectCallBridge.get(getSearchChannelList(this), position);
            String searchKey = PlayerHelper3.getSearchKey(searchChannelBean);
            if (AppBridge.equalsKey(ObjectAccessors.getType(searchChannelBean), ViewBridge.typeWeb())) {
                loadWebSearch(this, (WebXpath) ObjectCallBridge.getListItem(getWebSearchList(this), GuardedAccessors.idOf(searchChannelBean)));
            } else if (AppBridge.equalsKey(ObjectAccessors.getType(searchChannelBean), PlayerHelper.typeCms())) {
                CmsDetailListBean cmsDetailListBean = (CmsDetailListBean) ObjectCallBridge.getListItem(getCmsSearchList(this), GuardedAccessors.idOf(searchChannelBean));
                loadCmsSearch(this, cmsDetailListBean, searchKey);
            }
        });

        PlayerHelper.setAdapter(getRvChannel(this), getAdapterView(this));

    }


    /**
     * With isDown true, the keyboard is hidden for the focused view's window. Otherwise it is
     * toggled with HIDE_NOT_ALWAYS through the manager looked up by a name decoded from the table.
     * Nothing happens without a focused view, and any exception is only logged.
     */
    public void hideKeyBoard(boolean isDown) {
        try {
            View view = PlayerUtils.getCurrentFocus(this);
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) CallBridgeHelper.getSystemService(this, ObjectAccessors.decodeString(getLookupTable(), 58, 12, 2363));
                if (isDown) {
                    ViewBridge.hideSoftInput(imm, CommonHelper.getWindowToken(view), 0);
                } else {
                    ObjectAccessors.toggleSoftInput(imm, 0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            showLogStatic(GuardedAccessors.exceptionMessage(e));
        }
    }

    /**
     * Builds a layout listener that measures the keyboard as the root's height minus the bottom of
     * its visible frame. The first call only records that value, since -1 marks "no previous
     * measurement". Later calls act only when the value changed.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(View vRoot, View vTarget) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            int previousKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                vRoot.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom;
                int height = vRoot.getHeight();
                int keyboardHeight = height - displayHeight;
                if (previousKeyboardHeight != -1) {
                    if (previousKeyboardHeight != keyboardHeight) {
                        // A visible frame over 80% of the root height counts as keyboard hidden.
                        // For example, with height 2000 and bottom 1700 the ratio is 0.85, so the
                        // target scrolls back to 0; with bottom 1200 the ratio is 0.6, so the
                        // keyboard counts as shown.
                        boolean hide = (double) displayHeight / height > 0.8;
                        if (hide) { // 隐藏键盘
                            vTarget.scrollTo(0, 0);
                        } else { // 显示键盘
                            int[] location = new int[2];
                            vTarget.getLocationOnScreen(location);
                            // Scrolls by how far the target's bottom edge lies below the visible
                            // frame, plus the root's bottom padding. For example, a target with
                            // its top at 1000 and height 400, a frame bottom of 1200 and padding 0
                            // gives 1400 - 1200 + 0 = 200.
                            int scrollHeight = (location[1] + vTarget.getHeight()) - rect.bottom + vRoot.getPaddingBottom();

                            vTarget.scrollTo(0, scrollHeight);
                        }
                    }
                }
                previousKeyboardHeight = keyboardHeight;
            }
        };

    }

    /**
     * Starts a fresh search over every source. An empty key returns before anything changes, so
     * earlier results stay on screen. Otherwise it switches to the list area with the loading view
     * shown and the tip, not-found and story views hidden.
     */
    private void searchAllChannel() {
        if (GuardedAccessors.isEmpty(getSearchKey(this))) {
            return;
        }
        CallBridge.setViewVisibility(ObjectAccessors.findView(this, R.id.ll_list), View.VISIBLE);
        loadingView = (ViewGroup) ObjectAccessors.findView(this, R.id.loadView);
        ViewDispatchHelper.setVisibility(loadingView, View.VISIBLE);
        ViewDispatchHelper.setVisibility(getLoadingView(this), View.VISIBLE);
        ViewDispatchHelper.setVisibility(getChannelView(this), View.VISIBLE);
        ViewDispatchHelper.setVisibility(getSearchTip(this), View.GONE);
        ViewDispatchHelper.setVisibility(getNotViewOrNull(this), View.GONE);
        ViewDispatchHelper.setVisibility(getStoryView(this), View.GONE);

        PlayerHelper.setRefreshing(this, true);
        // The counter is bumped before the old lists are cleared, so any late callback from the
        // previous search sees a different searchId and returns.
        searchId++;
        if (getCancelable(this) != null) cancelRequest(getCancelable(this));
        GuardedAccessors.clearFocus(getEtSearch(this));

        // Clearing the adapter makes the next loadChannelToList build a new grid adapter over the
        // emptied list.
        adapterView = null;

        // Both grids are detached before their backing lists are emptied.
        PlayerHelper.setAdapter(getRvChannel(this), null);
        PlayerHelper.setAdapter(getRecyclerView(this), null);

        PlayerHelper.clearAdapter(getCmsSearchList(this));
        PlayerHelper.clearAdapter(getWebSearchList(this));
        PlayerHelper.clearAdapter(getSearchChannelList(this));

        List<CmsChannelBean> channels = ViewBridge.getChannels();
        // allChannelSize first counts the CMS channels and is raised by the web-source count
        // below. For example, 4 channels and 2 web sources give 6.
        allChannelSize = CallBridgeHelper.size(channels);
        finishChannelSize = 0;


        // With no CMS channels only a log line is written; the web sources are still searched.
        if (CallBridgeHelper.size(channels) == 0) {
            showLogStatic(PlayerHelper3.decodeString(getLookupTable(), 12, 20, 1371));
        }
        for (int i = 0; i < CallBridgeHelper.size(channels); i++) {
            startCmsSearchStatic(this, ObjectCallBridge.get(channels, i));
        }
        List<WebXpath> webXpaths = GuardedAccessors.getWebList();
        allChannelSize = getAllChannelSize(this) + CallBridgeHelper.size(webXpaths);
        for (int i = 0; i < CallBridgeHelper.size(webXpaths); i++) {
            startWebSearchStatic(this, ObjectCallBridge.get(webXpaths, i));
        }

    }

    /**
     * Called once for each source that finishes, whether it succeeded or failed. When the count
     * reaches allChannelSize and neither result list holds anything, the not-found view is shown.
     * For example, with 6 sources the check passes on the sixth call. The loading view is hidden
     * on every call, so it disappears as soon as the first source answers.
     */
    private void finishSearch() {
        finishChannelSize = getFinishChannelSize(this) + 1;
        if (finishChannelSize >= getAllChannelSize(this)) {
            if (CallBridgeHelper.size(getWebSearchList(this)) == 0 && CallBridgeHelper.size(getCmsSearchList(this)) == 0) {
                notFilmViewStatic(this);
            }
        }
        ViewDispatchHelper.setVisibility(getLoadingView(this), View.GONE);
    }


    /**
     * Shows one CMS source's items in the result grid. An empty detail list shows the not-found
     * view and clears the grid instead. Any exception is logged.
     */
    private void loadCmsSearchToList(CmsDetailListBean detailListBean, String searchKey) {
        try {
            if (CallBridgeHelper.size(PlayerHelper2.getDetailList(detailListBean)) <= 0) {
                notFilmViewStatic(this);
                return;
            }
            ViewDispatchHelper.setVisibility(getNotViewOrNull(this), View.GONE);
            List<VideoItmeBean> videoItmeBeans = new ArrayList<>();
            Iterator iterator = CallBridge.iterator(PlayerHelper2.getDetailList(detailListBean));
            while (ViewInvoker.hasNext(iterator)) {
                CmsDetailInfoBean cmsMovieBean = (CmsDetailInfoBean) ViewInvoker.next(iterator);
                VideoItmeBean videoItmeBean = new VideoItmeBean();
                ViewDispatchHelper.setTitle(videoItmeBean, ViewDispatchHelper.getName(cmsMovieBean));
                // The item's own cover is used unless it equals the empty string from PlayerUtils,
                // in which case readVodPicThumb supplies the cover.
                StringEqualsUtil.setCover(videoItmeBean, AppBridge.equalsKey(CastHelper.getCover(cmsMovieBean), PlayerUtils.getEmptyString()) ? CmsDetailInfoBean.readVodPicThumb(cmsMovieBean) : CastHelper.getCover(cmsMovieBean));
                PlayerUtils.setId(videoItmeBean, PlayerHelper2.remarks(cmsMovieBean));
                GuardedAccessors.add(videoItmeBeans, videoItmeBean);
            }
            // Items are built in the same order as the detail list, so a tapped position maps
            // straight back to its CmsDetailInfoBean, which is opened with this search's key.
            startCmsList(this, videoItmeBeans, (HorCardAdapter.OnItemClickListener) (view, position) -> PlayerHelper2.onCmsItemClick(this, (CmsDetailInfoBean) ObjectCallBridge.get(PlayerHelper2.getDetailList(detailListBean), position), searchKey));

        } catch (Exception e) {
            CallBridgeHelper.logError(e);
            showLogStatic(GuardedAccessors.exceptionMessage(e));
        }

    }

    /**
     * Shows one web source's pages in the result grid. When the source has no pages, only the
     * not-found view is shown and the grid keeps its current adapter.
     */
    private void loadWebSearchToList(WebXpath webXpath) {
        try {
            if (CallBridgeHelper.size(PlayerHelper4.getSearchPages(webXpath)) <= 0) {
                ViewDispatchHelper.setVisibility(getNotViewOrNull(this), View.VISIBLE);
                return;
            }
            ViewDispatchHelper.setVisibility(getNotViewOrNull(this), View.GONE);
            List<VideoItmeBean> videoItmeBeans = new ArrayList<>();
            Iterator iterator = CallBridge.iterator(PlayerHelper4.getSearchPages(webXpath));
            while (ViewInvoker.hasNext(iterator)) {
                WebXpath.SearchPage searchPage = (WebXpath.SearchPage) ViewInvoker.next(iterator);
                VideoItmeBean videoItmeBean = new VideoItmeBean();
                ViewDispatchHelper.setTitle(videoItmeBean, AppBridge.getPageTitle(searchPage));
                StringEqualsUtil.setCover(videoItmeBean, ViewDispatchHelper.getImg(searchPage));
                PlayerUtils.setId(videoItmeBean, DispatchHelper.getPageCover(searchPage));
                GuardedAccessors.add(videoItmeBeans, videoItmeBean);
            }
            // Pages were converted in list order, so the tapped position selects the page whose
            // URL is opened for this source.
            startCmsList(this, videoItmeBeans, (HorCardAdapter.OnItemClickListener) (view, position) -> ObjectAccessors.onWebItemClick(this, webXpath, ObjectAccessors.getPageUrl((WebXpath.SearchPage) ObjectCallBridge.get(PlayerHelper4.getSearchPages(webXpath), position))));

        } catch (Exception e) {
            CallBridgeHelper.logError(e);
            showLogStatic(GuardedAccessors.exceptionMessage(e));
        }

    }

    /**
     * Shows the not-found view and empties the result grid.
     */
    private void notFilmView() {
        ViewDispatchHelper.setVisibility(getNotViewOrNull(this), View.VISIBLE);
        PlayerHelper.setAdapter(getRecyclerView(this), null);
    }


    /**
     * Each call installs a new three-column layout manager and a new adapter, replacing whatever
     * results were shown. The card adapter is wrapped in a slide-in animation adapter, and
     * setFirstOnly(false) lets the animation play every time an item is bound, not only the first
     * time.
     */
    private void initList(List<VideoItmeBean> cmsSearchList, HorCardAdapter.OnItemClickListener onItemClickListener) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        PlayerHelper.setLayoutManager(getRecyclerView(this), gridLayoutManager);
        // RecyclerView设置适配器
        HorCardAdapter horCardAdapter = new HorCardAdapter(cmsSearchList, true);
        CallBridge.setItemClickListener(horCardAdapter, onItemClickListener);
        SlideInBottomAnimationAdapter slideInRightAdapter = new SlideInBottomAnimationAdapter(horCardAdapter);
        setInterpolator(slideInRightAdapter, new LinearOutSlowInInterpolator());
        setFirstOnly(slideInRightAdapter, false);

        PlayerHelper.setAdapter(getRecyclerView(this), slideInRightAdapter);
    }



    /**
     * Searches one CMS channel for page 1 of the current key. The captured searchId lets the
     * callbacks ignore responses that belong to an older search.
     */
    private void startCmsSearch(CmsChannelBean channelBean) {
        StringBuilder exceptionMessage;
        final int requestSearchId = searchId;
        try {

            String url = CallBridge.buildUrl(StringEqualsUtil.getChannelUrl(channelBean), getSearchKey(this), 1);
            StringEqualsUtil.request(CallBridgeHelper.getBaseUrl(), url, null, new MyXutils.XCallBack() {
                @Override
                public void onResponse(String result) {
                    if (requestSearchId != searchId) return;
                    try {
                        // A channel whose rsstype is "xml" is parsed as XML; any other value, null
                        // included, is parsed as JSON.
                        CmsDetailListBean cmsDetailListBean = "xml".equals(channelBean.rsstype) ? CallBridge.parseXML(result) : CastUtils.parseJson(result);
                        if (CallBridgeHelper.size(PlayerHelper2.getDetailList(cmsDetailListBean)) > 0) {
                            GuardedAccessors.add(getCmsSearchList(SearchActivity.this), cmsDetailListBean);
                            SearchChannelBean searchChannelBean = new SearchChannelBean();
                            ViewDispatchHelper.setTitle(searchChannelBean, ViewDispatchHelper.channelNameField(channelBean));
                            ObjectCallBridge.setType(searchChannelBean, PlayerHelper.getPlayTypeTv());
                            // The index is the position just appended. For example, when a third
                            // channel returns results, cmsSearchList then holds three entries and
                            // the entry gets index 2.
                            GuardedAccessors.setIndex(searchChannelBean, CallBridgeHelper.size(getCmsSearchList(SearchActivity.this)) - 1);
                            GuardedAccessors.add(getSearchChannelList(SearchActivity.this), searchChannelBean);
                            loadChannelToListStatic(SearchActivity.this);
                        }
                        // Counted as finished whether or not the channel returned any items.
                        finishSearchStatic(SearchActivity.this);
                    } catch (Exception e) {
                        // A parse failure still counts the channel as finished before the error is
                        // logged.
                        finishSearchStatic(SearchActivity.this);
                        StringBuilder responseMessage = new StringBuilder();
                        ViewInvoker.append(responseMessage, ViewInvoker.substring(getLookupTable(), 32, 10, 2808));
                        ViewInvoker.append(responseMessage, GuardedAccessors.exceptionMessage(e));
                        showLogStatic(DispatchHelper.toText(responseMessage));
                    }
                }

                // A failed request still counts the channel as finished.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    if (requestSearchId != searchId) return;
                    finishSearchStatic(SearchActivity.this);
                }
            });
        } catch (Exception e) {
            // Errors thrown while building or sending the request are logged with a prefix decoded
            // from the table.
            exceptionMessage = new StringBuilder();
            ViewInvoker.append(exceptionMessage, ViewInvoker.substring(getLookupTable(), 32, 10, 2808));
            ViewInvoker.append(exceptionMessage, GuardedAccessors.exceptionMessage(e));
            showLogStatic(DispatchHelper.toText(exceptionMessage));
        }
    }

    private void startWebSearch(WebXpath webXpath) {
        StringBuilder exceptionMessage;

        // A null source is skipped.
        if (webXpath == null) {
            return;
        }
        final int requestSearchId = searchId;

        try {

            // The source's search URL has a token, decoded from the table, replaced by the
            // URL-encoded key.
            String url = PlayerHelper.replaceText(DispatchHelper.getXpathUrl(ViewInvoker.getXpath(webXpath)), PlayerHelper4.decode(getLookupTable(), 42, 6, 1538), android.net.Uri.encode(getSearchKey(this)));
            // The returned handle replaces the one kept from any earlier web request.
            cancelable = requestUrl(new NetRequest(), url, new ResultCallback() {
                @Override
                public void success(String result) {
                    if (requestSearchId != searchId) return;
                    // The source counts as finished after its pages are checked, so an empty
                    // result still advances the count.
                    WebXpath newWebXpath = CastUtils.webXpathSearch(result, webXpath, true);
                    if (CallBridgeHelper.size(PlayerHelper4.getSearchPages(newWebXpath)) > 0) {
                        GuardedAccessors.add(getWebSearchList(SearchActivity.this), newWebXpath);
                        SearchChannelBean searchChannelBean = new SearchChannelBean();
                        // The channel entry is titled with the source's xpath URL and typed as
                        // web, so a tap on it goes to loadWebSearchToList.
                        ViewDispatchHelper.setTitle(searchChannelBean, ViewBridge.getXpathUrl(webXpath));
                        ObjectCallBridge.setType(searchChannelBean, ViewBridge.typeWeb());
                        GuardedAccessors.setIndex(searchChannelBean, CallBridgeHelper.size(getWebSearchList(SearchActivity.this)) - 1);
                        GuardedAccessors.add(getSearchChannelList(SearchActivity.this), searchChannelBean);
                        loadChannelToListStatic(SearchActivity.this);
                    }
                    finishSearchStatic(SearchActivity.this);
                }

                // A failed request of the current search still counts the source as finished.
                @Override
                public void fail() {
                    if (requestSearchId != searchId) return;
                    finishSearchStatic(SearchActivity.this);
                }
            });
        } catch (Exception e) {
            exceptionMessage = new StringBuilder();
            ViewInvoker.append(exceptionMessage, ViewBridge.substring(getLookupTable(), 48, 10, 2041));
            ViewInvoker.append(exceptionMessage, GuardedAccessors.exceptionMessage(e));
            showLogStatic(DispatchHelper.toText(exceptionMessage));
        }
    }

    // Static accessors; each one only acts when the check in its helper class passes
    public static void setFirstOnly(Object o, boolean z) {
        if (CommonHelper.guard() < 0) {
            ((SlideInBottomAnimationAdapter) o).setFirstOnly(z);
        }
    }

    /**
     * Every request callback goes through this wrapper to count a finished source.
     */
    public static void finishSearchStatic(Object o) {
        if (PlayerHelper4.guard() <= 0) {
            ((SearchActivity) o).finishSearch();
        }
    }

    public static List getSearchChannelList(Object o) {
        return ViewDispatchHelper.guard() > 0 ? ((SearchActivity) o).searchChannelList : null;
    }

    public static StackLabel setLabelClickListener(Object o, Object o1) {
        return ViewInvoker.guard() >= 0 ? ((StackLabel) o).setOnLabelClickListener((OnLabelClickListener) o1)
                : null;
    }

    public static ViewGroup getSearchTip(Object o) {
        return AppBridge.guard() > 0 ? ((SearchActivity) o).search_tip : null;
    }

    public static void cancelRequest(Object o) {
        if (AppBridge.guard() > 0) {
            ((Callback.Cancelable) o).cancel();
        }
    }

    public static SwitchButton getSwitchClear(Object o) {
        return ObjectAccessors.guard() >= 0 ? ((SearchActivity) o).switch_clear : null;
    }

    public static StackLabel setDeleteButton(Object o, boolean z) {
        return StringDecoder.guard() < 0 ? ((StackLabel) o).setDeleteButton(z) : null;
    }

    public static List getLabels(Object o) {
        return PlayerHelper.guard() >= 0 ? ((StackLabel) o).getLabels() : null;
    }

    public static ViewGroup getBtSearch(Object o) {
        return ObjectAccessors.guard() >= 0 ? ((SearchActivity) o).bt_search : null;
    }

    public static StackLabel getHistoryLabel(Object o) {
        return ObjectCallBridge.guard() < 0 ? ((SearchActivity) o).history_label : null;
    }

    public static View getBtBack(Object o) {
        return StringDecoder.guard() < 0 ? ((SearchActivity) o).bt_back : null;
    }

    public static ViewGroup getLoadingView(Object o) {
        return CallBridge.guard() < 0 ? ((SearchActivity) o).loadingView : null;
    }

    public static Callback.Cancelable requestUrl(Object o, Object o1, Object o2) {
        return PlayerHelper3.guard() > 0 ? ((NetRequest) o).getUrlHtml((String) o1, (ResultCallback) o2) : null;
    }

    public static String getSearchKey(Object o) {
        return AppBridge.guard() > 0 ? ((SearchActivity) o).searchKey : null;
    }

    public static StackLabel getHotLabel(Object o) {
        return PlayerHelper4.guard() <= 0 ? ((SearchActivity) o).hot_label : null;
    }

    public static Callback.Cancelable getCancelable(Object o) {
        return AppBridge.guard() >= 0 ? ((SearchActivity) o).cancelable : null;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListenerStatic(Object o, Object o1, Object o2) {
        return PlayerUtils.guard() <= 0
                ? ((SearchActivity) o).getGlobalLayoutListener((View) o1, (View) o2) : null;
    }

    /**
     * Called after each new channel entry so that the grid shows it.
     */
    public static void loadChannelToListStatic(Object o) {
        if (CommonHelper.guard() <= 0) {
            ((SearchActivity) o).loadChannelToList();
        }
    }

    /**
     * Returns 0 when the check fails.
     */
    public static int getAllChannelSize(Object o) {
        return GuardedAccessors.guard() >= 0 ? ((SearchActivity) o).allChannelSize : 0;
    }

    public static List getCmsSearchList(Object o) {
        return PlayerHelper.guard() >= 0 ? ((SearchActivity) o).cmsSearchList : null;
    }

    public static RecyclerView getRecyclerView(Object o) {
        return StringDecoder.guard() <= 0 ? ((SearchActivity) o).recyclerView : null;
    }

    public static ViewGroup getStoryView(Object o) {
        return ViewInvoker.guard() >= 0 ? ((SearchActivity) o).story_view : null;
    }

    public static void setOnCheckedChangeListener(Object o, Object o1) {
        if (PlayerHelper3.guard() >= 0) {
            ((SwitchButton) o).setOnCheckedChangeListener((SwitchButton.OnCheckedChangeListener) o1);
        }
    }

    public static StackLabel setLabels(Object o, Object o1) {
        return ViewInvoker.guard() > 0 ? ((StackLabel) o).setLabels((List) o1) : null;
    }

    public static TextView getEtSearch(Object o) {
        return CastUtils.guard() <= 0 ? ((SearchActivity) o).et_search : null;
    }

    public static void startWebSearchStatic(Object o, Object o1) {
        if (AppBridge.guard() >= 0) {
            ((SearchActivity) o).startWebSearch((WebXpath) o1);
        }
    }

    public static SearchChannelAdapter getAdapterView(Object o) {
        return ObjectAccessors.guard() > 0 ? ((SearchActivity) o).adapterView : null;
    }

    public static void loadWebSearch(Object o, Object o1) {
        if (CallBridgeHelper.guard() >= 0) {
            ((SearchActivity) o).loadWebSearchToList((WebXpath) o1);
        }
    }

    /**
     * Returns null when the check fails, and the decode calls all receive that value.
     */
    public static short[] getLookupTable() {
        return ViewBridge.guard() > 0 ? LOOKUP_TABLE : null;
    }

    public static List getWebSearchList(Object o) {
        return GuardedAccessors.guard() > 0 ? ((SearchActivity) o).webSearchList : null;
    }

    /**
     * Reports the history labels' delete mode, and returns false when the check fails, in which
     * case history taps search instead of deleting.
     */
    public static boolean getSearchKeyFlag(Object o) {
        return GuardedAccessors.guard() > 0 ? ((StackLabel) o).isDeleteButton() : false;
    }

    public static RecyclerView getRvChannel(Object o) {
        return ObjectAccessors.guard() > 0 ? ((SearchActivity) o).rv_channel : null;
    }

    public static void startCmsSearchStatic(Object o, Object o1) {
        if (GuardedAccessors.guard() > 0) {
            ((SearchActivity) o).startCmsSearch((CmsChannelBean) o1);
        }
    }

    public static int getFinishChannelSize(Object o) {
        return ObjectAccessors.guard() >= 0 ? ((SearchActivity) o).finishChannelSize : 0;
    }

    public static void showToastStatic(Object o) {
        if (CastUtils.guard() <= 0) {
            showToast((String) o);
        }
    }

    public static void getHotSearchStatic(Object o) {
        if (PlayerHelper2.guard() >= 0) {
            ((SearchActivity) o).getHotSearch();
        }
    }

    public static ViewInjector getViewInjector() {
        return GuardedAccessors.guard() > 0 ? x.view() : null;
    }

    public static ViewGroup getNotViewOrNull(Object o) {
        return PlayerHelper2.guard() >= 0 ? ((SearchActivity) o).NotView : null;
    }

    public static void startCmsList(Object o, Object o1, Object o2) {
        if (PlayerUtils.guard() < 0) {
            ((SearchActivity) o).initList((List) o1, (HorCardAdapter.OnItemClickListener) o2);
        }
    }

    public static Button getBtClear(Object o) {
        return PlayerHelper3.guard() >= 0 ? ((SearchActivity) o).bt_clear : null;
    }

    public static void setInterpolator(Object o, Object o1) {
        if (DispatchHelper.guard() <= 0) {
            ((SlideInBottomAnimationAdapter) o).setInterpolator((Interpolator) o1);
        }
    }

    /**
     * The entry point for the button, the hot labels and history taps made outside delete mode.
     */
    public static void clickSearchStatic(Object o) {
        if (ObjectCallBridge.guard() < 0) {
            ((SearchActivity) o).clickSearch();
        }
    }

    public static void notFilmViewStatic(Object o) {
        if (DispatchHelper.guard() < 0) {
            ((SearchActivity) o).notFilmView();
        }
    }

    public static void injectViews(Object o, Object o1) {
        if (CallBridgeHelper.guard() >= 0) {
            ((ViewInjector) o).inject((Activity) o1);
        }
    }

    public static void loadCmsSearch(Object o, Object o1, Object o2) {
        if (DispatchHelper.guard() < 0) {
            ((SearchActivity) o).loadCmsSearchToList((CmsDetailListBean) o1, (String) o2);
        }
    }

    public static void showLogStatic(Object o) {
        if (CallBridgeHelper.guard() >= 0) {
            showLog((String) o);
        }
    }

    public static ViewGroup getChannelView(Object o) {
        return CastUtils.guard() < 0 ? ((SearchActivity) o).channel_view : null;
    }

    public static List getSearchHistory(Object o) {
        return CallBridgeHelper.guard() > 0 ? ((SearchActivity) o).searchHistory : null;
    }

    /**
     * Reached from init, from clickSearch and from the keyboard's search action.
     */
    public static void searchAllChannelStatic(Object o) {
        if (StringDecoder.guard() < 0) {
            ((SearchActivity) o).searchAllChannel();
        }
    }

    /**
     * Called from onCreate once the layout is in place.
     */
    public static void initStatic(Object o) {
        if (ViewDispatchHelper.guard() > 0) {
            ((SearchActivity) o).init();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initStatic, since view injection and every findView call
        // in init read it.
        DispatchHelper.setContentView(this, R.layout.activity_search);
        initStatic(this);
    }

    @Override
    protected void onDestroy() {
        // Resets the shared currentSearchKey and cancels the web request still tracked in
        // cancelable.
        super.onDestroy();
        PublicVar.currentSearchKey = PlayerUtils.emptyKey();
        if (getCancelable(this) != null) cancelRequest(getCancelable(this));
    }
}
