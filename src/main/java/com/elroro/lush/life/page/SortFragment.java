/*
 * Shows a category browser: a horizontal row of category tabs, rows of filter chips built from
 * each response, and a three-column grid of video cards that pages through results. Tab clicks,
 * chip clicks, pull-to-refresh and load-more all end in requestSort, which builds a query URL from
 * the tab, style, zone, year, emcee and order fields, with page times len as the offset. The
 * response callback appends parsed items to videoList, rebuilds the filter rows when the request
 * was marked as a refresh, and then either rebuilds the grid adapter or notifies it of the
 * inserted range. Most calls go through static accessors that act only when a helper's getFlag
 * value passes a comparison, and otherwise return null or zero, or do nothing.
 */
package com.elroro.lush.life.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.R;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.adapter.SortListAdapter;
import com.elroro.lush.life.adapter.TabAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseFragment;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.SortListBean;
import com.elroro.lush.life.bean.VideoItmeBean;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewUtils;
import com.google.gson.GsonBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

/**
 * 分类列表
 */

public class SortFragment extends BaseFragment{

    /**
     * Labels, filter keys and request values come from passing this table to decode helpers
     * together with a start index, a length and a key; for example, initTab reads a slice of
     * length 3 starting at 48. Reads go through getEncodedTable, which returns the array only when
     * ObjectAccessors.getFlag() is positive.
     */
    private static final short[] encodedTable = {28343, 31066, 27852, 28284, 21055, -32634, 1614, 1609, 1618, 428, 433, 437,
            445, 2065, 2049, 2061, 2064, 2055, 1771, 1768, 1768, 21810, -27470, 2399, 2392, 2389, 2368, 2377, 598, 587,
            605, 604, 587, 1860, 1868, 1858, 1860, 1860, 1381, 1392, 1393, 1402, 2395, 2375, 2371, 2384, 28495, 30882,
            29785, -30550, 21259, 29458, 22870, 29803, -30483, 22863, 25804, 31091, 22668, 30110, 2151, 2166, 2175,
            2166, 2147, 2175, 2162, 2154, 556, 547, 550, 551, 1379, 1377, 1380, 1407, 1400, 1376, 1095, 1093, 1110,
            1104, 1099, 1099, 1098, 2714, 2705, 2717, 2699, 2707, 2715, 2704, 2698, 2719, 2700, 2695};

    /**
     * A second table of the same kind, read only inside the response callback through its own
     * getResponseTable. It supplies the text pieces joined around each item's name or description.
     */
    private static final short[] responseTable = {-25089, 23121, 25380, 24672, -31709, -25946, -29793, 29498};

    /**
     * The result grid. It is detached by setting its adapter to null at the start of each
     * non-load-more request and gets a new adapter in loadDetailSortToList.
     */
    private RecyclerView recyclerView;

    /**
     * The root view saved in onViewCreated. getView returns it, and init and every context lookup
     * depend on it being set first.
     */
    private View view;

    /**
     * The grid adapter. It is recreated on each non-load-more response, while load-more responses
     * only notify it of the appended range.
     */
    private HorCardAdapter horCardAdapter;

    /**
     * Items shown in the grid. The adapter is built over this same list, so the callback appends
     * here and then either notifies or rebuilds. It is cleared before each non-load-more request.
     */
    List<VideoItmeBean> videoList = new ArrayList<>();

    /**
     * Holds the filter rows. Child 0 is kept across tab switches, and every later child is a row
     * added by loadTag.
     */
    private LinearLayout tag_layout;

    /**
     * The pull-to-refresh container. Both finish calls are sent to it after every response and
     * every error.
     */
    private RefreshLayout refreshLayout;

    /**
     * Shown when a request starts and hidden again in both onResponse and onError.
     */
    private ViewGroup loadingView;

    /**
     * Query parameters for the current selection. The five filter fields are reset to the value of
     * PlayerUtils.emptyString() on a tab click, and a chip choice equal to the 'all' option stores
     * that same value instead.
     */
    String tab = "";
    String style = "";
    String zone = "";
    String year = "" ;
    String emcee = "";
    String order = "";
    /**
     * page counts pages, not items. The URL offset is page * len, so page 2 with len 20 asks for
     * 20 items starting at item 40.
     */
    int page = 0 ;
    int len = 20 ;



