/*
 * Shows a grid of live channels read from a cached JSON list and plays the chosen stream with an
 * AliPlayer drawn onto a SurfaceView. onViewCreated stores the root view and runs init, which
 * finds the views, wires the play/pause button, hooks the surface callbacks, parses the cached
 * channels and fills the grid. The player is created lazily by initPlayer, from surfaceCreated or
 * startPlayer, and its listeners keep playState, the button text and the loading and pause
 * overlays in step. Most helpers are static: they take Object, cast it, and act only when a
 * guard's isReady() comparison passes, otherwise doing nothing or returning null or 0. onDestroy
 * stops and releases the player.
 */
package com.elroro.lush.life.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.R;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseFragment;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.LiveBean;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerGuard;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerSettings;
import com.elroro.lush.life.player.PlayerViews;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.GuardFlags;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewSupport;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.elroro.lush.life.player.PlayerHelper3;

public class LiveFragment extends BaseFragment {


    /**
     * View references filled in by init() from the inflated layout; they stay null until init has
     * run.
     */
    SurfaceView surfaceView;
    /**
     * Root view saved in onViewCreated; getView(this) in this class resolves to the static
     * getView(Object) below, which returns this field rather than the fragment's own view.
     */
    View view;
    ViewGroup loading;
    Button btn_play;
    /**
     * Created lazily by initPlayer and nulled in onDestroy, so a later startPlayer would build a
     * new player.
     */
    AliPlayer aliPlayer;
    ViewGroup pause_view;
    View btn_start;
    /**
     * Last state reported by the state listener; the play button compares it with the started
     * state to choose between pause and start.
     */
    int playState = PlayerHelper4.idlePlayState();
    /**
     * Position of the last clicked channel in cctvList.
     */
    int currentIndex = 0;
    /**
     * Starts empty and is replaced by readTvData; loadToList returns early while it has no items.
     */
    List<LiveBean> cctvList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stop comes before release, and the field is cleared so getAliPlayer reports no player
        // afterwards.
        if (aliPlayer != null) {
            aliPlayer.stop();
            aliPlayer.release();
            aliPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view to the
        // container itself.
        View view = CastUtils.inflate(inflater, R.layout.fragment_live, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before init because every view lookup in init goes through this field.
        this.view = view;
        initIfReady(this);
    }

    /**
     * Order matters: views are found first because the button listener and surface callback use
     * them, and readTvDataIfReady runs before loadToListIfReady, which reads cctvList.
     */
    void init() {
        surfaceView = (SurfaceView) PlayerViews.findViewById(getView(this), R.id.surface_view);
        loading = (ViewGroup) PlayerViews.findViewById(getView(this), R.id.loading);
        btn_play = (Button) PlayerViews.findViewById(getView(this), R.id.btn_play);
        pause_view = (ViewGroup) PlayerViews.findViewById(getView(this), R.id.pause_view);
        btn_start = PlayerViews.findViewById(getView(this), R.id.btn_start);
        GuardedAccessors.setOnClickListener(getBtnPlay(this), (View.OnClickListener) (v) -> {
            // If playState equals CallBridgeHelper.getStartedState() the button calls pause; for
            // every other state it calls start.
            if (getPlayState(this) == CallBridgeHelper.getStartedState()) {
                pauseAliPlayer(getAliPlayer(this));
            } else {
                startAliPlayerIfReady(getAliPlayer(this));
            }
        });
        setupVideoView(this);
        readTvDataIfReady(this);
        loadToListIfReady(this);
    }

    void readTvData() {
        // Reads the cached channel JSON; the cache key is built from codeTable.
        String json = GuardedAccessors.readFromCache(CallBridge.getContext(this), PlayerUtils.decodeChars(getCodeTable(), 11, 14, 2496));
        // cctvList takes whatever parseLiveList returns, which is null when that method's guard
        // fails.
        cctvList = parseLiveList(json);
    }


    /**
     * Turns a JSON array into LiveBeans in array order, each taking a name and a URL read under
     * two keys built from codeTable; a two-element array gives two beans. Any exception, such as
     * malformed JSON or a null string, discards the whole list: the error is logged and an empty
     * list is returned, so the grid simply shows nothing.
     */
    static List<LiveBean> getLiveList(String json) {
        try {
            List<LiveBean> list = new ArrayList<>();
            JSONArray jsonList = new JSONArray(json);
            for (int i = 0; i < GuardedAccessors.lengthOf(jsonList); i++) {
                LiveBean bean = new LiveBean();
                JSONObject jsonObject = PlayerUtils.getJsonObject(jsonList, i);
                ViewDispatchHelper.setChannelName(bean, StringEqualsUtil.getJsonString(jsonObject, GuardedAccessors.decode(getCodeTable(), 0, 4, 718)));
                CallBridge.setChannelUrl(bean, StringEqualsUtil.getJsonString(jsonObject, ViewBridge.keyFor(getCodeTable(), 4, 3, 1621)));
                GuardedAccessors.addItem(list, bean);
            }
            return list;
        } catch (Exception e) {
            CallBridgeHelper.logError(e);
            // The message is logged with an empty argument array, so no format arguments are
            // filled in.
            logInfo(GuardedAccessors.textOf(e), new Object[0]);
            return new ArrayList<>();
        }
    }

    /**
     * Table passed to the decode helpers to build the cache key, the JSON field names and the
     * player trace id.
     */
    private static final short[] codeTable = {672, 687, 675, 683, 1568, 1575, 1593, 2815, 2811, 2803, 2815, 2476, 2473, 2486, 2469, 2463, 2467, 2467, 2484, 2486, 2542, 2474, 2483, 2479, 2478};

    /**
     * Hands out the table only when CastUtils.isReady() is zero or less; otherwise callers receive
     * null.
     */
    public static short[] getCodeTable() { return CastUtils.isReady() <= 0 ? codeTable : null; }

    /**
     * Builds a name list parallel to cctvList, so an adapter position indexes straight into
     * cctvList.
     */
    private void loadToList() {
        if (CallBridgeHelper.size(getCctvList(this)) == 0) return;
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < CallBridgeHelper.size(getCctvList(this)); i++) {
            GuardedAccessors.add(list, CallBridge.nameOf((LiveBean) ObjectCallBridge.getListItem(getCctvList(this), i)));
        }

        RecyclerView recyclerView = (RecyclerView) PlayerViews.findViewById(getView(this), R.id.recycler_view);
        ChannelListAdapter adapter = new ChannelListAdapter(list, -1);
        // The clicked position is used unchanged as the cctvList index, which holds because names
        // were added in list order; the channel's URL is passed to CallBridge.sendChannel.
        PlayerHelper4.setOnItemClickListener(adapter, (v, position) -> {
            currentIndex = position;
            CallBridge.sendChannel(this, ViewBridge.urlOf((LiveBean) ObjectCallBridge.getListItem(getCctvList(this), position)));

        });
        // Three columns laid out vertically, so for example seven channels fill three rows (3, 3,
        // 1).
        GridLayoutManager manager = new GridLayoutManager(CallBridge.getContext(this), 3);
        PlayerHelper.setOrientation(manager, GridLayoutManager.VERTICAL);
        PlayerHelper.setLayoutManager(recyclerView, manager);
        // The scroll position is set to the top before the adapter is attached.
        DispatchHelper.setScrollPosition(recyclerView, 0);
        PlayerHelper.setAdapter(recyclerView, adapter);
    }


