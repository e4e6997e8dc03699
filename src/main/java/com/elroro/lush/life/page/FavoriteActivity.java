/*
 * Shows the stored favorite films in a three-column grid and lets the user open one, delete one,
 * or clear them all. On every resume, getFavorite reloads favoriteList from SaveFilmData and
 * rebuilds videoList, a parallel list of title, cover and id items that the card adapter draws. It
 * then updates the count label and the empty view, and builds a fresh adapter through loadList.
 * Because the two lists share indexes, a grid position reads favoriteList directly, and a single
 * removal trims both lists at that position. Most field reads and calls go through static
 * accessors that act only when a check in another helper class holds, and otherwise return null or
 * do nothing.
 */
package com.elroro.lush.life.page;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.R;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.VideoItmeBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.ClickCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.SaveFilmData;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerGuards;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerBridge;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewCallBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import com.elroro.lush.life.player.PlayerHelper3;

public class FavoriteActivity extends BaseActivity {

    /**
     * Replaced wholesale on each reload. Click and long-click handlers index into it by grid
     * position.
     */
    List<FavoriteFilmBean> favoriteList = new ArrayList<>();
    /**
     * Display items kept index-aligned with favoriteList. The adapter is built over this same list
     * object, so getFavorite empties and refills it in place.
     */
    List<VideoItmeBean> videoList = new ArrayList<>();
    private ShapeTextView count_tv;
    private HorCardAdapter adapterL;
    private ViewGroup notView;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObjectCallBridge.setContentView(this, R.layout.activity_favorite);
        initViews(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not in onCreate, makes the grid match storage each time the screen
        // returns to the foreground.
        refreshFavorites(this);
    }

    private void getFavorite() {
        // Each reload appends one item per favorite, so the list is emptied first to avoid
        // duplicate cards.
        PlayerHelper.clearList(getVideoListOf(this));
        SaveFilmData saveFilmData = new SaveFilmData();
        favoriteList = ObjectAccessors.loadFavorites(saveFilmData);
        Iterator<FavoriteFilmBean> it2 = CallBridge.iterator(favoriteList);
        while (ViewCallBridge.hasNext(it2)) {
            // Each favorite becomes a card item that carries only the name, the cover and the key,
            // in storage order.
            FavoriteFilmBean itmeBean = (FavoriteFilmBean) ViewCallBridge.next(it2);
            VideoItmeBean itmeBeanNew = new VideoItmeBean();
            ViewDispatchHelper.setTitle(itmeBeanNew, CallBridgeHelper.getFilmName(itmeBean));
            StringEqualsUtil.setCover(itmeBeanNew, StringEqualsUtil.getCover(itmeBean));
            PlayerUtils.setId(itmeBeanNew, DispatchHelper.keyOf(itmeBean));
            GuardedAccessors.add(getVideoListOf(this), itmeBeanNew);
        }
        ShapeTextView shapeTextView = countTvOf(this);
        StringBuilder sb2 = new StringBuilder();
        // The label is the favorite count followed by the text from PlayerUtils.getEmptyString().
        // For example, 5 favorites give "5" plus that suffix.
        CallBridge.append(sb2, CallBridgeHelper.size(getFavoriteListOf(this)));
        ViewCallBridge.append(sb2, PlayerUtils.getEmptyString());
        setTextOf(shapeTextView, DispatchHelper.toText(sb2));
        // The tip needs both canShowTip and at least one favorite. Its two strings are decoded
        // from slices of encodedKeys: 30 entries from index 0, then 3 entries from index 30.
        if (PlayerUtils.canShowTip(this) && CallBridgeHelper.size(getFavoriteListOf(this)) > 0) {
            ObjectAccessors.showTipDialog(contextOf(this), PlayerHelper3.getFragmentManager(this), ObjectAccessors.decode(encodedKeysOf(), 0, 30, 534), AppBridge.decodeSegment(encodedKeysOf(), 30, 3, 1592));
            CallBridgeHelper.setRefreshing(this, false);
        }
        List<FavoriteFilmBean> list = getFavoriteListOf(this);
        // A null or empty list shows the empty view (0 is View.VISIBLE). Otherwise it is hidden (8
        // is View.GONE).
        if (list == null || CallBridgeHelper.size(list) == 0) {
            ViewDispatchHelper.setVisibility(notViewOf(this), 0);
        } else {
            ViewDispatchHelper.setVisibility(notViewOf(this), 8);
        }
        // The adapter is rebuilt even when there are no favorites, so the grid then shows zero
        // cards.
        loadList(this);
    }


