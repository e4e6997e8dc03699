/*
 * Builds the profile screen. Once the view exists, it fills in the version label and statement
 * text and binds click and long-click handlers that open other activities, share text, copy to the
 * clipboard or show dialogs. Each resume asks for two horizontal card lists to be rebuilt from
 * saved favorites and play history. Nearly every call goes through a static accessor at the
 * bottom: the accessor runs its target, or returns a field, only when one helper's state check
 * meets its comparison, and otherwise skips the call or yields null. Decoded labels come from one
 * encoded array, read by offset, length and key.
 */
package com.elroro.lush.life.page;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.R;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseFragment;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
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
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.Update;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import gdut.bsx.share2.Share2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

/**
 * 我的
 */
public class MyFragment extends BaseFragment {

    /**
     * Assigned in init and read back through favoriteRecycler and historyRecycler. onViewCreated
     * runs before onResume, so the loaders started from onResume come after init's lookups.
     */
    RecyclerView rv_favorite;
    RecyclerView rv_history;


    /**
     * Empty-state placeholders looked up in initEvent. Each loader makes its placeholder VISIBLE
     * when its query returns no rows and GONE otherwise.
     */
    ViewGroup notFavorite;
    ViewGroup notHistory;

    /**
     * Takes no arguments, so the fragment is created without an arguments bundle.
     */
    public static MyFragment newInstance() {
        MyFragment myFragment = new MyFragment();
        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return CastUtils.inflate(inflater, R.layout.fragment_my, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lists are requested again on every resume. Data saved while another activity was on
        // top then shows when the user comes back.
        callLoadFavorite(this);
        callLoadHistory(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init searches this view for its children, so it can only run once onCreateView has
        // returned a view.
        callInit(this, view);
    }

    void init(View view) {
        // initEvent ignores the view argument and works from the fragment's root view. It is also
        // where the placeholder fields get assigned.
        callInitEvent(this);

        rv_favorite = (RecyclerView) PlayerHelper4.findView(view, R.id.rv_favorite);
        rv_history = (RecyclerView) PlayerHelper4.findView(view, R.id.rv_history);


        //版本
        TextView tv_version = (TextView) PlayerHelper4.findView(view, R.id.tv_version);
        StringBuilder nameSb = new StringBuilder();
        // The label is a decoded prefix taken from offset 122 with length 1, followed directly by
        // the version name read through the view's context.
        ViewUtils.append(nameSb, StringEqualsUtil.decodeString(getEncodedChars(), 122, 1, 583));
        ViewUtils.append(nameSb, ViewBridge.getVersionName(GuardedAccessors.getContext(view)));
        ViewBridge.setText(tv_version, DispatchHelper.builderToString(nameSb));


        TextView statement_tv = (TextView) PlayerHelper4.findView(view, R.id.statement_tv);
        String statement = PlayerHelper3.statementOf(PlayerHelper2.getVarFlag());
        // The statement view keeps its layout text unless the helper returns a statement that is
        // non-null and not equal to the helper's empty-string value.
        if (statement != null && !AppBridge.equalsString(statement, PlayerUtils.getEmptyString())) {
            ViewBridge.setText(statement_tv, statement);
        }
    }

    void initEvent() {
        // With no root view yet, every handler below is skipped and notFavorite and notHistory
        // stay unassigned.
        if (ObjectCallBridge.getRootView(this) == null) return;

        notFavorite = (ViewGroup) PlayerHelper4.findView(ObjectCallBridge.getRootView(this), R.id.notFavorite);
        notHistory = (ViewGroup) PlayerHelper4.findView(ObjectCallBridge.getRootView(this), R.id.notHistory);


        /*喜欢*/
        { //喜欢
            // Opens the full favorites screen, using the clicked view's context to build the
            // intent.
            ViewUtils.setClickListener(PlayerHelper4.findView(ObjectCallBridge.getRootView(this), R.id.btn_myHeart), v -> {
                GuardedAccessors.startActivity(this, new Intent(GuardedAccessors.getContext(v), FavoriteActivity.class));
            });
        }


        /*播放历史*/
        {
            // Opens the full play-history screen, the same way as the favorites button.
            ViewUtils.setClickListener(PlayerHelper4.findView(ObjectCallBridge.getRootView(this), R.id.btn_historyMusic), v -> {
                GuardedAccessors.startActivity(this, new Intent(GuardedAccessors.getContext(v), PlayHistoryActivity.class));
            });
        }


        /*反馈中心*/
        ViewUtils.setClickListener(PlayerHelper4.findView(ObjectCallBridge.getRootView(this), R.id.btn_feed), v -> {
            // Here the intent is built from the fragment's context rather than the clicked view's.
            GuardedAccessors.startActivity(this, new Intent(StringEqualsUtil.contextOf(this), FeedbackActivity.class));
        });


        /*版本更新*/
        ViewUtils.setClickListener(PlayerHelper4.findView(ObjectCallBridge.getRootView(this), R.id.btn_updateVersion), v -> {
            // Hands the update library a VersionUpdateChecker bound to this fragment; its
            // callbacks show messages during the check.
            callUpdate(GuardedAccessors.getContext(v), new VersionUpdateChecker(this));
        });
        ViewUtils.setClickListener(PlayerHelper4.findView(ObjectCallBridge.getRootView(this), R.id.btn_sponsor), v -> {//赞助作者
            AppBridge.showSponsor(StringEqualsUtil.contextOf(this), ObjectCallBridge.getFragmentManager(this));
        });
        ViewUtils.setClickListener(PlayerHelper4.findView(ObjectCallBridge.getRootView(this), R.id.btn_www), v -> {//开发者网站
            // The address comes from the www string resource and is opened with the view action
            // that PlayerHelper3 supplies.
            Uri uri = CallBridge.parseUri(ViewDispatchHelper.getStringRes(this, R.string.www));
            GuardedAccessors.startActivity(this, new Intent(PlayerHelper3.getViewAction(), uri));
        });

        /*详细信息*/
        ObjectAccessors.setLongClickListener(PlayerHelper4.findViewById(ObjectCallBridge.getRootView(this), R.id.app_info_view), (View.OnLongClickListener) v -> {
            Context context = GuardedAccessors.getContext(v);
            FragmentManager manager = ObjectCallBridge.getFragmentManager(this);
            VipKeyCallback callback = new VipKeyCallback(this, v);
            PlayerHelper.showDialog(context, manager, true, PlayerHelper4.getDialogTitle(), callback);
            // Returning false leaves the long press unconsumed, as defined by
            // View.OnLongClickListener.
            return false;
        });


        ViewUtils.setClickListener(PlayerHelper4.findView(ObjectCallBridge.getRootView(this), R.id.btn_download), v -> {
            GuardedAccessors.startActivity(this, new Intent(StringEqualsUtil.contextOf(this), DownloadActivity.class));
        });


        //分享
        ViewUtils.setClickListener(PlayerHelper4.findView(ObjectCallBridge.getRootView(this), R.id.btn_share), v -> {
            // The share text is the base text followed directly by the appUrl resource; no
            // separator is inserted between them.
            StringBuilder shareToString = new StringBuilder();
            ViewUtils.append(shareToString, ObjectCallBridge.getShareBaseText());
            ViewUtils.append(
                    shareToString,
                    StringEqualsUtil.getResString(
                            CastHelper.resourcesOf(this),
                            R.string.appUrl
                    )
            );
            String shareText = DispatchHelper.builderToString(shareToString);
            // Sets content type, then text content, then title on one Share2 builder, then builds
            // it and shares through the system share sheet. Each step is a guarded accessor that
            // returns null when its check fails.
            Share2.Builder builder = callSetTitle(
                    callSetTextContent(
                            callSetContentType(new Share2.Builder(ViewUtils.getActivityContext(this)),
                                    AppBridge.getShareContentType()),
                            shareText),
                    PlayerHelper4.getShareTitle());
            callShareBySystem(buildShare(builder));
        });


        /*复制公众号信息*/
        ViewUtils.setClickListener(PlayerHelper4.findView(ObjectCallBridge.getRootView(this), R.id.gzhlayout), v -> {
            // The clipboard write happens first. The confirm dialog that follows only decides
            // whether getWechatApi runs, through WechatConfirmCallback's OK handler.
            ClipboardManager clipboard = (ClipboardManager) PlayerHelper4.getSystemService(StringEqualsUtil.contextOf(this), PlayerUtils.getClipboardServiceName());
            ClipData clipData = ViewDispatchHelper.newClipData(PlayerHelper.getClipLabel(), PlayerHelper3.getClipText());
            ObjectAccessors.setPrimaryClip(clipboard, clipData);
            PlayerHelper2.showDialog(StringEqualsUtil.contextOf(this), ObjectCallBridge.getFragmentManager(this), false, 0.85f, CommonHelper.getDefaultTitle(), PlayerHelper4.getConfirmMessage(), ObjectCallBridge.getConfirmOk(), CallBridge.getSponsorCancelText(), new WechatConfirmCallback(this));
        });
    }


    /**
     * Static, so it needs only a Context. It returns the installed package's version name, or null
     * once the error has been logged. The flags argument 0 requests no extra package info.
     */
    public static String getVersionName(Context context) {
        PackageManager pm = ObjectAccessors.getPackageManager(context);

        try {
            PackageInfo pi = DispatchHelper.getPackageInfo(pm, AppBridge.getPackageName(context), 0);
            return StringEqualsUtil.extractVersionName(pi);
        } catch (Exception e) { // NameNotFoundException, rethrown undeclared by DispatchHelper.getPackageInfo
            CommonHelper.logError(e);

            return null;
        }
    }

    /**
     * Builds an explicit intent: its action, component package and class, and package restriction
     * are all decoded from the shared array. FLAG_ACTIVITY_NEW_TASK starts it in its own task. If
     * no activity matches, a decoded toast is shown in place of a crash.
     */
    private void getWechatApi() {
        try {
            Intent intent = new Intent(AppBridge.decodeString(getEncodedChars(), 0, 26, 1479));
            ComponentName cmp = new ComponentName(
                    ViewDispatchHelper.decodeString(getEncodedChars(), 26, 14, 694),
                    CallBridge.decodeString(getEncodedChars(), 40, 28, 2108)
            );
            ViewUtils.setPackage(intent, PlayerHelper.decode(getEncodedChars(), 68, 32, 1885));
            ObjectAccessors.addFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
            PlayerHelper2.setComponent(intent, cmp);
            GuardedAccessors.startActivity(this,intent);
        } catch (ActivityNotFoundException ex) {
            callShowToast(CommonHelper.decodeString(getEncodedChars(), 100, 22, 2100));
        }
    }

    /**
     * Rebuilds the favorites row from saved data and binds a click handler that reopens each entry
     * by its stored type.
     */
    private void loadFavoriteToList() {
        try {

            // The query result is kept in list because the click handler below reads it by
            // position.
            List<FavoriteFilmBean> list = ViewDispatchHelper.queryFavorites(new SaveFilmData(), 10);

            if (CallBridgeHelper.sizeOf(list) == 0) {
                ViewDispatchHelper.setVisibility(notFavoriteOf(this), View.VISIBLE);
            } else {
                ViewDispatchHelper.setVisibility(notFavoriteOf(this), View.GONE);
            }

            //数据转换
            ArrayList<VideoItmeBean> rv = new ArrayList<>();

            // Makes one card per favorite in query order, with no entries skipped, so card
            // position N always maps back to list element N in the click handler.
            Iterator iterator = CallBridge.iteratorOf(list);
            while (ViewUtils.hasNext(iterator)) {
                FavoriteFilmBean bean = (FavoriteFilmBean) ViewUtils.next(iterator);
                VideoItmeBean item = new VideoItmeBean();
                ViewDispatchHelper.setVideoId(item,CallBridgeHelper.getFilmName(bean));
                StringEqualsUtil.setVideoName(item, StringEqualsUtil.getFavoriteTitle(bean));
                PlayerUtils.setImageUrl(item,CommonHelper.getFavoriteImage(bean));
                GuardedAccessors.addItem(rv,item);
            }


            // A new horizontal layout manager and adapter are installed on every load, replacing
            // the ones set by the previous resume.
            LinearLayoutManager ms = new LinearLayoutManager(StringEqualsUtil.contextOf(this));
            ObjectAccessors.setOrientation(ms, LinearLayoutManager.HORIZONTAL);

            PlayerHelper.setLayoutManager(favoriteRecycler(this), ms);
            HorCardAdapter adapter = new HorCardAdapter(rv, false);
            CallBridge.setOnItemClick(adapter, (v, position) -> {
                // Finds the clicked favorite by position. A type equal to the web type is parsed
                // as WebXpath and opened with the bean's key; a type equal to the cms type is
                // parsed as CmsDetailInfoBean and opened with its title. Any other type does
                // nothing.
                FavoriteFilmBean bean = (FavoriteFilmBean) ObjectCallBridge.getItem(list, position);

                // A fresh Gson is built on each click from a builder that PlayerHelper configures.
                Gson gson = ObjectCallBridge.createGson(PlayerHelper.configureBuilder(new GsonBuilder()));

                if (AppBridge.equalsString(ViewBridge.getFavoriteType(bean), ViewBridge.getTypeWeb())) {
                    WebXpath webXpath = (WebXpath) AppBridge.fromJson(gson, CommonHelper.getWebUrl(bean), WebXpath.class);
                    ViewDispatchHelper.openWebXpath(ViewUtils.getActivityContext(this), webXpath, DispatchHelper.keyOf(bean));
                } else if (AppBridge.equalsString(ViewBridge.getFavoriteType(bean), PlayerHelper.getCmsType())) {
                    CmsDetailInfoBean info = (CmsDetailInfoBean) AppBridge.fromJson(gson, AppBridge.getFavoriteCmsJson(bean), CmsDetailInfoBean.class);
                    AppBridge.openCms(ViewUtils.getActivityContext(this), info, StringEqualsUtil.getFavoriteTitle(bean));
                }
            });

            // Cards slide in from the bottom. The linear-out-slow-in interpolator slows each card
            // as it settles, and firstOnly false replays the animation each time an item is bound,
            // not only on its first appearance.
            SlideInBottomAnimationAdapter slideInLeftAdapter = new SlideInBottomAnimationAdapter(adapter);

            callSetInterpolator(slideInLeftAdapter, new LinearOutSlowInInterpolator());
            callSetFirstOnly(slideInLeftAdapter, false);

            PlayerHelper.setAdapter(favoriteRecycler(this), slideInLeftAdapter);
        } catch (Exception e) {
            CallBridgeHelper.logError(e);
            logMessage(GuardedAccessors.getMessage(e));
        }
    }

    /**
     * 加载历史记录
     */
    private void loadHistoryToList() {
        // Same steps as loadFavoriteToList, but the history bean's own getters supply the id,
        // title, image, type and JSON.
        try {

            List<PlayHistoryBean> list = ViewBridge.queryHistory(new SaveFilmData(), 10);

            // Works like the favorites placeholder: shown for an empty result, hidden otherwise.
            if (CallBridgeHelper.sizeOf(list) == 0) {
                ViewDispatchHelper.setVisibility(notHistoryOf(this), View.VISIBLE);
            } else {
                ViewDispatchHelper.setVisibility(notHistoryOf(this), View.GONE);
            }

            //数据转换
            ArrayList<VideoItmeBean> rv = new ArrayList<>();

            // Cards follow the query's order one to one, so the click handler can index list by
            // adapter position.
            Iterator iterator = CallBridge.iteratorOf(list);
            while (ViewUtils.hasNext(iterator)) {
                PlayHistoryBean bean = (PlayHistoryBean) ViewUtils.next(iterator);
                VideoItmeBean item = new VideoItmeBean();
                ViewDispatchHelper.setVideoId(item,AppBridge.getHistoryId(bean));
                StringEqualsUtil.setVideoName(item, ViewBridge.getHistoryTitle(bean));
                PlayerUtils.setImageUrl(item,ViewUtils.getHistoryImage(bean));
                GuardedAccessors.addItem(rv,item);
            }

            LinearLayoutManager ms = new LinearLayoutManager(StringEqualsUtil.contextOf(this));
            ObjectAccessors.setOrientation(ms, LinearLayoutManager.HORIZONTAL);
            PlayerHelper.setLayoutManager(historyRecycler(this), ms);
            HorCardAdapter adapter = new HorCardAdapter(rv, false);
            CallBridge.setOnItemClick(adapter, (v, position) -> {
                // Type dispatch matches the favorites row: web entries reopen via WebXpath and the
                // bean's key, cms entries via CmsDetailInfoBean and the history title, and other
                // types are ignored.
                PlayHistoryBean bean = (PlayHistoryBean) ObjectCallBridge.getItem(list, position);

                Gson gson = ObjectCallBridge.createGson(PlayerHelper.configureBuilder(new GsonBuilder()));

                if (AppBridge.equalsString(ViewBridge.getHistoryType(bean), ViewBridge.getTypeWeb())) {
                    WebXpath webXpath = (WebXpath) AppBridge.fromJson(gson, GuardedAccessors.getJsonOf(bean), WebXpath.class);
                    ViewDispatchHelper.openWebXpath(ViewUtils.getActivityContext(this), webXpath, CallBridgeHelper.keyOf(bean));
                } else if (AppBridge.equalsString(ViewBridge.getHistoryType(bean), PlayerHelper.getCmsType())) {
                    CmsDetailInfoBean info = (CmsDetailInfoBean) AppBridge.fromJson(gson, PlayerHelper2.getCmsJson(bean), CmsDetailInfoBean.class);
                    AppBridge.openCms(ViewUtils.getActivityContext(this), info, ViewBridge.getHistoryTitle(bean));
                }
            });

            // Uses the same slide-in wrapper, interpolator and firstOnly setting as the favorites
            // row.
            SlideInBottomAnimationAdapter slideInLeftAdapter = new SlideInBottomAnimationAdapter(adapter);

            callSetInterpolator(slideInLeftAdapter, new LinearOutSlowInInterpolator());
            callSetFirstOnly(slideInLeftAdapter, false);

            PlayerHelper.setAdapter(historyRecycler(this), slideInLeftAdapter);
        } catch (Exception e) {
            // Errors are handled the same way as in the favorites loader: logged, then passed to
            // logMessage.
            CallBridgeHelper.logError(e);
            logMessage(GuardedAccessors.getMessage(e));
        }
    }

    // Encoded string data, read by the helpers' decodeString methods with offset, length and key
    private static final short[] encodedChars = {1446, 1449, 1443, 1461, 1448, 1454, 1443, 1513, 1454, 1449, 1459, 1442, 1449, 1459, 1513, 1446, 1444, 1459, 1454, 1448, 1449, 1513, 1418, 1414, 1422, 1417, 725, 729, 731, 664, 706, 723, 728, 725, 723, 728, 706, 664, 731, 731, 2143, 2131, 2129, 2066, 2120, 2137, 2130, 2143, 2137, 2130, 2120, 2066, 2129, 2129, 2066, 2121, 2133, 2066, 2160, 2141, 2121, 2130, 2143, 2132, 2137, 2126, 2153, 2165, 1852, 1843, 1849, 1839, 1842, 1844, 1849, 1907, 1844, 1843, 1833, 1848, 1843, 1833, 1907, 1854, 1852, 1833, 1848, 1850, 1842, 1839, 1828, 1907, 1809, 1820, 1800, 1811, 1822, 1813, 1816, 1807, 24820, 28625, 23044, 26780, 27263, 28430, 25749, 28477, 21437, -32527, 22426, 18389, -2248, -31805, 21437, -32527, 23610, 18251, 32028, -31791, 23211, -30519, 561};

    /**
     * Returns the array when ViewUtils.encodedState is zero or more, and null when it is negative;
     * every decode in this class reads through here.
     */
    public static short[] getEncodedChars() {
        if (ViewUtils.encodedState() >= 0) {
            return encodedChars;
        }
        return null;
    }

    // Static accessors that run their target only when the helper's state check passes

    public static void callInit(Object o, Object o1) {
        // init needs a strictly positive CastHelper state. The initEvent call inside init needs a
        // strictly negative CommonHelper state, and the two checks are independent.
        if (CastHelper.checkState() > 0) {
            ((MyFragment) o).init((View) o1);
        }
    }

    public static void callInitEvent(Object o) {
        // Passes only when CommonHelper's state is below zero.
        if (CommonHelper.checkState() < 0) {
            ((MyFragment) o).initEvent();
        }
    }

    public static void callShareBySystem(Object o) {
        // Zero counts as passing here, as it does for every check that uses <=.
        if (ObjectCallBridge.checkState() <= 0) {
            ((Share2) o).shareBySystem();
        }
    }

    public static Share2.Builder callSetTitle(Object o, Object o1) {
        // Returns the builder from setTitle when PlayerHelper2's state is zero or more; otherwise
        // null.
        return PlayerHelper2.checkState() >= 0 ? ((Share2.Builder) o).setTitle((String) o1) : null;
    }

    public static Share2.Builder callSetTextContent(Object o, Object o1) {
        // Needs a strictly positive GuardedAccessors state, otherwise returns null.
        return GuardedAccessors.checkState() > 0 ? ((Share2.Builder) o).setTextContent((String) o1) : null;
    }

    public static void callLoadHistory(Object o) {
        // Requires a positive historyState, the same check that callSetInterpolator uses.
        if (PlayerHelper.historyState() > 0) {
            ((MyFragment) o).loadHistoryToList();
        }
    }

    public static void callUpdate(Object o, Object o1) {
        // o must be a Context and o1 a DefaultUpdateChecker; VersionUpdateChecker qualifies
        // because it extends that class.
        if (StringDecoder.checkState() <= 0) {
            Update.update((Context) o, (DefaultUpdateChecker) o1);
        }
    }

    public static Share2 buildShare(Object o) {
        // Uses the same StringDecoder comparison as callUpdate. The Share2 it builds goes straight
        // to callShareBySystem.
        return StringDecoder.checkState() <= 0 ? ((Share2.Builder) o).build() : null;
    }

    public static void callShowToast(Object o) {
        // Only getWechatApi's not-found branch uses this.
        if (ObjectCallBridge.checkState() <= 0) {
            showToast((String) o);
        }
    }

    public static void callWechatApi(Object o) {
        // Called from WechatConfirmCallback once the user confirms the dialog.
        if (PlayerHelper4.checkState() <= 0) {
            ((MyFragment) o).getWechatApi();
        }
    }

    public static void callSetInterpolator(Object o, Object o1) {
        // Passes or fails together with callLoadHistory, since both read historyState with > 0.
        if (PlayerHelper.historyState() > 0) {
            ((SlideInBottomAnimationAdapter) o).setInterpolator((Interpolator) o1);
        }
    }

    public static void callLoadFavorite(Object o) {
        // Passes when CommonHelper's state is zero or below, the opposite side of the check that
        // callInitEvent uses.
        if (CommonHelper.checkState() <= 0) {
            ((MyFragment) o).loadFavoriteToList();
        }
    }

    public static RecyclerView favoriteRecycler(Object o) {
        // Returns the favorites RecyclerView for a positive GuardedAccessors state, otherwise
        // null.
        return GuardedAccessors.checkState() > 0 ? ((MyFragment) o).rv_favorite : null;
    }

    public static void callSetFirstOnly(Object o, boolean z) {
        // setFirstOnly is applied only for a strictly negative CastUtils state.
        if (CastUtils.checkState() < 0) {
            ((SlideInBottomAnimationAdapter) o).setFirstOnly(z);
        }
    }

    public static ViewGroup notFavoriteOf(Object o) {
        // Gives the favorites placeholder only when PlayerUtils' state is negative; otherwise
        // null.
        return PlayerUtils.checkState() < 0 ? ((MyFragment) o).notFavorite : null;
    }

    public static ViewGroup notHistoryOf(Object o) {
        // Gives the history placeholder when ViewDispatchHelper's state is zero or more.
        return ViewDispatchHelper.checkState() >= 0 ? ((MyFragment) o).notHistory : null;
    }

    public static RecyclerView historyRecycler(Object o) {
        // Shares CastHelper's check with callInit but also accepts zero.
        return CastHelper.checkState() >= 0 ? ((MyFragment) o).rv_history : null;
    }

    public static Share2.Builder callSetContentType(Object o, Object o1) {
        // The first step of the share chain; it needs a positive PlayerHelper3 state.
        return PlayerHelper3.checkState() > 0 ? ((Share2.Builder) o).setContentType((String) o1) : null;
    }

    public static void logMessage(Object o) {
        // Both loaders send their exception messages through here; it needs a positive
        // PlayerHelper3 state.
        if (PlayerHelper3.checkState() > 0) {
            showLog((String) o);
        }
    }
}
