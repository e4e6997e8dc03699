/*
 * Home screen with a banner carousel, two horizontal card rows (films for sort 1 and TV for sort
 * 2) and a dismissible "last played" strip. onActivityCreated calls init, which binds views and
 * click handlers, configures the banner pager, sends the banner request and both row requests, and
 * loads the saved last-play record. Network results arrive in HomeFragment$1 and HomeFragment$3,
 * which call back into the row loaders. HomeFragment$2 hides the last-play strip ten seconds after
 * it is shown. Nearly every field read and call goes through a static helper that first checks
 * some class's gate() and returns null or skips when that check fails.
 */
package com.elroro.lush.life.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.R;
import com.elroro.lush.life.adapter.BannerAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.base.BaseFragment;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.BannerBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.SortListBean;
import com.elroro.lush.life.bean.VideoItmeBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.SaveFilmData;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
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
import com.elroro.lush.life.view.ViewBridge;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

public class HomeFragment extends BaseFragment {
    Button btn_close;
    TextView last_name;
    /**
     * Strip shown by getLastPlay. The close button and the HomeFragment$2 timer both hide it.
     */
    ViewGroup last_play_view;
    ViewGroup btn_play;
    /**
     * Assigned only in setupViewPager, so it stays null until that has run.
     */
    private BannerViewPager<BannerBean> bannerView;
    /**
     * Banner items replaced by HomeFragment$1. The page click handler looks up a position in this
     * list.
     */
    List<BannerBean> beanList = new ArrayList<>();
    ViewGroup loadingView;
    ViewGroup loadingView2;
    RecyclerView recyclerView;
    RecyclerView recyclerView2;
    /**
     * Cards built from the latest film response. It is replaced, not merged, on each load.
     */
    List<VideoItmeBean> videoFilmList = new ArrayList<>();
    List<VideoItmeBean> videoTvlist = new ArrayList<>();
    /**
     * Record loaded by getLastPlay and read by playLast. It stays null when nothing was saved.
     */
    PlayHistoryBean lastPlay;