    /**
     * Runs from onCreate through initViews and binds the views that getFavorite and loadToList
     * later read, so it must run before the first onResume.
     */
    private void init() {
        notView = (ViewGroup) StringEqualsUtil.findViewById(this, R.id.notView);
        count_tv = (ShapeTextView) StringEqualsUtil.findViewById(this, R.id.count_tv);
        recyclerView = (RecyclerView) StringEqualsUtil.findViewById(this, R.id.rv_sortlist);

        GuardedAccessors.setOnClickListener((Button) StringEqualsUtil.findViewById(this, R.id.bt_back),
                (View.OnClickListener) (view) -> PlayerHelper4.backPressFavorite(this));

        // Taps are ignored when there is nothing to clear, and no dialog opens.
        GuardedAccessors.setOnClickListener((Button) StringEqualsUtil.findViewById(this, R.id.btn_clear), (View.OnClickListener) (view) -> {
            if (CallBridgeHelper.size(getFavoriteListOf(this)) == 0) {
                return;
            }
            FragmentManager fragmentManager = PlayerBridge.fragmentManagerOf(this);
            CommonHelper.showDialog(this, fragmentManager, PlayerHelper3.clearFavoriteConfirmMessage(), new ClickCallback() {
                @Override
                public void onOk() {
                    SaveFilmData saveFilmData = new SaveFilmData();
                    // Storage is wiped first, then the in-memory list. videoList is left as is,
                    // but setNotView detaches the adapter, so those cards stop showing, and the
                    // next getFavorite empties the list.
                    CastUtils.clearFilms(saveFilmData);
                    PlayerHelper.clearList(getFavoriteListOf(activityOf()));
                    showNotView(activityOf());
                    ObjectAccessors.showToast(ObjectCallBridge.decodeString(encodedKeys1Of(), 0, 4, 1764));
                }

                @Override
                public void onCancel() {
                }

                // Returns the outer activity only when the guardOwner check is positive, otherwise
                // null.
                private FavoriteActivity activityOf() {
                    return ViewDispatchHelper.guardOwner() > 0 ? FavoriteActivity.this : null;
                }

                private void showNotView(Object obj) {
                    if (CallBridge.guardClear() < 0) {
                        setNotViewOf((FavoriteActivity) obj);
                    }
                }
            });
        });
    }