    /**
     * Info events are accepted and ignored.
     */
    static void onInfo(InfoBean infoBean) {
    }

    /**
     * The early return lets both surfaceCreated and startPlayer call this without creating a
     * second player; it then sets fast start, the trace id, the listeners and the scale mode on
     * the new player.
     */
    private void initPlayer() {
        if (getAliPlayer(this) != null)
            return;
        aliPlayer = createAliPlayer(CallBridge.getContext(this));

        setFastStart(aliPlayer, true);
        setTraceId(getAliPlayer(this), PlayerUtils.decodeChars(getCodeTable(), 7, 4, 2710));
        // Any playback error stops the player; the button and overlays are then driven only by the
        // state listener.
        setErrorListener(getAliPlayer(this), (IPlayer.OnErrorListener) (ErrorInfo errorInfo) -> {
            stopAliPlayer(getAliPlayer(this));
        });
        setPreparedListener(getAliPlayer(this), (IPlayer.OnPreparedListener) () -> {
            onPlayerPrepared(this);
        });
        setInfoListener(getAliPlayer(this), (IPlayer.OnInfoListener) LiveFragment::onInfo);
        // Shows the loading overlay when buffering begins (0 is View.VISIBLE) and hides it when
        // buffering ends (8 is View.GONE); progress updates are ignored.
        setLoadingListener(getAliPlayer(this), new IPlayer.OnLoadingStatusListener() {
            // Helpers that resolve the outer fragment and its loading view through guard checks,
            // returning null when a check fails.
            ViewGroup loadingOf(Object bean) {
                LiveFragment fragment = (LiveFragment) bean;
                if (GuardFlags.isReady() >= 0)
                    return fragment.loading;
                return null;
            }

            LiveFragment outerFragment() {
                if (PlayerViews.isReady() <= 0)
                    return LiveFragment.this;
                return null;
            }

            @Override
            public void onLoadingBegin() {
                ViewDispatchHelper.setVisibility(loadingOf(outerFragment()), 0);
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
            }

            @Override
            public void onLoadingEnd() {
                ViewDispatchHelper.setVisibility(loadingOf(outerFragment()), 8);
            }
        });

        // 3: playing, 4: paused
        setStateListener(getAliPlayer(this), (IPlayer.OnStateChangedListener) (int newState) -> {
            // playState is updated before the UI so the button handler always sees the newest
            // state.
            playState = newState;
            // Playing shows the pause label and hides the pause overlay; every other state shows
            // the play label, and only the paused state also shows the overlay. For example, state
            // 4 gives the play label with the overlay visible.
            if (newState == 3) {
                ObjectCallBridge.setText(getBtnPlay(LiveFragment.this), ViewBridge.getString(this, R.string.pause_ui));
                ViewDispatchHelper.setVisibility(getPauseView(LiveFragment.this), 8);
            } else {
                ObjectCallBridge.setText(getBtnPlay(LiveFragment.this), ViewBridge.getString(this, R.string.play_ui));
            }
            if (newState == 4) {
                ViewDispatchHelper.setVisibility(getPauseView(LiveFragment.this), 0);
            }
        });
        // PlayerHelper3.getScaleEnabled picks fill (crop to cover the surface) over fit (whole
        // frame, possibly with bars).
        setScaleMode(getAliPlayer(this), PlayerHelper3.getScaleEnabled(CallBridge.getContext(this)) ? fillScaleMode() : defaultScaleMode());
    }