    /**
     * Creates the fragment with no arguments, so all state starts from the field defaults.
     */
    public static SortFragment newInstance() {
        SortFragment fragment = new SortFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because a fragment returns its view unattached. View
        // lookups wait until onViewCreated.
        View view = inflater.inflate(R.layout.fragment_sort, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before init, because init finds its views through getView(this), which reads this
        // field.
        this.view = view;
        init(this);
        ViewBridge.initTab(this);
        // The first load passes isRefresh true so the response also builds the filter rows, and
        // isLoadMore false so the list starts empty at page 0.
        requestSort(this, true, false);
    }

    /**
     * Finds the views and wires the expand button and the refresh layout callbacks. It must run
     * after view is set.
     */
    private void init() {
        tag_layout = (LinearLayout) PlayerHelper4.findViewById(getView(this), R.id.tag_layout);
        loadingView = (ViewGroup) PlayerHelper4.findViewById(getView(this), R.id.loadView);
        recyclerView = (RecyclerView) PlayerHelper4.findViewById(getView(this), R.id.rv_sortlist);
        final Button button = (Button) PlayerHelper4.findViewById(getView(this), R.id.bt_open);
        // 切换筛选标签的显示
        GuardedAccessors.setOnClickListener(button, (View.OnClickListener) v -> {
            // The current button text decides the state. If it reads the collapse label, the rows
            // are hidden and the button switches to the expand label; any other text shows the
            // rows and sets the collapse label.
            CharSequence text = ObjectCallBridge.getText(button);
            String collapseLabel = CallBridgeHelper.getCollapseLabel();
            if (PlayerUtils.isEqual(text, collapseLabel)) {
                CallBridgeHelper.setVisibility(getTagLayout(this), View.GONE);
                ObjectCallBridge.setText(button, DispatchHelper.getExpandLabel());
            } else {
                CallBridgeHelper.setVisibility(getTagLayout(this), View.VISIBLE);
                ObjectCallBridge.setText(button, collapseLabel);
            }
        });
        refreshLayout = (RefreshLayout) PlayerHelper4.findViewById(PlayerHelper.getFragmentView(this), R.id.refreshLayout);
        setLoadMoreEnabled(refreshLayout, true);
        // Pull-to-refresh restarts at page 0 but passes isRefresh false, so the existing filter
        // rows and the current selections are kept.
        setOnRefresh(getRefreshLayout(this), (OnRefreshListener) layout -> {
            page = 0;
            requestSort(this, false, false);
        });
        // Load-more keeps the list and lets getDetailSortRequest advance page by one.
        setOnLoadMore(getRefreshLayout(this), (OnLoadMoreListener) layout -> requestSort(this, false, true));
    }

    /**
     * Builds the tab strip from two parallel lists: the label at position n is shown, and the key
     * at position n is sent as tab. Each list holds five decoded slices of encodedTable, so both
     * lists must keep the same length and order.
     */
    public void initTab(){
        List<String> tabList = new ArrayList<>();
        GuardedAccessors.add(tabList, PlayerUtils.decodeChars(getEncodedTable(), 48, 3, 364));
        GuardedAccessors.add(tabList, GuardedAccessors.decodeKey(getEncodedTable(), 51, 2, 1575));
        GuardedAccessors.add(tabList, ViewDispatchHelper.decode(getEncodedTable(), 53, 2, 2711));
        GuardedAccessors.add(tabList, CallBridge.decode(getEncodedTable(), 55, 2, 3047));
        GuardedAccessors.add(tabList, PlayerHelper4.decodeKey(getEncodedTable(), 57, 3, 2009));

        List<String> tabKeyList = new ArrayList<>();
        GuardedAccessors.add(tabKeyList, ObjectCallBridge.decode(getEncodedTable(), 60, 8, 2067));
        GuardedAccessors.add(tabKeyList, PlayerHelper2.decodeKey(getEncodedTable(), 68, 4, 586));
        GuardedAccessors.add(tabKeyList, PlayerHelper.decodeKey(getEncodedTable(), 72, 6, 1303));
        GuardedAccessors.add(tabKeyList, ViewBridge.decodeKey(getEncodedTable(), 78, 7, 1060));
        GuardedAccessors.add(tabKeyList, CastHelper.decodeKey(getEncodedTable(), 85, 11, 2814));

        //添加tab
        loadTab(this, tabList, (TabAdapter.OnItemClickListener) (v, position) -> {
            // A tab switch selects the new tab key and clears every filter choice, since filters
            // picked under the old tab are not carried over.
            tab = (String) ObjectCallBridge.getItem(tabKeyList, position);
            String empty = PlayerUtils.emptyString();
            order = empty;
            emcee = empty;
            year = empty;
            zone = empty;
            style = empty;
            // Removes every row after the first. With 6 children, removeViews(layout, 1, 5) leaves
            // only child 0. Nothing is removed when the layout has at most one child.
            if (ViewDispatchHelper.getChildCount(getTagLayout(this)) > 1) {
                LinearLayout layout = getTagLayout(this);
                CallBridge.removeViews(layout, 1, ViewDispatchHelper.getChildCount(layout) - 1);
            }
            // isRefresh true makes the response rebuild the filter rows for the new tab.
            requestSort(this, true, false);
        });
    }

    /**
     * Adds one chip row per filter in the response, except the filter whose key matches the
     * decoded skip value. Each row lists the filter's values with a decoded entry inserted at
     * position 0. Its click listener writes the chosen value into year, zone, emcee, order or
     * style and requests again without rebuilding the rows.
     */
    private void initTag(final SortListBean listBean){
        Iterator iterator = CallBridge.iterator(ObjectAccessors.getFilterList(StringEqualsUtil.getList(PlayerHelper.getListData(listBean))));
        while(ViewUtils.hasNext(iterator)){
            SortListBean.ListData.List.Filter_list filter = (SortListBean.ListData.List.Filter_list) ViewUtils.next(iterator);
            String key = ObjectCallBridge.getFilterKey(filter);
            if(AppBridge.equals(key, CastHelper.decodeKey(getEncodedTable(), 18, 3, 1677)))
                continue;
            List<String> sub_listStr = CastHelper.getFilterValues(filter);
            StringEqualsUtil.addAtIndex(sub_listStr, 0, PlayerHelper4.decodeKey(getEncodedTable(), 21, 2, 1114));
            int index = -1;
            // Maps the key to a field. The case labels are hash values, and the equals check
            // inside each case confirms the key, since two strings can share a hash. Index 0 is
            // year, 1 is zone, 2 is emcee, 3 is order and 4 is style; any other key leaves index
            // at -1.
            switch(GuardedAccessors.stringHash(key)) {
                case 3744684:
                    if(AppBridge.equals(key, PlayerHelper4.decodeKey(getEncodedTable(), 38, 4, 1311))) {
                        index = 1;
                    }
                    break;
                case 3704893:
                    if(AppBridge.equals(key, PlayerHelper2.decodeKey(getEncodedTable(), 42, 4, 2338))) {
                        index = 0;
                    }
                    break;
                case 96621211:
                    if(AppBridge.equals(key, CastUtils.decodeKey(getEncodedTable(), 33, 5, 1825))) {
                        index = 2;
                    }
                    break;
                case 106006350:
                    if(AppBridge.equals(key, CastUtils.decodeKey(getEncodedTable(), 28, 5, 569))) {
                        index = 3;
                    }
                    break;
                case 109780401:
                    if(AppBridge.equals(key, CallBridgeHelper.decode(getEncodedTable(), 23, 5, 2348))) {
                        index = 4;
                    }
            }

            // Stays null for index -1, and that row is still added, with no click handler.
            SortListAdapter.OnItemClickListener listener = null;
            switch(index) {
                case 0:
                    listener = (v, position) -> {
                        // The chosen value is assigned first and then compared. Choosing the value
                        // equal to getAllOption() stores the empty value, so the year parameter is
                        // sent empty.
                        if (AppBridge.equals(year = (String) ObjectCallBridge.getItem(sub_listStr, position),
                                ViewDispatchHelper.getAllOption())) {
                            year = PlayerUtils.emptyString();
                        }
                        requestSort(this, false, false);
                    };
                    break;
                case 1:
                    listener = (v, position) -> {
                        if (AppBridge.equals(zone = (String) ObjectCallBridge.getItem(sub_listStr, position),
                                ViewDispatchHelper.getAllOption())) {
                            zone = PlayerUtils.emptyString();
                        }
                        requestSort(this, false, false);
                    };
                    break;
                case 2:
                    listener = (v, position) -> {
                        if (AppBridge.equals(emcee = (String) ObjectCallBridge.getItem(sub_listStr, position),
                                ViewDispatchHelper.getAllOption())) {
                            emcee = PlayerUtils.emptyString();
                        }
                        requestSort(this, false, false);
                    };
                    break;
                case 3:
                    // The order row swaps its first entry for another decoded value. Its listener
                    // stores the choice as it is, with no 'all' check, and getDetailSortRequest
                    // converts it later.
                    PlayerHelper3.removeAt(sub_listStr, 0);
                    StringEqualsUtil.addAtIndex(sub_listStr, 0, ViewBridge.decodeKey(getEncodedTable(), 46, 2, 2127));
                    listener = (v, position) -> {
                        order = (String) ObjectCallBridge.getItem(sub_listStr, position);
                        requestSort(this, false, false);
                    };
                    break;
                case 4:
                    listener = (v, position) -> {
                        if (AppBridge.equals(style = (String) ObjectCallBridge.getItem(sub_listStr, position),
                                ViewDispatchHelper.getAllOption())) {
                            style = PlayerUtils.emptyString();
                        }
                        requestSort(this, false, false);
                    };
            }

            // Called for every filter that is kept, in response order, so the rows stack below
            // child 0 in that same order.
            addTagLayout(this,sub_listStr,listener);
        }
    }

    /**
     * Puts the tab labels into rv_tab as one horizontal row. A click reaches the listener with the
     * item position, which indexes the key list.
     */
    private void loadTab(List<String> tabList,TabAdapter.OnItemClickListener onItemClickListener) {
        RecyclerView rv_tab = (RecyclerView) PlayerHelper4.findViewById(PlayerHelper.getFragmentView(this),R.id.rv_tab);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(GuardedAccessors.getContext(getView(this)));
        ObjectAccessors.setOrientation(layoutManager, LinearLayoutManager.HORIZONTAL);
        PlayerHelper.setLayoutManager(rv_tab, layoutManager);
        TabAdapter tabAdapter = new TabAdapter(tabList);
        CallBridgeHelper.setOnTabClickListener(tabAdapter,onItemClickListener);
        PlayerHelper.setAdapter(rv_tab, tabAdapter);
    }

    private void loadTag(List<String> tagStr,SortListAdapter.OnItemClickListener onItemClickListener) {
        // A new RecyclerView is created for each row, so every call adds another row. Only the
        // removeViews call in the tab listener takes them away again.
        final RecyclerView recyclerView = new RecyclerView(GuardedAccessors.getContext(getView(this)));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(GuardedAccessors.getContext(getView(this)));
        ObjectAccessors.setOrientation(layoutManager, LinearLayoutManager.HORIZONTAL);
        PlayerHelper.setLayoutManager(recyclerView, layoutManager);
        //init adapter
        SortListAdapter tabAdapter = new SortListAdapter(tagStr);
        ViewUtils.setItemListener(tabAdapter,onItemClickListener);
        SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(tabAdapter);
        // With firstOnly false, the slide-in plays each time a chip is bound, not only the first
        // time. The bottom slide uses an overshoot, and the whole adapter is wrapped again in a
        // slide-from-right adapter.
        setFirstOnly(slideInBottomAnimationAdapter, false);
        setInterpolator(slideInBottomAnimationAdapter, new OvershootInterpolator()); //添加动画
        SlideInRightAnimationAdapter slideInRightAnimationAdapter = new SlideInRightAnimationAdapter(slideInBottomAnimationAdapter);
        PlayerHelper.setAdapter(recyclerView, slideInRightAnimationAdapter);

        // Orientation 1 is LinearLayout.VERTICAL, so the rows stack downward.
        PlayerHelper3.setOrientation(getTagLayout(this), 1);
        ViewBridge.addView(getTagLayout(this), recyclerView);               //关联view
    }


    /**
     * Rebuilds the grid over videoList using three columns, a card adapter whose clicks open
     * SearchActivity, and a slide-in-from-bottom wrapper. Any exception is caught and passed to
     * both logException and logError.
     */
    private void loadDetailSortToList() {
        try {
            PlayerHelper.setLayoutManager(getRecyclerView(this),new GridLayoutManager(GuardedAccessors.getContext(getView(this)), 3));
            horCardAdapter = new HorCardAdapter(getVideoList(this),true);
            CallBridge.setOnItemClickListener(horCardAdapter, (HorCardAdapter.OnItemClickListener) (v, position) -> {
                // The intent carries no extras; the tapped card's video name is handed over
                // through PublicVar.currentSearchKey instead.
                PublicVar.currentSearchKey = CallBridge.getVideoName(
                        (VideoItmeBean) ObjectCallBridge.getItem(getVideoList(this), position));
                CommonHelper.startActivity(this, new Intent(GuardedAccessors.getContext(v), SearchActivity.class));
            });
            SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(getHorCardAdapter(this));
            setInterpolator(slideInBottomAnimationAdapter, new LinearOutSlowInInterpolator());
            setFirstOnly(slideInBottomAnimationAdapter, false);
            PlayerHelper.setAdapter(getRecyclerView(this), slideInBottomAnimationAdapter);
        }catch (Exception e){
            CallBridgeHelper.logException(e);
            logError(GuardedAccessors.getMessage(e));
        }

    }

    /**
     * 请求分类搜索数据
     */
    private void getDetailSortRequest(final boolean isRefresh,final boolean isLoadMore) {
            // Shows the loading view, then resets or advances paging. A fresh request sets page to
            // 0, detaches the adapter and clears videoList, while load-more moves page on by one,
            // so page 1 becomes 2.
            ViewDispatchHelper.setVisibility(getLoadingView(this), View.VISIBLE);
            if(!isLoadMore) {
                page = 0;
                PlayerHelper.setAdapter(getRecyclerView(this), null);
                PlayerHelper.clearList(getVideoList(this));
            }else{
                page = getPage(this) + 1;
            }

            // 把排序选项换成请求参数
            String currentOrder = getOrder(this);
            // An index of 0, 1 or 2 picks one of three decoded request values for order, and -1
            // leaves order as it is. Each hash case also checks equality, since the hash alone
            // does not prove a match.
            int index = 0;
            switch (GuardedAccessors.stringHash(currentOrder)){

                case 745959:
                    if (!AppBridge.equals(currentOrder, GuardedAccessors.decodeKey(getEncodedTable(), 4, 2, 2882))) {
                        index = -1;
                    }
                    break;

                case 843440:
                    if (!AppBridge.equals(currentOrder, AppBridge.decodeKey(getEncodedTable(), 2, 2, 3020))) {
                        index = -1;
                        break;
                    }
                    index = 1;
                    break;

                case 846317:
                    if (!AppBridge.equals(currentOrder, PlayerHelper3.decode(getEncodedTable(), 0, 2, 2487))) {
                        index = -1;
                        break;
                    }
                    index = 2;
                    break;

                default:
                    index = -1;
                    break;
            }

            switch (index){

                case 0:
                    // The converted value is written back to the order field, so the next request
                    // starts from it. A value that matches none of the three cases passes through
                    // unchanged.
                    order = ObjectAccessors.decodeKey(getEncodedTable(), 13, 5, 2146);
                    break;

                case 1:
                    order = PlayerHelper4.decodeKey(getEncodedTable(), 9, 4, 472);
                    break;

                case 2:
                    order = ViewUtils.decodeKey(getEncodedTable(), 6, 3, 1574);
                    break;

                default:
                    break;
            }

            // Offset and count are sent as strings: page 3 with len 20 gives offset "60" and count
            // "20". When the flag check in getPage or getLen fails, that accessor returns 0, and
            // the offset becomes "0".
            String url =  ObjectCallBridge.buildSortUrl(getTab(this),getStyle(this),getZone(this),getYear(this),getEmcee(this),getOrder(this),CastHelper.toStr(getPage(this) * getLen(this)),CastHelper.toStr(getLen(this)));
            // Saved so that onError can tell whether page still holds the value this request set.
            final int requestedPage = page;
            MyXutils.XCallBack xCallBack = new MyXutils.XCallBack() {

                @Override
                public void onResponse(final String result) {
                    // Parses the response into SortListBean with a Gson built from a default
                    // GsonBuilder.
                    SortListBean listBean = (SortListBean) AppBridge.fromJson(ObjectCallBridge.createGson(new GsonBuilder()), result, SortListBean.class);
                    // The list size before appending and the result count together give the
                    // inserted range. With 40 items and 20 results, the adapter is told that 20
                    // items were inserted at position 40.
                    int l1 = CallBridgeHelper.sizeOf(videoListOf(getFragment()));
                    int count = CallBridgeHelper.sizeOf(CastUtils.getResults(PlayerHelper.getListData(listBean)));
                    Iterator iterator = CallBridge.iterator(CastUtils.getResults(PlayerHelper.getListData(listBean)));
                    while (ViewUtils.hasNext(iterator)) {
                        SortListBean.ListData.Results resultsBean = (SortListBean.ListData.Results) ViewUtils.next(iterator);
                        VideoItmeBean item = new VideoItmeBean();
                        // Three strings are derived from the same result name. With a name and no
                        // alt text, the name gets a decoded suffix when it equals url, and
                        // otherwise sits between a decoded prefix and suffix. With neither or
                        // both, the description is used, with a decoded prefix unless it equals
                        // the empty value. With alt text but no name, the alt text is kept.
                        String videoName = ObjectAccessors.getName(StringEqualsUtil.getResultName(resultsBean));
                        String url = PlayerUtils.formatValue(StringEqualsUtil.getResultName(resultsBean));
                        String coverImage = DispatchHelper.formatAlt(StringEqualsUtil.getResultName(resultsBean));
                        if (videoName != null || coverImage == null) {
                            if (videoName != null && coverImage == null) {
                                if (AppBridge.equals(videoName, url)) {
                                    StringBuilder builder = new StringBuilder();
                                    ViewUtils.append(builder, videoName);
                                    ViewUtils.append(builder, CommonHelper.decode(getResponseTable(), 0, 2, 2873));
                                    coverImage = DispatchHelper.toString(builder);
                                } else {
                                    StringBuilder builder = new StringBuilder();
                                    ViewUtils.append(builder, ViewUtils.decodeKey(getResponseTable(), 2, 3, 1488));
                                    ViewUtils.append(builder, videoName);
                                    ViewUtils.append(builder, StringEqualsUtil.decodeKey(getResponseTable(), 5, 1, 3168));
                                    coverImage = DispatchHelper.toString(builder);
                                }
                            } else {
                                coverImage = ObjectCallBridge.getDesc(resultsBean);
                                if (!AppBridge.equals(coverImage, PlayerUtils.emptyString())) {
                                    StringBuilder builder = new StringBuilder();
                                    ViewUtils.append(builder, PlayerHelper.decodeKey(getResponseTable(), 6, 2, 2009));
                                    ViewUtils.append(builder, coverImage);
                                    coverImage = DispatchHelper.toString(builder);
                                }
                            }
                        }
                        // The composed text is stored as the item's badge (state). coverImage holds that
                        // text here, not the cover; the cover comes from getUrl below.
                        StringEqualsUtil.setName(item, coverImage);
                        ViewDispatchHelper.setVideoId(item, CommonHelper.getKey(resultsBean));
                        PlayerUtils.setImageUrl(item, DispatchHelper.getUrl(resultsBean));
                        GuardedAccessors.add(videoListOf(getFragment()), item);
                    }
                    // Filter rows are rebuilt only for requests marked isRefresh, which are the
                    // first load and tab switches, not pull-to-refresh or chip clicks.
                    if (isRefresh(this)){
                        initTagOf(getFragment(),listBean);
                    }
                    // Load-more keeps the existing adapter. Other requests detached it at the
                    // start, so a new adapter is built.
                    if (isLoadMore(this)) {
                        GuardedAccessors.notifyRangeInserted(adapterOf(getFragment()), l1, count);
                    } else {
                        loadSortList(getFragment());
                    }
                    // Both finish calls run after every response, so whichever gesture started the
                    // request stops its indicator.
                    finishLoadMoreOf(refreshLayoutOf(getFragment()), true);
                    finishRefreshOf(refreshLayoutOf(getFragment()), true);
                    ViewDispatchHelper.setVisibility(loadingViewOf(getFragment()), View.GONE);
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Both refresh and load-more are finished as failed, so the spinners stop. A
                    // failed load-more steps page back, so the next attempt asks for the same page.
                    if (isLoadMore && page == requestedPage) {
                        // For example, with page at 1, load-more sets page to 2; if it fails, page
                        // goes back to 1. If another request has already changed page, the value
                        // is left alone.
                        page = requestedPage - 1;
                    }
                    ViewDispatchHelper.setVisibility(loadingViewOf(getFragment()), View.GONE);
                    finishLoadMoreOf(refreshLayoutOf(getFragment()), false);
                    finishRefreshOf(refreshLayoutOf(getFragment()), false);
                }

                // Each helper in the callback checks a flag first. This one returns the captured
                // isRefresh, or false when ViewBridge.getFlag() is negative, and ignores its
                // argument.
                private boolean isRefresh(Object o) {
                    if (ViewBridge.getFlag() >= 0) return isRefresh;
                    else return false;
                }

                private RefreshLayout finishLoadMoreOf(Object o, boolean success) {
                    if (ViewUtils.getFlag() > 0) return ((RefreshLayout) o).finishLoadMore(success);
                    else return null;
                }

                private RefreshLayout refreshLayoutOf(Object o) {
                    if (ViewBridge.getFlag() >= 0) return getRefreshLayout(o);
                    else return null;
                }

                private boolean isLoadMore(Object o) {
                    if (CastUtils.getFlag() <= 0) return isLoadMore;
                    else return false;
                }

                private RefreshLayout finishRefreshOf(Object o, boolean success) {
                    if (PlayerHelper.getFlag() >= 0) return ((RefreshLayout) o).finishRefresh(success);
                    else return null;
                }

                private short[] getResponseTable() {
                    if (PlayerHelper3.getFlag() >= 0) return responseTable;
                    else return null;
                }

                private void loadSortList(Object o) {
                    if (AppBridge.getFlag() >= 0) loadDetailSortToList(o);
                }

                private ViewGroup loadingViewOf(Object o) {
                    if (CallBridge.getFlag() < 0) return getLoadingView(o);
                    else return null;
                }

                // The callback helpers reach the fragment through this method. It returns
                // SortFragment.this only when DispatchHelper.getFlag() is negative, and null
                // otherwise.
                private SortFragment getFragment() {
                    if (DispatchHelper.getFlag() < 0) return SortFragment.this;
                    else return null;
                }

                private HorCardAdapter adapterOf(Object o) {
                    if (CallBridge.getFlag() <= 0) return getHorCardAdapter(o);
                    else return null;
                }

                // Reads videoList directly from the fragment passed in, without going through
                // getVideoList.
                private List videoListOf(Object o) {
                    if (PlayerHelper.getFlag() >= 0) return ((SortFragment) o).videoList;
                    else return null;
                }

                // Builds the rows through clearTagList, which calls initTag. That path only adds
                // rows and does not remove any.
                private void initTagOf(Object o, Object param) {
                    if (ObjectCallBridge.getFlag() < 0) clearTagList(o, param);
                }
            };
            // Sends the request with the base URL from CallBridgeHelper, the built query and the
            // callback, with null as the third argument.
            StringEqualsUtil.requestData(CallBridgeHelper.getBaseUrl(), url, null, xCallBack);
    }

    /**
     * The static accessors below share one shape: they cast the object to SortFragment or a view
     * type and act only when a helper's getFlag() passes the comparison shown. Otherwise they
     * return null or zero, or do nothing. Each uses a different helper and bound, so which branch
     * runs depends on that helper.
     */
    public static View getView(Object o){
        if(ViewUtils.getFlag() > 0){
            return ((SortFragment) o).view;
        }else{
            return null;
        }
    }

    public static List getVideoList(Object o){
        if (ViewUtils.getFlag() >= 0) {
            return ((SortFragment)o).videoList;
        } else {
            return null;
        }
    }

    /**
     * Returns 0 when PlayerHelper.getFlag() is not positive, which makes the offset 0 and makes
     * load-more compute page 1.
     */
    public static int getPage(Object o){
        if (PlayerHelper.getFlag() > 0) {
            return ((SortFragment) o).page;
        } else {
            return 0;
        }
    }

    /**
     * Casts the argument to String and passes it to showLog, but only if PlayerHelper.getFlag() is
     * positive.
     */
    public static void logError(Object o){
        if (PlayerHelper.getFlag() > 0) {
            showLog((String)o);
        }
    }

    public static String getStyle(Object o){
        if (ViewBridge.getFlag() > 0) {
            return ((SortFragment) o).style;
        } else {
            return null;
        }
    }

    public static String getTab(Object o){
        if (ViewUtils.getFlag() >= 0) {
            return ((SortFragment) o).tab;
        } else {
            return null;
        }
    }

    public static short [] getEncodedTable(){
        if (ObjectAccessors.getFlag() > 0) {
            return encodedTable;
        } else {
            return null;
        }
    }

    public static String getZone(Object o){
        if (PlayerHelper4.getFlag() <= 0) {
            return ((SortFragment) o).zone;
        } else {
            return null;
        }
    }

    /**
     * The entry point for every fetch: first load, tab, chip, refresh and load-more. It runs
     * getDetailSortRequest only when PlayerUtils.getFlag() is negative.
     */
    public static void requestSort(Object o,boolean isRefresh,boolean isLoadMore){
        if (PlayerUtils.getFlag() < 0) {
            ((SortFragment) o).getDetailSortRequest(isRefresh,isLoadMore);
        }
    }
    /**
     * Runs init only when ViewUtils.getFlag() is positive. Otherwise no views are found and no
     * listeners are set.
     */
    public static void init(Object o){
        if(ViewUtils.getFlag() > 0){
            ((SortFragment)o).init();
        }
    }

    public static RecyclerView getRecyclerView(Object o){
        if (PlayerHelper2.getFlag() > 0) {
            return ((SortFragment) o).recyclerView;
        } else {
            return null;
        }
    }

    public static void loadDetailSortToList(Object o){
        if (CastUtils.getFlag() <= 0) {
            ((SortFragment) o).loadDetailSortToList();
        }
    }

    public static RefreshLayout getRefreshLayout(Object o){
        if (PlayerHelper.getFlag() > 0) {
            return ((SortFragment) o).refreshLayout;
        } else {
            return null;
        }
    }

    /**
     * Returns the layout from setEnableLoadMore, or null when DispatchHelper.getFlag() is not
     * negative.
     */
    public static RefreshLayout setLoadMoreEnabled(Object o, boolean param) {
        if (DispatchHelper.getFlag() < 0) {
            return ((RefreshLayout) o).setEnableLoadMore(param);
        } else {
            return null;
        }
    }

    public static RefreshLayout setOnLoadMore(Object o, Object param) {
        if (ViewUtils.getFlag() > 0) {
            return ((RefreshLayout) o).setOnLoadMoreListener((OnLoadMoreListener) param);
        } else {
            return null;
        }
    }

    public static RefreshLayout setOnRefresh(Object o, Object param) {
        if (ViewDispatchHelper.getFlag() > 0) {
            return ((RefreshLayout) o).setOnRefreshListener((OnRefreshListener) param);
        } else {
            return null;
        }
    }

    public static String getEmcee(Object o){
        if (StringDecoder.getFlag() <= 0) {
            return ((SortFragment) o).emcee;
        } else {
            return null;
        }
    }
    public static String getYear(Object o){
        if (ViewDispatchHelper.getFlag() > 0) {
            return ((SortFragment) o).year;
        } else {
            return null;
        }
    }

    /**
     * Returns the row container only when PlayerUtils.getFlag() is at most 0. The button toggle,
     * the tab listener and loadTag all pass its result on.
     */
    public static LinearLayout getTagLayout(Object o){
        if (PlayerUtils.getFlag() <= 0) {
            return ((SortFragment)o).tag_layout;
        } else {
            return null;
        }
    }

    public static void loadTab(Object o, Object param, Object param2){
        if (DispatchHelper.getFlag() < 0) {
            ((SortFragment)o).loadTab((List<String>) param, (TabAdapter.OnItemClickListener) param2);
        }
    }

    public static String getOrder(Object o){
        if (PlayerHelper2.getFlag() > 0) {
            return ((SortFragment) o).order;
        } else {
            return null;
        }
    }

    /**
     * Accepts only the slide-in-from-bottom wrapper; passing any other adapter type fails the
     * cast.
     */
    public static void setInterpolator(Object o, Object param) {
        if (PlayerUtils.getFlag() < 0) {
            ((SlideInBottomAnimationAdapter) o).setInterpolator((Interpolator)param);
        }
    }
    public static void setFirstOnly(Object o, boolean param) {
        if (CastHelper.getFlag() > 0) {
            ((SlideInBottomAnimationAdapter) o).setFirstOnly(param);
        }
    }

    /**
     * Adds one chip row through loadTag when CallBridgeHelper.getFlag() is positive.
     */
    public static void addTagLayout(Object o, Object param, Object param2) {
        if (CallBridgeHelper.getFlag() > 0) {
            ((SortFragment) o).loadTag((List<String>) param, (SortListAdapter.OnItemClickListener) param2);
        }
    }

    public static HorCardAdapter getHorCardAdapter(Object o){
        if (AppBridge.getFlag() > 0) {
            return ((SortFragment) o).horCardAdapter;
        } else {
            return null;
        }
    }

    /**
     * Returns len, which defaults to 20, or 0 when AppBridge.getFlag() is negative.
     */
    public static int getLen(Object o){
        if (AppBridge.getFlag() >= 0) {
            return ((SortFragment) o).len;
        } else {
            return 0;
        }
    }

    /**
     * Returns loadingView only when CommonHelper.getFlag() is negative.
     */
    public static ViewGroup getLoadingView(Object o){
        if (CommonHelper.getFlag() < 0) {
            return ((SortFragment) o).loadingView;
        } else {
            return null;
        }
    }
    /**
     * Calls initTag to add rows for the parsed response. It does not clear the layout first.
     */
    public static void clearTagList(Object o, Object param){
        if (CastHelper.getFlag() >= 0) {
            ((SortFragment) o).initTag((SortListBean) param);
        }
    }

}