    /**
     * Creates a new HorCardAdapter over videoList on each reload and wraps it in a slide-in
     * animation adapter before attaching it.
     */
    private void loadToList() {
        try {
            PlayerHelper.setLayoutManager(recyclerViewOf(this), new GridLayoutManager(this, 3));
            adapterL = new HorCardAdapter(getVideoListOf(this), true);
            CallBridge.setOnItemClick(adapterL, (view, position) -> {
                // The grid position is used as an index into favoriteList. This works only because
                // the two lists stay aligned.
                FavoriteFilmBean itmeBean = (FavoriteFilmBean) ObjectCallBridge.getItemAt(getFavoriteListOf(this), position);
                Gson gson = ObjectCallBridge.createGson(PlayerHelper.gsonBuilder(new GsonBuilder()));
                // The stored type picks the route. A web entry parses its JSON into a WebXpath,
                // and a CMS entry parses into a CmsDetailInfoBean. Any other type does nothing.
                if (AppBridge.typesMatch(ViewBridge.getType(itmeBean), ViewBridge.typeWeb())) {
                    WebXpath webXpath = (WebXpath) AppBridge.fromJson(gson, CommonHelper.getWebUrl(itmeBean), WebXpath.class);
                    ViewDispatchHelper.openWebXpath(FavoriteActivity.this, webXpath, DispatchHelper.getFilmId(itmeBean));
                } else if (AppBridge.typesMatch(ViewBridge.getType(itmeBean), PlayerHelper.typeCms())) {
                    CmsDetailInfoBean cmsDetailInfoBean = (CmsDetailInfoBean) AppBridge.fromJson(gson, AppBridge.getCmsJson(itmeBean), CmsDetailInfoBean.class);
                    AppBridge.openCmsDetail(FavoriteActivity.this, cmsDetailInfoBean, StringEqualsUtil.getFavoriteTitle(itmeBean));
                }

            });

            StringEqualsUtil.setOnItemLongClick(adapterOf(this), (view, position) -> {
                FavoriteFilmBean itmeBean = (FavoriteFilmBean) ObjectCallBridge.getItemAt(getFavoriteListOf(this), position);
                // The inner text is prefix, film name, suffix. It is then wrapped again in a
                // second prefix and suffix to form the dialog message.
                StringBuilder str = new StringBuilder();
                ViewCallBridge.append(str, CastUtils.getTitlePrefix());
                ViewCallBridge.append(str, CallBridgeHelper.getFilmName(itmeBean));
                ViewCallBridge.append(str, StringEqualsUtil.nameSuffix());
                String msg = DispatchHelper.toText(str);
                FragmentManager fragmentManager = PlayerBridge.fragmentManagerOf(this);
                StringBuilder dialogMessage = new StringBuilder();
                ViewCallBridge.append(dialogMessage, GuardedAccessors.getPrefix());
                ViewCallBridge.append(dialogMessage, msg);
                ViewCallBridge.append(dialogMessage, CallBridge.getTitleSuffix());
                CommonHelper.showConfirmDialog(FavoriteActivity.this, fragmentManager, DispatchHelper.toText(dialogMessage), new ClickCallback() {
                    @Override
                    public void onOk() {
                        SaveFilmData saveFilmData = new SaveFilmData();
                        // The film is removed from storage by its id before the in-memory lists
                        // change.
                        ViewCallBridge.removeFilm(saveFilmData, DispatchHelper.getFilmId(filmBeanOf()));

                        // Both lists are trimmed at the same position before notifyItemRemoved, so
                        // the adapter's count already matches when the grid animates the removal.
                        PlayerBridge.removeAt(favoritesOf(activityOf()), positionOf());
                        PlayerBridge.removeAt(videosOf(activityOf()), positionOf());
                        ViewDispatchHelper.notifyItemRemoved(listAdapterOf(activityOf()), positionOf());
                        // This label is the bare number, without the suffix used in getFavorite.
                        // For example, removing one of 3 favorites shows "2".
                        setTextOf(countTvOf(activityOf()), ObjectCallBridge.valueOf(CallBridgeHelper.size(favoritesOf(activityOf()))));
                        // Removing the last favorite switches to the empty view and clears the
                        // adapter.
                        if (CallBridgeHelper.size(favoritesOf(activityOf())) == 0)
                            notViewAfterRemove(activityOf());
                        // The toast text is decoded from the six entries of encodedKeys2, starting
                        // at index 0.
                        ObjectAccessors.showToast(PlayerHelper.decodeText(encodedKeys2Of(), 0, 6, 717));
                    }

                    @Override
                    public void onCancel() {

                    }

                    private FavoriteActivity activityOf() {
                        return PlayerGuards.guardIndex() > 0 ? FavoriteActivity.this : null;
                    }

                    // Returns the clicked position captured by the lambda when the guardIndex
                    // check is positive, otherwise 0.
                    private int positionOf() {
                        return PlayerGuards.guardIndex() > 0 ? position : 0;
                    }

                    private FavoriteFilmBean filmBeanOf() {
                        // Returns the favorite captured at click time, so later list changes do
                        // not affect which id is deleted.
                        return GuardedAccessors.guardRefresh() >= 0 ? itmeBean : null;
                    }

                    private List favoritesOf(Object obj) {
                        // Returns the activity's favoriteList only when guardFirst is negative,
                        // otherwise null.
                        return CommonHelper.guardFirst() < 0 ? ((FavoriteActivity) obj).favoriteList : null;
                    }

                    private List videosOf(Object obj) {
                        return PlayerGuards.guardIndex() >= 0 ? ((FavoriteActivity) obj).videoList : null;
                    }

                    private HorCardAdapter listAdapterOf(Object obj) {
                        // Returns the current adapter only when guardContext is positive,
                        // otherwise null.
                        return CallBridgeHelper.guardContext() > 0 ? adapterOf((FavoriteActivity) obj) : null;
                    }

                    private void notViewAfterRemove(Object obj) {
                        if (PlayerHelper.guardAdapter() > 0) {
                            setNotViewOf((FavoriteActivity) obj);
                        }
                    }

                });

            });

            // With setFirstOnly(false), items animate every time they bind, not only on first
            // appearance. LinearOutSlowIn eases the slide toward its end.
            SlideInBottomAnimationAdapter alphaAdapter = new SlideInBottomAnimationAdapter(adapterOf(this));
            setInterpolatorOf(alphaAdapter, new LinearOutSlowInInterpolator());
            setFirstOnlyOf(alphaAdapter, false);
            PlayerHelper.setAdapter(recyclerViewOf(this), alphaAdapter);
        } catch (Exception e) {
            CallBridgeHelper.logError(e);
            String errorMsg = GuardedAccessors.textOf(e);
            logMessage(errorMsg);
        }
    }