    /**
     * Runs from the prepared callback, hiding the loading overlay once the stream can play.
     */
    private void onPlayerPrepared() {
        ViewDispatchHelper.setVisibility(getLoading(this), 8);
    }

    /**
     * Each call gives the existing player a new source and prepares it again; because auto play is
     * on, playback starts after preparation without a separate start call.
     */
    public void startPlayer(String url) {
        //判断播放器时候被初始化了,如果没有则初始化
        if (getAliPlayer(this) == null)
            initPlayerIfNeeded(this);
        //设置播放源
        UrlSource source = new UrlSource();
        setUri(source, url);
        //设置播放源
        setDataSource(getAliPlayer(this), source);
        //设置自动播放为true
        setAutoPlay(getAliPlayer(this), true);
        //开始准备阶段，开始准备后，等待准备成功和出错回调。
        prepareAliPlayer(getAliPlayer(this));
    }

    /**
     * Ties the player to the SurfaceView: on creation the player is made if needed and given the
     * surface, size changes are forwarded, and on destruction the surface is detached by setting
     * it to null.
     */
    private void setVideoView() {
        CastHelper.addCallback(PlayerHelper.getHolder(getSurfaceView(this)), new SurfaceHolder.Callback() {
            LiveFragment outerFragment() {
                if (PlayerViews.isReady() < 0)
                    return LiveFragment.this;
                return null;
            }

            AliPlayer playerOf(Object bean) {
                LiveFragment fragment = (LiveFragment) bean;
                if (CommonHelper.isReady() <= 0)
                    return fragment.aliPlayer;
                return null;
            }

            void initPlayerOf(Object bean) {
                if (DispatchHelper.isReady() <= 0)
                    initPlayerIfNeeded(bean);
            }

            void notifySurfaceChanged(Object bean) {
                AliPlayer player = (AliPlayer) bean;
                if (ViewBridge.isReady() > 0)
                    player.surfaceChanged();
            }

            void setPlayerSurface(Object bean, Object surface) {
                AliPlayer player = (AliPlayer) bean;
                if (PlayerSettings.isReady() >= 0)
                    player.setSurface((Surface) surface);
            }

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // The player must exist before the surface is attached, so initPlayerOf runs
                // first.
                initPlayerOf(outerFragment());
                setPlayerSurface(playerOf(outerFragment()), CommonHelper.getSurface(surfaceHolder));
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                notifySurfaceChanged(playerOf(outerFragment()));
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Detaching the surface keeps the player from drawing onto a surface that no
                // longer exists.
                setPlayerSurface(playerOf(outerFragment()), null);
            }
        });
    }

    /**
     * Starts playback only when its guard passes; the same cast-and-guard pattern is used by every
     * player helper below, with a comparison that differs per method.
     */
    public static void startAliPlayerIfReady(Object bean) {
        AliPlayer player = (AliPlayer) bean;
        if (PlayerUtils.isReady() < 0)
            player.start();
    }

    public static void pauseAliPlayer(Object bean) {
        AliPlayer player = (AliPlayer) bean;
        if (ViewBridge.isReady() > 0)
            player.pause();
    }

    public static void setFastStart(Object bean, boolean fastStart) {
        AliPlayer player = (AliPlayer) bean;
        if (PlayerGuard.isReady() >= 0)
            player.setFastStart(fastStart);
    }

    public static void setStateListener(Object bean, Object listener) {
        AliPlayer player = (AliPlayer) bean;
        IPlayer.OnStateChangedListener finalListener = (IPlayer.OnStateChangedListener) listener;
        if (GuardedAccessors.isReady() >= 0)
            player.setOnStateChangedListener(finalListener);
    }

    public static void setInfoListener(Object bean, Object listener) {
        AliPlayer player = (AliPlayer) bean;
        Object finalListener = listener;
        if (ViewSupport.isReady() >= 0)
            player.setOnInfoListener((IPlayer.OnInfoListener) finalListener);
    }

    public static void setPreparedListener(Object bean, Object listener) {
        AliPlayer player = (AliPlayer) bean;
        if (PlayerHelper.isReady() >= 0)
            player.setOnPreparedListener((IPlayer.OnPreparedListener) listener);
    }

    public static void prepareAliPlayer(Object bean) {
        AliPlayer player = (AliPlayer) bean;
        if (DispatchHelper.isReady() < 0)
            player.prepare();
    }

    /**
     * Fit scaling keeps the whole frame inside the surface; returns null when the guard fails.
     */
    public static IPlayer.ScaleMode defaultScaleMode() {
        if (PlayerViews.isReady() < 0)
            return IPlayer.ScaleMode.SCALE_ASPECT_FIT;
        return null;
    }

    /**
     * Builds the channel grid when its guard passes.
     */
    public static void loadToListIfReady(Object bean) { LiveFragment fragment = (LiveFragment) bean; if (PlayerViews.isReady() <= 0) fragment.loadToList(); }

    public static void initIfReady(Object bean) {
        LiveFragment fragment = (LiveFragment) bean;
        if (ViewBridge.isReady() >= 0)
            fragment.init();
    }

    public static void setDataSource(Object bean, Object source) {
        AliPlayer player = (AliPlayer) bean;
        if (CallBridgeHelper.isReady() > 0)
            player.setDataSource((UrlSource) source);
    }

    public static ViewGroup getLoading(Object bean) {
        LiveFragment fragment = (LiveFragment) bean;
        if (CommonHelper.isReady() <= 0)
            return fragment.loading;
        return null;
    }

    /**
     * Returns null both when no player exists and when the guard fails, and startPlayer treats
     * either case as needing initPlayer.
     */
    public static AliPlayer getAliPlayer(Object bean) {
        LiveFragment fragment = (LiveFragment) bean;
        if (ObjectCallBridge.isReady() < 0)
            return fragment.aliPlayer;
        return null;
    }

    public static void setLoadingListener(Object bean, Object listener) {
        AliPlayer player = (AliPlayer) bean;
        Object finalListener = listener;
        if (GuardedAccessors.isReady() > 0)
            player.setOnLoadingStatusListener((IPlayer.OnLoadingStatusListener) finalListener);
    }

    /**
     * Returns 0 instead of the stored state when the guard fails.
     */
    public static int getPlayState(Object bean) {
        LiveFragment fragment = (LiveFragment) bean;
        if (ViewBridge.isReady() > 0)
            return fragment.playState;
        return 0;
    }

    public static void setScaleMode(Object bean, Object mode) {
        AliPlayer player = (AliPlayer) bean;
        Object finalMode = mode;
        if (PlayerHelper.isReady() > 0)
            player.setScaleMode((IPlayer.ScaleMode) finalMode);
    }

    /**
     * Creates a new player from the given Context, or returns null when the guard fails.
     */
    public static AliPlayer createAliPlayer(Object context) {
        Context finalContext = (Context) context;
        if (PlayerGuard.isReady() >= 0)
            return AliPlayerFactory.createAliPlayer(finalContext);
        return null;
    }

    public static void setTraceId(Object bean, Object traceId) {
        AliPlayer player = (AliPlayer) bean;
        Object finalTraceId = traceId;
        if (ObjectCallBridge.isReady() <= 0)
            player.setTraceId((String) finalTraceId);
    }

    /**
     * The guard only decides whether initPlayer is reached; initPlayer itself skips creation when
     * a player already exists.
     */
    public static void initPlayerIfNeeded(Object bean) {
        LiveFragment fragment = (LiveFragment) bean;
        if (CommonHelper.isReady() < 0)
            fragment.initPlayer();
    }

    public static void onPlayerPrepared(Object bean) {
        LiveFragment fragment = (LiveFragment) bean;
        if (ObjectAccessors.isReady() > 0)
            fragment.onPlayerPrepared();
    }

    public static void setupVideoView(Object bean) {
        LiveFragment fragment = (LiveFragment) bean;
        if (PlayerUtils.isReady() < 0)
            fragment.setVideoView();
    }

    /**
     * args must be an Object[] for the cast to succeed, as in the empty array passed from
     * getLiveList.
     */
    public static void logInfo(Object msg, Object args) {
        String message = (String) msg;
        if (PlayerGuard.isReady() > 0)
            Logger.i(message, (Object[]) args);
    }

    public static void readTvDataIfReady(Object bean) {
        LiveFragment fragment = (LiveFragment) bean;
        if (CastHelper.isReady() >= 0)
            fragment.readTvData();
    }

    public static void setErrorListener(Object bean, Object listener) {
        AliPlayer player = (AliPlayer) bean;
        Object finalListener = listener;
        if (ViewDispatchHelper.isReady() >= 0)
            player.setOnErrorListener((IPlayer.OnErrorListener) finalListener);
    }

    /**
     * Returns the parsed list, or null when the guard fails.
     */
    public static List parseLiveList(Object json) {
        String jsonStr = (String) json;
        if (ViewSupport.isReady() > 0)
            return getLiveList(jsonStr);
        return null;
    }

    /**
     * Fill scaling covers the whole surface and crops the frame edges; returns null when the guard
     * fails.
     */
    public static IPlayer.ScaleMode fillScaleMode() {
        if (PlayerUtils.isReady() < 0)
            return IPlayer.ScaleMode.SCALE_ASPECT_FILL;
        return null;
    }

    public static void setUri(Object bean, Object uri) {
        UrlSource source = (UrlSource) bean;
        Object finalUri = uri;
        if (ObjectAccessors.isReady() > 0)
            source.setUri((String) finalUri);
    }

    public static void setAutoPlay(Object bean, boolean autoPlay) {
        AliPlayer player = (AliPlayer) bean;
        if (PlayerUtils.isReady() < 0)
            player.setAutoPlay(autoPlay);
    }

    public static SurfaceView getSurfaceView(Object bean) {
        LiveFragment fragment = (LiveFragment) bean;
        if (ViewDispatchHelper.isReady() > 0)
            return fragment.surfaceView;
        return null;
    }

    /**
     * Returns the stored root view, not the fragment's own getView(), or null when the guard
     * fails.
     */
    public static View getView(Object bean) {
        LiveFragment fragment = (LiveFragment) bean;
        if (PlayerViews.isReady() < 0)
            return fragment.view;
        return null;
    }

    public static ViewGroup getPauseView(Object bean) {
        LiveFragment fragment = (LiveFragment) bean;
        if (DispatchHelper.isReady() < 0)
            return fragment.pause_view;
        return null;
    }

    public static Button getBtnPlay(Object bean) {
        LiveFragment fragment = (LiveFragment) bean;
        if (GuardedAccessors.isReady() > 0)
            return fragment.btn_play;
        return null;
    }

    /**
     * Stops the player, which the error listener relies on.
     */
    public static void stopAliPlayer(Object bean) {
        AliPlayer player = (AliPlayer) bean;
        if (DispatchHelper.isReady() <= 0)
            player.stop();
    }

    /**
     * Returns the raw list, so callers cast each item to LiveBean themselves.
     */
    public static List getCctvList(Object bean) {
        LiveFragment fragment = (LiveFragment) bean;
        if (PlayerSettings.isReady() > 0)
            return fragment.cctvList;
        return null;
    }
}
