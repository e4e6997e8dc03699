/*
 * Shows the stored play history as a three-column grid of cards and rebuilds it every time the
 * activity resumes. onCreate inflates the layout and wires the back and clear buttons through
 * init. onResume loads the records from SaveFilmData into playHistoryList, maps each one to a
 * VideoItmeBean in videoList and attaches a new HorCardAdapter over videoList, so both lists must
 * stay index-aligned. Tapping a card opens a page chosen by the record's type, long-pressing asks
 * to delete that one record, and the clear button asks to delete all of them. Most member access
 * goes through static helpers that cast an Object to this activity and act only when some helper's
 * getFlag() result passes a sign check; otherwise they do nothing or return null.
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
import com.elroro.lush.life.adapter.AdapterGuard;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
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
import com.elroro.lush.life.player.PlayerGuard;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewCallHelper;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

/**
 * 播放记录列表
 */
public class PlayHistoryActivity extends BaseActivity {

    /**
     * Slices of this array are decoded by offset, length and key: elements 0 to 29 and 30 to 32
     * supply the tip dialog in getPlayHistory, and element 33 supplies the count text set in
     * setNotView.
     */
    private static final short[] encodedData = {-28019, 25851, 23539, -28528, 21533, 18711, -26629, 25883, 32265, -28266, 21671, 18904, -29630, 22695, 2040,
        30539, 22025, 21505, 18936, -29152, 21970, -28266, 25851, -27812, 21533, 18711, 27127, 32136, 26034, 24827, 32270, -26184, 18285,1406};

    /**
     * Replaced by a freshly loaded list on every getPlayHistory call; entry i must describe the
     * same record as videoList entry i, because click positions index both lists.
     */
    List<PlayHistoryBean> playHistoryList = new ArrayList<>();
    /**
     * Card models shown by horCardAdapter; emptied and refilled from playHistoryList on each load.
     */
    List<VideoItmeBean> videoList = new ArrayList<>();

    /**
     * Recreated on every loadToList call, so each resume attaches a new adapter instance.
     */
    private HorCardAdapter horCardAdapter;
    private ViewGroup notView;
    private RecyclerView recyclerView;
    private ShapeTextView count_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before callInit, because init looks up its views by id.
        CommonHelper.setContentView(this, R.layout.activity_playhistory);
        callInit(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume makes the grid and count reflect history written while another
        // screen was open.
        callGetPlayHistory(this);
    }

    /**
     * 初始化数据
     */
    private void init() {
        notView = (ViewGroup) PlayerHelper3.findView(this, R.id.notView);
        count_tv = (ShapeTextView) PlayerHelper3.findView(this, R.id.count_tv);
        recyclerView = (RecyclerView) PlayerHelper3.findView(this, R.id.rv_sortlist);

        // 返回
        GuardedAccessors.setClickListener((Button) PlayerHelper3.findView(this, R.id.bt_back),
                v -> CastUtils.finish(this));

        // 清空
        GuardedAccessors.setClickListener((Button) PlayerHelper3.findView(this, R.id.btn_clear), v -> {
            // With no records, the confirm dialog is not shown at all.
            if (CallBridgeHelper.sizeOf(getPlayHistoryList(this)) == 0) return;
            FragmentManager fm = ObjectCallBridge.fragmentManagerOf(this);
            CommonHelper.showConfirmDialog(this, fm, AppBridge.getClearMessage(), new ClickCallback() {
                private final short[] messageData = {27486, 32545, 24279, 26443};

                // Returns the outer activity only when CastUtils.getFlag() is zero or negative;
                // the later steps in onOk cast or read from whatever this returns.
                private PlayHistoryActivity activity() {
                    return CastUtils.getFlag() <= 0 ? PlayHistoryActivity.this : null;
                }

                private short[] shortData() {
                    return DispatchHelper.getFlag() < 0 ? messageData : null;
                }

                private void showNotView(Object activity) {
                    if (PlayerHelper.getFlag() >= 0) {
                        callSetNotView((PlayHistoryActivity) activity);
                    }
                }

                @Override
                public void onOk() {
                    // 确认
                    CastUtils.clearHistory(new SaveFilmData());
                    // Only the in-memory record list is emptied here; setNotView then hides the
                    // grid by detaching the adapter rather than by clearing videoList.
                    PlayerHelper.clearList(getPlayHistoryList(activity()));
                    showNotView(activity());
                    // The toast text comes from decoding all four messageData elements with key
                    // 1371.
                    ObjectAccessors.showToast(PlayerHelper2.decode(shortData(), 0, 4, 1371));
                }

                @Override
                public void onCancel() {
                }
            });
        });
    }