    /**
     * Detaches the adapter, shows the empty view, and sets the count label from the single entry
     * of encodedKeys at index 33.
     */
    private void setNotView() {
        PlayerHelper.setAdapter(recyclerViewOf(this), null);
        ViewDispatchHelper.setVisibility(notViewOf(this), 0);
        setTextOf(countTvOf(this), ObjectCallBridge.decodeString(encodedKeysOf(), 33, 1, 412));
    }

    /**
     * Like the other static accessors below, it casts obj to FavoriteActivity, so a different type
     * throws ClassCastException. It returns the field only when its check passes, otherwise null.
     */
    public static Context contextOf(Object obj) {

        return CallBridgeHelper.guardContext() > 0 ? ((FavoriteActivity) obj).context : null;

    }

    public static ShapeTextView countTvOf(Object obj) {

        return CastHelper.guardCount() > 0 ? ((FavoriteActivity) obj).count_tv : null;

    }

    public static ViewGroup notViewOf(Object obj) {

        return ViewCallBridge.guardView() >= 0 ? ((FavoriteActivity) obj).notView : null;

    }

    /**
     * Runs getFavorite only when the guardRefresh check is zero or more, otherwise it does
     * nothing.
     */
    public static void refreshFavorites(Object obj) {

        if(GuardedAccessors.guardRefresh() >= 0) {

            ((FavoriteActivity) obj).getFavorite();

        }

    }

    public static RecyclerView recyclerViewOf(Object obj) {

        return CallBridgeHelper.guardContext() > 0 ? ((FavoriteActivity) obj).recyclerView : null;

    }

    /**
     * Calls init only when the guardList check is negative. If it is skipped, the view fields stay
     * null.
     */
    public static void initViews(Object obj) {

        if(PlayerUtils.guardList() < 0) {

            ((FavoriteActivity) obj).init();

        }

    }