    /**
     * Values read by the decode helpers using an offset, a length and a key. getDetailSortRequest
     * reads offsets 0 to 17 and toList reads offsets 18 to 25, which together cover all 26
     * entries.
     */
    private static final short[] encodedData = {437, 442, 447, 446, 2459, 2442, 2435, 2442, 2463, 2435, 2446, 2454, 2734,
            2729, 2738, 1477, 3088, 3089, -25064, 22966, 28003, 28199, -30108, -28312, -31220, 32425};

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Setup runs here rather than in onCreateView because init needs the root view that
     * onCreateView has already returned.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragment(this);
    }

    /**
     * Binds views and handlers, then starts every load. It does nothing if the root view is not
     * available yet.
     */
    private void init() {
        if (PlayerHelper.getRootView(this) == null) {
            return;
        }
        // The search entry opens SearchActivity without setting a search key.
        ViewBridge.setOnClickListener(PlayerHelper4.findViewById(PlayerHelper.getRootView(this), R.id.search), v -> CallBridge.startActivity(this, new Intent(StringEqualsUtil.getContext(this), SearchActivity.class)));
        if (PlayerHelper.getRootView(this) == null) {
            return;
        }

        //主要列表的控件配置
        loadingView = (ViewGroup) PlayerHelper4.findViewById(PlayerHelper.getRootView(this), R.id.loadView);
        // The second loading view and list belong to the TV row, which uses sort 2.
        loadingView2 = (ViewGroup) PlayerHelper4.findViewById(PlayerHelper.getRootView(this), R.id.loadView2);
        recyclerView = (RecyclerView) PlayerHelper4.findViewById(PlayerHelper.getRootView(this), R.id.rv_list1);
        recyclerView2 = (RecyclerView) PlayerHelper4.findViewById(PlayerHelper.getRootView(this), R.id.rv_list2);
        last_play_view = (ViewGroup) PlayerHelper4.findViewById(PlayerHelper.getRootView(this), R.id.last_play_view);
        last_name = (TextView) PlayerHelper4.findViewById(PlayerHelper.getRootView(this), R.id.last_name);

        btn_play = (ViewGroup) PlayerHelper4.findViewById(PlayerHelper.getRootView(this), R.id.btn_play);
        // Tapping either the play button or the surrounding last_view area resumes the last played
        // item through the same gated call.
        ViewBridge.setClickListener(btn_play, v -> playLastIfNeeded(this));
        ViewBridge.setClickListener((ViewGroup) PlayerHelper4.findViewById(PlayerHelper.getRootView(this), R.id.last_view), v -> playLastIfNeeded(this));
        btn_close = (Button) PlayerHelper4.findViewById(PlayerHelper.getRootView(this), R.id.btn_close);
        // Close only hides the strip. The HomeFragment$2 timer still runs and later hides the
        // strip again.
        GuardedAccessors.setOnClickListener(btn_close, v -> ViewDispatchHelper.setVisibility(lastPlayViewOf(this), View.GONE));


        //控件基本配置完成
        initViewPager(this);
        // Runs after initViewPager so bannerView exists before the banner response calls
        // refreshData on it.
        loadBanner(this);
        // The two row requests are sent back to back. Each callback keeps its own sort, so
        // responses may arrive in either order.
        requestDetailSort(this, 1);
        requestDetailSort(this, 2);
        // Reads local saved data, not the network, so the strip can appear before any list has
        // loaded.
        fetchLastPlay(this);
    }

    //获取图片轮播条目
    private void getBanner() {
        // Sends the request with no parameters. HomeFragment$1 fills and refreshes the banner when
        // the response arrives.
        StringEqualsUtil.sendRequest(CallBridgeHelper.getBaseUrl(), CallBridgeHelper.getBannerPath(), null, new HomeFragment$1(this));
    }

    //获取影视列表：电影、电视剧
    private void getDetailSortRequest(int sort) {
        //显示 loading界面 loadingView，清空列表
        if (sort == 1) {
            // Shows the spinner and removes the adapter so old cards disappear while the reload
            // runs. A sort other than 1 or 2 changes neither row but still sends a request.
            ViewDispatchHelper.setVisibility(loadingViewOf(this), View.VISIBLE);
            PlayerHelper.setRecyclerAdapter(recyclerViewOf(this), null);
        } else if (sort == 2) {
            ViewDispatchHelper.setVisibility(loadingView2Of(this), View.VISIBLE);
            PlayerHelper.setRecyclerAdapter(recyclerView2Of(this), null);
        }

        //根据类型设置不同的访问Url
        String url = ObjectCallBridge.buildSortUrl(sort == 1 ? GuardedAccessors.decode(getEncodedData(), 0, 4, 0x1D3) : CallBridgeHelper.decode(getEncodedData(), 4, 8, 0x9EF), PlayerUtils.getEmptyString(), PlayerUtils.getEmptyString(), PlayerUtils.getEmptyString(), PlayerUtils.getEmptyString(), CastUtils.decode(getEncodedData(), 12, 3, 0xAC6), StringEqualsUtil.decodeFourth(getEncodedData(), 15, 1, 0x5F5), ViewBridge.decodeFifth(getEncodedData(), 16, 2, 0xC21));
        // Passing sort into the callback lets the response find its own row.
        StringEqualsUtil.sendRequest(CallBridgeHelper.getBaseUrl(), url, null, new HomeFragment$3(this, sort));
    }

    /**
     * Builds the banner pager in one chain. Each setter returns the pager for the next step, so
     * create() runs last and sees every setting.
     */
    private void setupViewPager() {
        if (PlayerHelper.getRootView(this) == null) {
            return;
        }
        // The lifecycle observer registration, 70 round corner, 5000 ms interval, slide mode 3,
        // indicator style 4, gravity 4 and the white4 and primary indicator colors are all applied
        // inside the chain.
        bannerView = (BannerViewPager) PlayerHelper4.findViewById(PlayerHelper.getRootView(this), R.id.banner_view);
        // 设置适配器、圆角、轮播间隔、指示器样式与颜色，以及页面点击事件
        createBanner(
                setOnPageClickListener(
                        setIndicatorSliderColor(
                                setIndicatorGravity(
                                        setIndicatorStyle(
                                                setSlideMode(
                                                        setInterval(
                                                                setRoundCorner(
                                                                        setAdapter(
                                                                                registerLifecycleObserver(bannerView, ObjectAccessors.get(this)),
                                                                                new BannerAdapter()),
                                                                        70),
                                                                5000),
                                                        3),
                                                4),
                                        4),
                                StringEqualsUtil.getColorValue(CommonHelper.getContextOf(this), R.color.colorWhite4),
                                StringEqualsUtil.getColorValue(CommonHelper.getContextOf(this), R.color.colorPrimary)),
                        (BannerViewPager.OnPageClickListener) (view, position) -> {
                            // A banner's name works as its link. The item is taken from beanList
                            // at the tapped position.
                            String link = PlayerHelper.getName((BannerBean) ObjectCallBridge.getListItem(beanListOf(this), position));
                            // When StringEqualsUtil.isSame matches the name against the prefix
                            // from PlayerUtils.getUriPrefix, the name is opened as a URI with the
                            // view action. Otherwise it becomes a search term.
                            if (StringEqualsUtil.isSame(link, PlayerUtils.getUriPrefix())) {
                                Uri uri = CallBridge.parseUri(link);
                                CallBridge.startActivity(this, new Intent(PlayerHelper3.getViewAction(), uri));
                            } else {
                                // SearchActivity is started with no extras, so the search term is
                                // passed through the static PublicVar.currentSearchKey.
                                PublicVar.currentSearchKey = link;
                                CallBridge.startActivity(this, new Intent(GuardedAccessors.getContextFromView(view), SearchActivity.class));
                            }
                        }));

    }

    /**
     * Fills the film row. The loading view is hidden only on success. If an exception occurs it is
     * reported and logged, and the spinner stays visible.
     */
    private void loadFilmToList(List<SortListBean.ListData.Results> beanResultList) {
        try {
            //影视列表实体类
            videoFilmList = toVideoList(this, beanResultList);
            // A grid with a span count of 1 and horizontal orientation makes a single scrolling
            // row.
            GridLayoutManager methods = new GridLayoutManager(StringEqualsUtil.getContext(this), 1);
            //设置为横向排列（默认竖向）
            PlayerHelper.setOrientation(methods, RecyclerView.HORIZONTAL);
            PlayerHelper.setLayoutManager(recyclerViewOf(this), methods);

            HorCardAdapter adapter = new HorCardAdapter(videoFilmListOf(this), false);
            CallBridge.setItemClickListener(adapter, (v, position) -> {
                // Positions come from the raw results list, not the cards. toList makes one card
                // per result in order, so the two line up.
                PublicVar.currentSearchKey = CommonHelper.getKey((SortListBean.ListData.Results) ObjectCallBridge.getItem(beanResultList, position));
                CallBridge.startActivity(this, new Intent(GuardedAccessors.getContextFromView(v), SearchActivity.class));
            });
            SlideInBottomAnimationAdapter slideAnimationAdapter = new SlideInBottomAnimationAdapter(adapter);
            setInterpolator(slideAnimationAdapter, new LinearOutSlowInInterpolator());
            // Passing false makes the slide-in animation play each time an item is bound, not only
            // the first time it appears.
            setFirstOnly(slideAnimationAdapter, false);
            PlayerHelper.setRecyclerAdapter(recyclerViewOf(this), slideAnimationAdapter);
            ViewDispatchHelper.setVisibility(loadingViewOf(this), View.GONE);
        } catch (Exception e) {
            CallBridgeHelper.reportError(e);
            logMessage(GuardedAccessors.getErrorMessage(e));
        }
    }

    /**
     * Same as loadFilmToList but for the TV row, using recyclerView2, videoTvlist and
     * loadingView2.
     */
    private void loadTvToList(List<SortListBean.ListData.Results> beanResultList) {
        try {
            videoTvlist = toVideoList(this, beanResultList);
            GridLayoutManager methods2 = new GridLayoutManager(StringEqualsUtil.getContext(this), 1);
            //设置为横向排列（默认竖向）
            PlayerHelper.setOrientation(methods2, RecyclerView.HORIZONTAL);
            PlayerHelper.setLayoutManager(recyclerView2Of(this), methods2);

            HorCardAdapter adapter = new HorCardAdapter(videoTvListOf(this), false);
            CallBridge.setItemClickListener(adapter, (v, position) -> {
                PublicVar.currentSearchKey = CommonHelper.getKey((SortListBean.ListData.Results) ObjectCallBridge.getItem(beanResultList, position));
                CallBridge.startActivity(this, new Intent(GuardedAccessors.getContextFromView(v), SearchActivity.class));
            });
            SlideInBottomAnimationAdapter slideAnimationAdapter2 = new SlideInBottomAnimationAdapter(adapter);
            setInterpolator(slideAnimationAdapter2, new LinearOutSlowInInterpolator());
            setFirstOnly(slideAnimationAdapter2, false);
            PlayerHelper.setRecyclerAdapter(recyclerView2Of(this), slideAnimationAdapter2);
            ViewDispatchHelper.setVisibility(loadingView2Of(this), View.GONE);
        } catch (Exception e) {
            CallBridgeHelper.reportError(e);
            logMessage(GuardedAccessors.getErrorMessage(e));
        }
    }

    /**
     * Inflates without attaching to the container, which the fragment manager attaches later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return CastUtils.inflate(inflater, R.layout.fragment_home, container, false);
    }

    /**
     * Turns each result into a card with a computed description, the result's key as video id and
     * its URL as image. The output keeps the input order.
     */
    private List<VideoItmeBean> toList(List<SortListBean.ListData.Results> resultList) {
        List<VideoItmeBean> videoList = new ArrayList<>();
        Iterator iterator = CallBridge.iteratorOf(resultList);
        while (ViewBridge.hasNext(iterator)) {
            SortListBean.ListData.Results itme = (SortListBean.ListData.Results) ViewBridge.next(iterator);
            VideoItmeBean videoItem = new VideoItmeBean();

            // All three values come from the same result field, read in three different ways.
            String name = ObjectAccessors.getName(StringEqualsUtil.getResultField(itme));
            String momentStr = PlayerUtils.formatValue(StringEqualsUtil.getResultField(itme));
            String description = DispatchHelper.formatAlt(StringEqualsUtil.getResultField(itme));

            // Name present and description missing: if the name equals momentStr, the text is the
            // name followed by the slice at offsets 18 and 19; otherwise it is the slice at 20 to
            // 22, then the name, then the slice at 23.
            if (name != null && description == null) {
                if (AppBridge.equalsString(name, momentStr)) {
                    StringBuilder builder = new StringBuilder();
                    ViewBridge.append(builder, name);
                    ViewBridge.append(builder, StringEqualsUtil.decodeFourth(getEncodedData(), 18, 2, 0x8DE));
                    description = DispatchHelper.buildString(builder);
                } else {
                    StringBuilder builder = new StringBuilder();
                    ViewBridge.append(builder, ViewDispatchHelper.decode(getEncodedData(), 20, 3, 0xB97));
                    ViewBridge.append(builder, name);
                    ViewBridge.append(builder, PlayerUtils.decodeChars(getEncodedData(), 23, 1, 0x7AE));
                    description = DispatchHelper.buildString(builder);
                }
            } else if (name != null || description == null) {
                description = ObjectCallBridge.getDesc(itme);
                // The slice at offsets 24 and 25 is put in front of the item's own description
                // unless it equals PlayerUtils.emptyValue().
                if (!AppBridge.equalsString(description, PlayerUtils.emptyValue())) {
                    StringBuilder builder = new StringBuilder();
                    ViewBridge.append(builder, ViewBridge.decodeFifth(getEncodedData(), 24, 2, 0xA4A));
                    ViewBridge.append(builder, description);
                    description = DispatchHelper.buildString(builder);
                }
            }

            // The computed description is stored as the card's badge (state), not its name.
            StringEqualsUtil.setName(videoItem, description);
            // The result key becomes the card id, and the card click handler in the row loaders
            // reads the same key.
            ViewDispatchHelper.setVideoId(videoItem, CommonHelper.getKey(itme));
            PlayerUtils.setImageUrl(videoItem, DispatchHelper.getUrl(itme));
            GuardedAccessors.add(videoList, videoItem);
        }
        return videoList;
    }

    /**
     * Shows or hides the last-play strip based on the saved record. When shown, it starts a 10000
     * ms timer that hides the strip again.
     */
    private void getLastPlay() {
        lastPlay = PlayerHelper2.loadLastPlay(new SaveFilmData());
        if (lastPlay != null) {
            ViewDispatchHelper.setVisibility(lastPlayViewOf(this), View.VISIBLE);
            com.elroro.lush.life.view.ViewBridge.setText(lastNameOf(this), AppBridge.getLastName(lastPlayOf(this)));
            // The tick interval equals the duration, and onTick is empty, so only onFinish
            // matters.
            startLastPlayTimer(new HomeFragment$2(this, 10000L, 10000L));
        } else {
            ViewDispatchHelper.setVisibility(lastPlayViewOf(this), View.GONE);
        }

    }

    /**
     * Reopens the saved item based on its play type. The web type is parsed into WebXpath and
     * opened with its key. The TV type is parsed into CmsDetailInfoBean and opens the detail view.
     * Any other type does nothing.
     */
    private void playLast() {
        // Both branches need a host activity, so nothing happens while the fragment is detached.
        if (PlayerHelper4.getActivity(this) == null) {
            return;
        }
        Gson gson = ObjectCallBridge.createGson(PlayerHelper.gsonBuilder(new GsonBuilder()));
        if (AppBridge.equalsString(com.elroro.lush.life.view.ViewBridge.getPlayType(lastPlayOf(this)), com.elroro.lush.life.view.ViewBridge.getWebType())) {
            WebXpath webXpath = (WebXpath) AppBridge.fromJson(gson, GuardedAccessors.getJsonOf(lastPlayOf(this)), WebXpath.class);
            ViewDispatchHelper.openWebXpath(PlayerHelper4.getActivity(this), webXpath, CallBridgeHelper.keyOf(lastPlayOf(this)));
        } else if (AppBridge.equalsString(com.elroro.lush.life.view.ViewBridge.getPlayType(lastPlayOf(this)), PlayerHelper.getPlayTypeTv())) {
            CmsDetailInfoBean bean = (CmsDetailInfoBean) AppBridge.fromJson(gson, PlayerHelper2.getCmsJson(lastPlayOf(this)), CmsDetailInfoBean.class);
            AppBridge.showCmsDetail(PlayerHelper4.getActivity(this), bean, com.elroro.lush.life.view.ViewBridge.getCmsArg(lastPlayOf(this)));
        }

    }

    /**
     * Like the other static accessors below, this returns the field only when its gate check
     * passes and null otherwise. Each helper uses its own class's gate and comparison.
     */
    public static TextView lastNameOf(Object object) {
        if (AppBridge.gate() <= 0) return null;
        return ((HomeFragment) object).last_name;
    }

    /**
     * Returns the pager so the setupViewPager chain can continue. It returns null when
     * ViewDispatchHelper.gate() is negative.
     */
    public static BannerViewPager setOnPageClickListener(Object object, Object o) {
        if (ViewDispatchHelper.gate() < 0) return null;
        return ((BannerViewPager) object).setOnPageClickListener((BannerViewPager.OnPageClickListener) o);
    }

    public static BannerViewPager setIndicatorSliderColor(Object object, int normalColor, int checkedColor) {
        if (PlayerHelper3.gate() <= 0) return null;
        return ((BannerViewPager) object).setIndicatorSliderColor(normalColor, checkedColor);
    }

    /**
     * Opposite direction to most helpers: the view is returned only when DispatchHelper.gate() is
     * zero or negative.
     */
    public static ViewGroup loadingView2Of(Object object) {
        if (DispatchHelper.gate() > 0) return null;
        return ((HomeFragment) object).loadingView2;
    }

    public static BannerViewPager setIndicatorGravity(Object object, int indicatorGravity) {
        if (CommonHelper.gate() >= 0) return null;
        return ((BannerViewPager) object).setIndicatorGravity(indicatorGravity);
    }

    /**
     * Loads the last-play record only when DispatchHelper.gate() is negative.
     */
    public static void fetchLastPlay(Object object) {
        if (DispatchHelper.gate() >= 0) return;
        ((HomeFragment) object).getLastPlay();
    }

    public static List beanListOf(Object object) {
        if (ViewBridge.gate() < 0) return null;
        return ((HomeFragment) object).beanList;
    }

    public static List videoTvListOf(Object object) {
        if (PlayerHelper2.gate() <= 0) return null;
        return ((HomeFragment) object).videoTvlist;
    }

    public static BannerViewPager setIndicatorStyle(Object object, int indicatorStyle) {
        if (GuardedAccessors.gate() < 0) return null;
        return ((BannerViewPager) object).setIndicatorStyle(indicatorStyle);
    }

    /**
     * The results are cast without a check and passed to toList. It returns null when
     * DispatchHelper.gate() is positive.
     */
    public static List toVideoList(Object object, Object resultList) {
        if (DispatchHelper.gate() > 0) return null;
        return ((HomeFragment) object).toList((List<SortListBean.ListData.Results>) resultList);
    }

    public static BannerViewPager setRoundCorner(Object object, int roundCorner) {
        if (StringDecoder.gate() > 0) return null;
        return ((BannerViewPager) object).setRoundCorner(roundCorner);
    }

    public static BannerViewPager setAdapter(Object object, Object adapter) {
        if (ViewDispatchHelper.gate() <= 0) return null;
        return ((BannerViewPager) object).setAdapter((BaseBannerAdapter) adapter);
    }

    /**
     * Builds the banner only when DispatchHelper.gate() is zero or negative.
     */
    public static void initViewPager(Object object) {
        if (DispatchHelper.gate() > 0) return;
        ((HomeFragment) object).setupViewPager();
    }

    public static BannerViewPager setInterval(Object object, int interval) {
        if (ObjectCallBridge.gate() > 0) return null;
        return ((BannerViewPager) object).setInterval(interval);
    }

    public static ViewGroup lastPlayViewOf(Object object) {
        if (PlayerHelper3.gate() < 0) return null;
        return ((HomeFragment) object).last_play_view;
    }

    /**
     * Returns the shared static array itself, so every decode call reads the same entries.
     */
    public static short[] getEncodedData() {
        if (PlayerHelper3.gate() < 0) return null;
        return encodedData;
    }

    public static BannerViewPager bannerViewOf(Object object) {
        if (AppBridge.gate() < 0) return null;
        return ((HomeFragment) object).bannerView;
    }

    /**
     * First step of the banner chain. It ties the pager to the lifecycle object from
     * ObjectAccessors.get.
     */
    public static BannerViewPager registerLifecycleObserver(Object object, Object lifecycle) {
        if (DispatchHelper.gate() > 0) return null;
        return ((BannerViewPager) object).registerLifecycleObserver((Lifecycle) lifecycle);
    }

    public static RecyclerView recyclerViewOf(Object object) {
        if (CastHelper.gate() <= 0) return null;
        return ((HomeFragment) object).recyclerView;
    }

    /**
     * Sets the easing of the slide-in animation. It is skipped when StringDecoder.gate() is
     * positive.
     */
    public static void setInterpolator(Object object, Object interpolator) {
        if (StringDecoder.gate() > 0) return;
        ((SlideInBottomAnimationAdapter) object).setInterpolator((Interpolator) interpolator);
    }

    /**
     * Runs playLast only when ObjectCallBridge.gate() is negative. Both play tap targets use this
     * path.
     */
    public static void playLastIfNeeded(Object object) {
        if (ObjectCallBridge.gate() >= 0) return;
        ((HomeFragment) object).playLast();
    }

    /**
     * Entry point used by HomeFragment$3 for sort 1. It runs only when PlayerHelper4.gate() is
     * negative.
     */
    public static void loadFilmListData(Object object, Object resultList) {
        if (PlayerHelper4.gate() >= 0) return;
        ((HomeFragment) object).loadFilmToList((List<SortListBean.ListData.Results>) resultList);
    }

    public static void loadTvListData(Object object, Object resultList) {
        if (DispatchHelper.gate() > 0) return;
        ((HomeFragment) object).loadTvToList((List<SortListBean.ListData.Results>) resultList);
    }

    public static ViewGroup loadingViewOf(Object object) {
        if (CallBridge.gate() > 0) return null;
        return ((HomeFragment) object).loadingView;
    }

    /**
     * The message is cast to String before being logged, so callers must pass a String or null.
     */
    public static void logMessage(Object errorMessage) {
        if (com.elroro.lush.life.view.ViewBridge.gate() < 0) return;
        showLog((String) errorMessage);
    }

    public static RecyclerView recyclerView2Of(Object object) {
        if (PlayerUtils.gate() > 0) return null;
        return ((HomeFragment) object).recyclerView2;
    }

    public static PlayHistoryBean lastPlayOf(Object object) {
        if (GuardedAccessors.gate() <= 0) return null;
        return ((HomeFragment) object).lastPlay;
    }

    public static void setFirstOnly(Object object, boolean firstOnly) {
        if (com.elroro.lush.life.view.ViewBridge.gate() <= 0) return;
        ((SlideInBottomAnimationAdapter) object).setFirstOnly(firstOnly);
    }

    /**
     * Last step of the banner chain. It builds the pager after every setter has been applied.
     */
    public static void createBanner(Object object) {
        if (CallBridgeHelper.gate() < 0) return;
        ((BannerViewPager) object).create();
    }

    /**
     * Called from onActivityCreated and runs init only when ViewDispatchHelper.gate() is strictly
     * positive.
     */
    public static void initFragment(Object object) {
        if (ViewDispatchHelper.gate() <= 0) return;
        ((HomeFragment) object).init();
    }

    public static void loadBanner(Object object) {
        if (AppBridge.gate() < 0) return;
        ((HomeFragment) object).getBanner();
    }

    public static List videoFilmListOf(Object object) {
        if (PlayerHelper3.gate() <= 0) return null;
        return ((HomeFragment) object).videoFilmList;
    }

    /**
     * Starts the HomeFragment$2 countdown and returns the timer. The caller does not keep the
     * returned reference.
     */
    public static CountDownTimer startLastPlayTimer(Object object) {
        if (GuardedAccessors.gate() < 0) return null;
        return ((HomeFragment$2) object).start();
    }

    /**
     * Starts a row load only when PlayerHelper2.gate() is strictly positive.
     */
    public static void requestDetailSort(Object object, int sort) {
        if (PlayerHelper2.gate() <= 0) return;
        ((HomeFragment) object).getDetailSortRequest(sort);
    }

    /**
     * Sets the indicator slide mode. setupViewPager passes 3.
     */
    public static BannerViewPager setSlideMode(Object object, int slideMode) {
        if (PlayerHelper.gate() <= 0) return null;
        return ((BannerViewPager) object).setIndicatorSlideMode(slideMode);
    }
}