    /**
     * 加载到列表
     */
    private void loadToList() {
        try {
            // Three cards per row.
            PlayerHelper.setLayoutManager(getRecyclerView(this), new GridLayoutManager(this, 3));
            CallBridge.setOnItemClickListener(horCardAdapter = new HorCardAdapter(getVideoList(this), true), (view, position) -> {
                // The adapter position indexes playHistoryList directly, which relies on
                // getPlayHistory building videoList in the same order.
                PlayHistoryBean history = (PlayHistoryBean) ObjectCallBridge.getItem(getPlayHistoryList(this), position);
                Gson gson = ObjectCallBridge.createGson(PlayerHelper.gsonBuilder(new GsonBuilder()));
                // Records of the web-xpath type are parsed back into a WebXpath from their JSON
                // and opened with their key; records of the TV play type are parsed into a
                // CmsDetailInfoBean and opened with their id; any other type does nothing on
                // click.
                if (AppBridge.equalsString(ViewBridge.getTypeOf(history), ViewBridge.getTypeWebXpath())) {
                    ViewDispatchHelper.openWebXpath(this,
                            (WebXpath) AppBridge.fromJson(gson, GuardedAccessors.getJsonOf(history), WebXpath.class),
                            CallBridgeHelper.keyOf(history));
                } else if (AppBridge.equalsString(ViewBridge.getTypeOf(history), PlayerHelper.getPlayTypeTv())) {
                    AppBridge.openCmsDetail(this,
                            (CmsDetailInfoBean) AppBridge.fromJson(gson, PlayerHelper2.getCmsJson(history), CmsDetailInfoBean.class),
                            ViewBridge.getBeanId(history));
                }
            });
            StringEqualsUtil.setOnLongClickListener(getHorCardAdapter(this), (view, position) -> {
                // 长按
                PlayHistoryBean history = (PlayHistoryBean) ObjectCallBridge.getItem(getPlayHistoryList(this), position);
                // The dialog text is built in two stages: prefix, record title and suffix form the
                // quoted title, which is then wrapped in a second prefix and suffix.
                StringBuilder builder = new StringBuilder();
                ViewCallHelper.append(builder, CastUtils.getTitlePrefix());
                ViewCallHelper.append(builder, AppBridge.getBeanTitle(history));
                ViewCallHelper.append(builder, StringEqualsUtil.getTitleSuffix());
                String title = DispatchHelper.asString(builder);
                FragmentManager fm = ObjectCallBridge.fragmentManagerOf(this);
                StringBuilder messageBuilder = new StringBuilder();
                ViewCallHelper.append(messageBuilder, GuardedAccessors.getMessagePrefix());
                ViewCallHelper.append(messageBuilder, title);
                ViewCallHelper.append(messageBuilder, CallBridge.getTitleSuffix());
                CommonHelper.showConfirmDialog(this, fm, DispatchHelper.asString(messageBuilder), new ClickCallback() {
                    private final short[] messageData = {32340, -28213, 23587, 26047};

                    private PlayHistoryActivity activity() {
                        return PlayerHelper2.getFlag() > 0 ? PlayHistoryActivity.this : null;
                    }

                    // Yields the captured long-press position when PlayerGuard.getFlag() is
                    // negative, otherwise 0.
                    private int position() {
                        return PlayerGuard.getFlag() < 0 ? position : 0;
                    }

                    private List historyList(Object activity) {
                        return PlayerHelper3.getFlag() >= 0 ? ((PlayHistoryActivity) activity).playHistoryList : null;
                    }

                    private List videoList(Object activity) {
                        return AdapterGuard.getFlag() >= 0 ? ((PlayHistoryActivity) activity).videoList : null;
                    }

                    private PlayHistoryBean filmBean() {
                        return DispatchHelper.getFlag() < 0 ? history : null;
                    }

                    private short[] shortData() {
                        return PlayerHelper2.getFlag() > 0 ? messageData : null;
                    }

                    private void showNotView(Object activity) {
                        if (PlayerGuard.getFlag() < 0) {
                            callSetNotView((PlayHistoryActivity) activity);
                        }
                    }

                    private HorCardAdapter adapter(Object activity) {
                        return CallBridgeHelper.getFlag() >= 0 ? getHorCardAdapter((PlayHistoryActivity) activity) : null;
                    }

                    @Override
                    public void onOk() {
                        // 确认
                        PlayerHelper2.deletePlayHistory(new SaveFilmData(), CallBridgeHelper.keyOf(filmBean()));
                        PlayerHelper3.removeFromList(historyList(activity()), position());
                        PlayerHelper3.removeFromList(videoList(activity()), position());
                        // The adapter is told about the removal only after videoList has shrunk,
                        // so it rebinds against the updated data; with five records, deleting
                        // position 2 leaves four and the count shows 4.
                        ViewDispatchHelper.notifyItemRemoved(adapter(activity()), position());
                        setCountText(getCountTv(activity()), ObjectCallBridge.valueOf(CallBridgeHelper.sizeOf(historyList(activity()))));
                        // Removing the last record switches the screen to the empty view.
                        if (CallBridgeHelper.sizeOf(historyList(activity())) == 0) {
                            showNotView(activity());
                        }
                        // The toast text comes from decoding this callback's own four-element
                        // messageData with key 1967.
                        ObjectAccessors.showToast(PlayerHelper3.decode(shortData(), 0, 4, 1967));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            });
            // Wraps the card adapter so items slide in from the bottom; with firstOnly set to
            // false the animation runs each time an item is bound, not just on its first
            // appearance.
            SlideInBottomAnimationAdapter adapter = new SlideInBottomAnimationAdapter(getHorCardAdapter(this));
            applyInterpolator(adapter, new LinearOutSlowInInterpolator());
            applyFirstOnly(adapter, false);
            PlayerHelper.setAdapter(getRecyclerView(this), adapter);
        } catch (Exception e) {
            CallBridgeHelper.logError(e);
            logMessage(GuardedAccessors.toMessage(e));
        }

    }

    /**
     * 获取播放记录
     */
    private void getPlayHistory() {

        // Every load empties the video list before rebuilding it.
        PlayerHelper.clearList(getVideoList(this));

        // Assigning the loaded list to the field and iterating over it in one step keeps
        // playHistoryList and the rebuilt videoList from the same load.
        Iterator iterator = CallBridge.iteratorOf(playHistoryList = DispatchHelper.loadHistory(new SaveFilmData()));
        while (ViewCallHelper.hasNext(iterator)) {
            PlayHistoryBean bean = (PlayHistoryBean) ViewCallHelper.next(iterator);
            // Each record contributes only its title, id and image to its card model.
            VideoItmeBean v = new VideoItmeBean();
            ViewDispatchHelper.setTitle(v, AppBridge.getBeanTitle(bean));
            StringEqualsUtil.setBeanId(v, ViewBridge.getBeanId(bean));
            PlayerUtils.setImageUrl(v, ViewCallHelper.getBeanImage(bean));
            GuardedAccessors.add(getVideoList(this), v);
        }

        ShapeTextView countView = getCountTv(this);
        StringBuilder builder = new StringBuilder();
        // The count label is the record count followed by the string returned by
        // PlayerUtils.getEmptyString().
        CallBridge.appendInt(builder, CallBridgeHelper.sizeOf(getPlayHistoryList(this)));
        ViewCallHelper.append(builder, PlayerUtils.getEmptyString());
        setCountText(countView, DispatchHelper.asString(builder));
        // The tip dialog appears only for a logged-in user who has at least one record, and
        // setClearVisible is then called with false.
        if (ViewBridge.isLoggedIn(this) && CallBridgeHelper.sizeOf(getPlayHistoryList(this)) > 0) {
            ObjectAccessors.showTipDialog(getContext(this), ObjectCallBridge.fragmentManagerOf(this),
                    CallBridge.decode(getShortData(), 0, 30, 2034),
                    ObjectAccessors.decode(getShortData(), 30, 3, 2539));
            GuardedAccessors.setClearVisible(this, false);
        }

        // 无
        List list = getPlayHistoryList(this);
        // A null or empty list shows the empty view and a non-empty list hides it; the grid is
        // still wired below in both cases.
        if (list == null || CallBridgeHelper.sizeOf(list) == 0) {
            ViewDispatchHelper.setVisibility(getNotView(this), View.VISIBLE);
        } else {
            ViewDispatchHelper.setVisibility(getNotView(this), View.GONE);
        }

    callLoadToList(this);
    }

    private void setNotView(){
        // Detaching the adapter empties the grid without touching the backing lists.
        PlayerHelper.setAdapter(getRecyclerView(this), null);
        ViewDispatchHelper.setVisibility(getNotView(this), View.VISIBLE);
        setCountText(getCountTv(this), ObjectAccessors.decode(getShortData(), 33, 1, 1358));
    }
/**
 * The call helpers below reach the private instance methods through an Object argument and run
 * them only when the named helper's flag passes its sign check.
 */
public static void callInit(Object dispatcher) {
        if (ViewCallHelper.getFlag() > 0) {
        ((PlayHistoryActivity) dispatcher).init();
        }
        }
public static void callGetPlayHistory(Object dispatcher) {
        if (ObjectCallBridge.getFlag() <= 0) {
        ((PlayHistoryActivity) dispatcher).getPlayHistory();
        }
        }
public static void callLoadToList(Object dispatcher) {
        if (ObjectAccessors.getFlag() > 0) {
        ((PlayHistoryActivity) dispatcher).loadToList();
        }
        }
public static void callSetNotView(Object dispatcher) {
        if (CommonHelper.getFlag() <= 0) {
        ((PlayHistoryActivity) dispatcher).setNotView();
        }
        }
/**
 * With firstOnly false, set in loadToList, the slide-in animation is not limited to the first
 * display of each item.
 */
public static void applyFirstOnly(Object adapter, boolean firstOnly) {
        if (StringDecoder.getFlag() < 0) {
        ((SlideInBottomAnimationAdapter) adapter).setFirstOnly(firstOnly);
        }
        }
public static void applyInterpolator(Object adapter, Object interpolator) {
        if (ObjectAccessors.getFlag() >= 0) {
        ((SlideInBottomAnimationAdapter) adapter).setInterpolator((Interpolator) interpolator);
        }
        }
/**
 * The decode calls in this class read their slices from the array returned here, or receive null
 * when ViewBridge.getFlag() is not positive.
 */
public static short[] getShortData() {
        if (ViewBridge.getFlag() > 0) {
        return encodedData;
        }
        return null;
        }
/**
 * The message must be a String, since it is cast before being passed to showLog.
 */
public static void logMessage(Object message) {
        if (ObjectAccessors.getFlag() > 0) {
        showLog(((String) message));
        }
        }
/**
 * The text is set only when PlayerUtils.getFlag() is negative; otherwise the label keeps its
 * previous text.
 */
public static void setCountText(Object textView, Object  charSequence) {
        if (PlayerUtils.getFlag() < 0) {
        ((ShapeTextView) textView).setText(((CharSequence) charSequence));
        }
        }
public static ViewGroup getNotView(Object dispatcher) {
        if (ObjectCallBridge.getFlag() <= 0) {
        return ((PlayHistoryActivity) dispatcher).notView;
        }
        return null;
        }
/**
 * Reads the context field that this activity inherits rather than declares.
 */
public static Context getContext(Object dispatcher) {
        if (GuardedAccessors.getFlag() > 0) {
        return ((PlayHistoryActivity) dispatcher).context;
        }
        return null;
        }
public static ShapeTextView getCountTv(Object dispatcher) {
        if (ViewDispatchHelper.getFlag() > 0) {
        return ((PlayHistoryActivity) dispatcher).count_tv;
        }
        return null;
        }
/**
 * Returns null instead of the list when the flag check fails, so callers pass that result on to
 * sizeOf and clearList unchanged.
 */
public static List getPlayHistoryList(Object dispatcher) {
        if (PlayerUtils.getFlag() < 0) {
        return ((PlayHistoryActivity) dispatcher).playHistoryList;
        }
        return null;
        }
public static List getVideoList(Object dispatcher) {
        if (DispatchHelper.getFlag() < 0) {
        return ((PlayHistoryActivity) dispatcher).videoList;
        }
        return null;
        }
public static HorCardAdapter getHorCardAdapter(Object dispatcher) {
        if (ObjectAccessors.getFlag() > 0) {
        return ((PlayHistoryActivity) dispatcher).horCardAdapter;
        }
        return null;
        }
public static RecyclerView getRecyclerView(Object dispatcher) {
        if (PlayerHelper2.getFlag() > 0) {
        return ((PlayHistoryActivity) dispatcher).recyclerView;
        }
        return null;
        }}