    /**
     * obj must be a String. It is forwarded to showLog only when the guardLog check is positive.
     */
    public static void logMessage(Object obj) {

        if(PlayerBridge.guardLog() > 0) {

            showLog((String) obj);

        }

    }

    /**
     * Calls loadToList only when the guardLoad check is positive, otherwise the grid keeps its
     * previous adapter.
     */
    public static void loadList(Object obj) {

        if(ObjectAccessors.guardLoad() > 0) {

            ((FavoriteActivity) obj).loadToList();

        }

    }

    /**
     * Calls setNotView only when the guardIndex check is zero or more.
     */
    public static void setNotViewOf(Object obj) {

        if(PlayerGuards.guardIndex() >= 0) {

            ((FavoriteActivity) obj).setNotView();

        }

    }

    public static List getVideoListOf(Object obj) {

        return ObjectAccessors.guardLoad() >= 0 ? ((FavoriteActivity) obj).videoList : null;

    }

    /**
     * Returns favoriteList when the guardList check is zero or less, otherwise null.
     */
    public static List getFavoriteListOf(Object obj) {

        return PlayerUtils.guardList() <= 0 ? ((FavoriteActivity) obj).favoriteList : null;

    }

    /**
     * obj must be a SlideInBottomAnimationAdapter and obj2 an Interpolator.
     */
    public static void setInterpolatorOf(Object obj, Object obj2) {

        if(PlayerBridge.guardLog() > 0) {

            ((SlideInBottomAnimationAdapter) obj).setInterpolator((Interpolator) obj2);

        }

    }

    /**
     * Sets the first-only flag only when the guardFirst check is zero or less.
     */
    public static void setFirstOnlyOf(Object obj, boolean obj2) {

        if(CommonHelper.guardFirst() <= 0) {

            ((SlideInBottomAnimationAdapter) obj).setFirstOnly(obj2);

        }

    }

    /**
     * obj must be a ShapeTextView and obj2 a CharSequence. The text is set only when the guardText
     * check is zero or less.
     */
    public static void setTextOf(Object obj, Object obj2) {

        if(StringDecoder.guardText() <= 0) {

            ((ShapeTextView) obj).setText((CharSequence) obj2);

        }

    }

    /**
     * Returns adapterL, which is null until loadToList has run, and only when the guardAdapter
     * check is positive.
     */
    public static HorCardAdapter adapterOf(Object obj) {

        return PlayerHelper.guardAdapter() > 0 ? ((FavoriteActivity) obj).adapterL : null;

    }

    // Encoded text data, decoded at runtime by the helpers above
    private static final short[] encodedKeys = {-26775, 24863, 24087, -27276, 20985, 19699, -28129, 24831, 31725, -27534, 20803, 19516, 26400, -30759, 540, 29359, 21485, 20965, 19484, -29756, 20534, -27534, 24863, -26952, 20985, 19699, 27667, 30828, 24662, 25887, 29149, -27029, 18622, 428};

    /**
     * Read in slices by start index and length: 0 to 29, 30 to 32, and 33.
     */
    public static short[] encodedKeysOf() {

        return PlayerUtils.guardList() <= 0 ? encodedKeys : null;

    }

    /**
     * Read as one four-entry slice from index 0 for the toast after clearing all favorites.
     */
    private static final short[] encodedKeys1 = {26849, 31902, 23912, 25844};

    public static short[] encodedKeys1Of() {

        return StringDecoder.guardText() <= 0 ? encodedKeys1 : null;

    }

    /**
     * Read as one six-entry slice from index 0 for the toast after removing one favorite.
     */
    private static final short[] encodedKeys2 = {31542, -27479, 26619, -30974, 22849, 24797};

    /**
     * Returns the array only when the guardFilm check is negative, otherwise null.
     */
    public static short[] encodedKeys2Of() {

        return CastUtils.guardFilm() < 0 ? encodedKeys2 : null;

    }

}
