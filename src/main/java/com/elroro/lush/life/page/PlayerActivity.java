/*
 * Plays one film or series and shows its details, with a player fragment above a detail panel that
 * lists the sources (channels) and episodes (serials). onCreate finds the fragment, and init reads
 * the start indices, replaces the play type bean, asks a CMS for fresh TV details and restores
 * indices from play history. onResume calls getFilmType only while nothing is loaded; the detail
 * then comes from a parsed web page, a CMS bean or a local path, and goes through the bundle's
 * playerDetailInfo, setDetailInfo, the channel and serial lists and startPlay. The bundle's
 * currentChannelIndex and currentSerialsIndex are the state that playback, download, favorites and
 * history all read. DLNA casting binds in onStart and unbinds in onStop, and the devices it finds
 * collect in deviceList behind a picker dialog.
 */
package com.elroro.lush.life.page;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dmc.control.IServiceAction;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.elroro.lush.life.R;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.SortListAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.ChannelListBean;
import com.elroro.lush.life.bean.CmsChannelBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.PlayTypeBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.callback.VCallback;
import com.elroro.lush.life.common.SaveFilmData;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.AriaHandle;
import com.elroro.lush.life.network.NetRequest;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerViewModel;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.Dialog;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.shape.view.ShapeTextView;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.timmy.tdialog.TDialog;

import gdut.bsx.share2.Share2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.fourthline.cling.model.meta.Device;
import org.litepal.crud.callback.SaveCallback;
import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class PlayerActivity extends BaseActivity {
    /**
     * Text table of 157 entries, read in slices by a start, a length and a per-call number. The
     * slices used here lie end to end from 0 to 157, so inserting or removing entries moves every
     * later slice and each call site's start must change with it.
     */
    private static final short[] encodedChars = {2408, 2420, 2420, 2416, 789, 789, 839, 848, 859, 848, 834, 869, 857, 852,
            844, 881, 848, 833, 852, 860, 857, 21773, 24012, -30852, 22301, 1253, 1253, 1253, 600, 595, 602, 597, 597,
            606, 599, 626, 597, 607, 606, 579, 934, 944, 935, 956, 948, 953, 934, 924, 955, 945, 944, 941, 24272,
            -25999, 3223, 2186, 1405, 19563, 27972, -694, 629, 547, 24438, 27550, -1136, 1199, 1273, 2524, 672, 2403,
            2207, 1073, 1138, 1135, 1067, 21505, 25608, 23379, 23491, 18424, -31090, -24596, 23524, 24757, 26735, 30467,
            31738, 28100, -28826, -25039, -29173, 21504, 23910, -1620, 25408, 27253, 18603, -30243, -1620, -29353,
            -26967, 25673, 22486, 18550, -26950, -26893, 1659, 1639, 1639, 1635, 13213, 674, 737, 764, 696, 13799, 1510,
            19431, -30063, 23773, -30519, 28458, 23588, 17962, -24852, 18092, 2027, 2039, 2039, 2035, -29994, 23223,
            -32601, -28176, 24145, 24097, 18252, 2383, 2383, 2383, 20565, 25297, 20440, 27385, -29172, 22278, 13771,
            1874, 1809, 1804, 1864, 13577, 1288, 19209, -30081, 24206, 26386};
    /**
     * Two halves of four entries: entries 4 to 8 are shown when a seek on the cast device
     * succeeds, entries 0 to 4 when it fails.
     */
    private static final short[] seekToChars = {23758, -29442, 23060, -29184, 24032, -29232, 24603, 20628};
    /**
     * One six-entry slice, shown only when stopping the cast device succeeds.
     */
    private static final short[] stopChars = {25725, 23207, 25157, 25558, 22196, 28042};
    /**
     * Like seekToChars: entries 4 to 8 are shown when play on the device succeeds, entries 0 to 4
     * when it fails.
     */
    private static final short[] playChars = {28314, 28425, 21254, -30958, 25551, 25180, 25970, 22013};

    @ViewInject(R.id.btn_share)
    private View btn_share;
    @ViewInject(R.id.btn_dlna)
    private View btn_dlna;
    @ViewInject(R.id.detail_layout)
    public ViewGroup detail_layout;
    @ViewInject(R.id.local_detail_layout)
    public ViewGroup local_detail_layout;
    @ViewInject(R.id.local_name_tv)
    private TextView local_name_tv;
    @ViewInject(R.id.btn_download)
    private View btn_download;
    /**
     * Heart label: colorRed while a favorite exists for currentDetailUrlOrId, textDark otherwise.
     * isFavorited, favoriteFilm and lambdaFavoriteResult keep the colour in step with the store.
     */
    @ViewInject(R.id.tv_like)
    TextView tv_like;
    /**
     * Hidden page used by getWebM3u8 to load an episode page and report the stream URL it finds.
     */
    @ViewInject(R.id.webView)
    WebView webView;
    @ViewInject(R.id.to_download)
    public ViewGroup to_download;
    @ViewInject(R.id.favorite)
    private View favorite;
    @ViewInject(R.id.iv_cover)
    ImageView iv_cover;
    @ViewInject(R.id.name_tv)
    private TextView name_tv;
    @ViewInject(R.id.actor_tv)
    private TextView actor_tv;
    @ViewInject(R.id.director_tv)
    private TextView director_tv;
    @ViewInject(R.id.year_tv)
    private ShapeTextView year_tv;
    @ViewInject(R.id.type_tv)
    private TextView type_tv;
    @ViewInject(R.id.desc_tv)
    private TextView desc_tv;
    /**
     * Shown by getFilmDetail while a page loads and hidden again at the end of setDetailInfo.
     */
    @ViewInject(R.id.loadView)
    ViewGroup loadingView;
    /**
     * Store for favorites and play history. Both are looked up and deleted by
     * currentDetailUrlOrId.
     */
    private final SaveFilmData saveFilmData = new SaveFilmData();
    /**
     * Set once in onCreate from a ViewModelProvider bound to this activity.
     */
    public PlayerViewModel mViewModel;

    /**
     * Toggles the favorite. An existing one is deleted and the label is greyed at once, while a
     * new one is saved first and the label is only turned red when the save callback reports
     * success. A local entry always takes the add branch, because isFavorited returns false for
     * the local type.
     */
    private void favoriteFilm() {
        if (isFavorited()) {
            ViewUtils.deleteFavorite(saveFilmData, currentDetailUrlOrId);
            AppBridge.setTextColorRes(tv_like, StringEqualsUtil.getColor(ViewUtils.getContext(PlayerActivity.this), R.color.textDark));
        } else {
            FavoriteFilmBean filmBean = new FavoriteFilmBean();
            ObjectCallBridge.setFilmName(filmBean, ObjectAccessors.getChannelIndex(PlayerHelper4.getBundle(PlayerActivity.this)));
            AppBridge.setFilmCover(filmBean, PlayerHelper2.getSerialsIndex(PlayerHelper4.getBundle(PlayerActivity.this)));
            CastUtils.setFilmYear(filmBean, (long) GuardedAccessors.getPlayerDetail(playerFragment).getLeftSeekBar().getProgress());
            ObjectAccessors.setFilmType(filmBean, StringEqualsUtil.getChannelName(playTypeBean));
            ObjectCallBridge.setFilmActor(filmBean, CastUtils.getFilmName(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this))));
            // Cover URL from the bundle's detail. The movie branch below may replace it with a
            // prefixed form.
            String pln = AppBridge.getCoverUrl(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this)));
            ViewUtils.setFilmPic(filmBean, pln);
            // For web (movie) entries, a cover that does not match the pattern from slice 0–4 gets
            // the xpath's web URL in front of it. Both the page URL and the serialised xpath are
            // stored so the entry can be reopened later.
            if (AppBridge.equalsText(CastHelper.getChannelType(playTypeBean), ViewBridge.getPlayTypeMovie())) {
                ViewBridge.setFilmPlayType(filmBean, ViewBridge.getPlayTypeMovie());
                WebXpath xpathBean = CallBridgeHelper.getXpath(playTypeBean);
                if (!StringEqualsUtil.matchesText(pln, StringEqualsUtil.decodeText(encodedChars, 0, 4, 2304))) {
                    StringBuilder builder = new StringBuilder();
                    ViewUtils.appendText(builder, PlayerHelper.getWebUrl(xpathBean));
                    ViewUtils.appendText(builder, pln);
                    ViewUtils.setFilmPic(filmBean, DispatchHelper.buildString(builder));
                }
                // The field written by setFilmTime gets currentDetailUrlOrId for movies. For TV it
                // gets the text derived from the detail bean's raw value, as on the TV branch
                // below.
                ObjectCallBridge.setFilmTime(filmBean, currentDetailUrlOrId);
                Gson gson = ObjectCallBridge.createGson(PlayerHelper.gsonBuilder(new GsonBuilder()));
                // Empties the xpath's temp list before it is serialised, so its contents stay out
                // of the stored JSON. This clears the live xpath held by playTypeBean too, not a
                // copy.
                PlayerHelper.clearList(PlayerHelper4.getXpathTemp(xpathBean));
                CastHelper.setFilmXpath(filmBean, CommonHelper.toJsonXpath(gson, xpathBean));
            } else if (AppBridge.equalsText(CastHelper.getChannelType(playTypeBean), PlayerHelper.getPlayTypeTv())) {
                ViewBridge.setFilmPlayType(filmBean, PlayerHelper.getPlayTypeTv());
                ObjectCallBridge.setFilmTime(filmBean, ViewBridge.getFilmTimeText(PlayerHelper.getFilmTimeRaw(StringEqualsUtil.getDetailBean(playTypeBean))));
                PlayerHelper4.setFilmSeries(filmBean, CommonHelper.toJsonXpath(ObjectCallBridge.createGson(PlayerHelper.gsonBuilder(new GsonBuilder())), StringEqualsUtil.getDetailBean(playTypeBean)));
            }
            // The save runs with a callback. Only its result decides whether the label turns red
            // or a failure toast is shown.
            saveFilmData.addFavorite(filmBean, (new SaveCallback() {
                @Override
                public void onFinish(boolean flag) {
                    PlayerActivity.this.lambdaFavoriteResult(flag);
                }
            }));
        }
    }

    /**
     * Called from the save callback in favoriteFilm: red label on success, a toast with the
     * failure text otherwise.
     */
    public void lambdaFavoriteResult(boolean success) {
        if (success) {
            AppBridge.setTextColorRes(tv_like, StringEqualsUtil.getColor(ViewUtils.getContext(this), R.color.colorRed));
        } else {
            showToast(PlayerHelper3.getFavoriteFailText());
        }

    }

    /**
     * Returns whether a favorite exists and, as a side effect, recolours tv_like to match. init
     * calls it only for that colour. A local entry returns false and the label is left as it was.
     */
    private boolean isFavorited() {
        if (AppBridge.equalsText(PlayerHelper.getChannelTypeRaw(this), CallBridgeHelper.getPlayTypeLocal())) {
            return false;
        } else {
            if (CallBridgeHelper.sizeOf(GuardedAccessors.queryFavorite(saveFilmData, currentDetailUrlOrId)) > 0) {
                AppBridge.setTextColorRes(tv_like, StringEqualsUtil.getColor(ViewUtils.getContext(this), R.color.colorRed));
                return true;
            } else {
                AppBridge.setTextColorRes(tv_like, StringEqualsUtil.getColor(ViewUtils.getContext(this), R.color.textDark));
                return false;
            }
        }

    }

    /**
     * Runs the favorite-specific permission check; success goes on to favoriteFilm and a refusal
     * does nothing. onRequestPermissionsResult also calls favoriteFilm for the same request code
     * once it is granted.
     */
    public void onFavoriteClick(View v) {
        ObjectAccessors.checkPermission(this, PlayerActivity.this, AppBridge.getActivityFragmentManager(this), StringEqualsUtil.getFavoriteRequestCode(), (new VCallback() {
            @Override
            public void success() {
                PlayerActivity.this.favoriteFilm();
            }

            @Override
            public void fail() {
            }
        }));
    }

    public void onDownloadClick(View v) {
        download();
    }

    /**
     * Order matters: the channel filter runs before the permission check, so a blocked channel
     * shows its hint without any permission prompt.
     */
    private void download() {
        if (unableDownload()) {
            return;
        }
        ObjectAccessors.checkPermission(this, PlayerActivity.this, AppBridge.getActivityFragmentManager(this), CastHelper.getDownloadRequestCode(), (new VCallback() {
            @Override
            public void success() {
                PlayerActivity.this.showDownloadDialog();
            }

            @Override
            public void fail() {
            }
        }));
    }

    /**
     * Shared text is the header, then the title from name_tv, the suffix and the appUrl string
     * resource, in that order. It is handed to the system share sheet with the configured type and
     * title.
     */
    public void onShareClick(View v) {
        String downUrl = StringEqualsUtil.getShareHeader();
        StringBuilder builder = new StringBuilder();
        ViewUtils.appendText(builder, downUrl);
        PlayerHelper4.appendDownloadName(builder, AppBridge.getDownloadName(name_tv));
        ViewUtils.appendText(builder, ObjectAccessors.getShareSuffix());
        ViewUtils.appendText(builder, StringEqualsUtil.getAppUrl(ViewUtils.getContext(this), R.string.appUrl));
        String url = DispatchHelper.buildString(builder);
        new Share2.Builder(PlayerActivity.this)
                .setContentType(AppBridge.getShareType())
                .setTextContent(url)
                .setTitle(AppBridge.getShareTitle())
                .build()
                .shareBySystem();
    }

    /**
     * Opens DownloadActivity. This listener is attached in initEvent to the download-manage view
     * that startDownload and showDownManageBtn make visible.
     */
    public void onDownloadManageClick(View v) {
        Intent intent = new Intent(PlayerActivity.this, DownloadActivity.class);
        ObjectCallBridge.startActivity(PlayerActivity.this, intent);
    }

    /**
     * Opens the info dialog for the detail currently held in the bundle.
     */
    public void onInfoClick(View v) {
        ViewBridge.showInfo(PlayerActivity.this, AppBridge.getActivityFragmentManager(PlayerActivity.this), PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this)));
    }

    /**
     * Replaced in init by ObjectAccessors.newPlayTypeBean(). onDestroy resets the shared
     * PublicVar.playTypeBean, not this field.
     */
    private PlayTypeBean playTypeBean = new PlayTypeBean();
    /**
     * Key for favorites and play history, and the id of the cast item. init sets it from the play
     * type bean's detail URL.
     */
    private String currentDetailUrlOrId;
    /**
     * Both fields start as lookupDefault() through the chained assignment. init then overwrites
     * them, channelType with the play type bean's channel type.
     */
    public String channelType = currentDetailUrlOrId = PlayerUtils.lookupDefault();

    /**
     * Builds the folder as download path + title + slice 69 and creates it. The file is folder +
     * title + slice 70 + episode label + slice 71–75, so with title T and episode E it ends in
     * …T<69>T<70>E<71–75>. The Aria task is created right away with the m3u8 VOD option, then a
     * toast from slice 75–83 is shown and the download-manage entry is made visible.
     */
    private void startDownload(String url, String videoName) {
        StringBuilder savePath = new StringBuilder();
        ViewUtils.appendText(savePath, CommonHelper.getDownloadPath());
        PlayerHelper4.appendDownloadName(savePath, AppBridge.getDownloadName(name_tv));
        ViewUtils.appendText(savePath, PlayerHelper4.decodeText(encodedChars, 69, 1, 2380));
        String diskFilePath = DispatchHelper.buildString(savePath);
        CallBridge.createDir(diskFilePath);
        StringBuilder fileName = new StringBuilder();
        ViewUtils.appendText(fileName, diskFilePath);
        PlayerHelper4.appendDownloadName(fileName, AppBridge.getDownloadName(name_tv));
        ViewUtils.appendText(fileName, CastHelper.decodeText(encodedChars, 70, 1, 2239));
        ViewUtils.appendText(fileName, videoName);
        ViewUtils.appendText(fileName, PlayerUtils.decodeText(encodedChars, 71, 4, 1055));
        String fileNameNoEx = DispatchHelper.buildString(fileName);
        // Creating the task immediately starts the download. ignoreCheckPermissions skips Aria's
        // own permission check; download() has already run checkPermission before the dialog that
        // leads here.
        Aria.download(this)
                .load(url)
                .setFilePath(fileNameNoEx)
                .m3u8VodOption(AriaHandle.m3u8VodOption())
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .create();
        showToast(DispatchHelper.decodeText(encodedChars, 75, 8, 2547));
        ViewDispatchHelper.setVisibility(CastHelper.downloadManageView(PlayerActivity.this), View.VISIBLE);
    }

    /**
     * Time of the last back press that showed the exit hint; 0 until the first one.
     */
    private long mPressedTime = 0L;

    /**
     * Blocks downloads for two channel names (slices 83 and 85). On a match it shows the slice 87
     * hint and returns true, and download() stops there.
     */
    private boolean unableDownload() {
        String[] strArray = {CommonHelper.decodeText(encodedChars, 83, 2, 1285), ViewBridge.decodeText(encodedChars, 85, 2, 2465)};
        String currentPageText = StringEqualsUtil.getChannelName(playTypeBean);

        for (String elem : strArray) {
            if (AppBridge.equalsText(elem, currentPageText)) {
                showToast(PlayerHelper2.decode(encodedChars, 87, 19, 1696));
                return true;
            }
        }

        return false;
    }

    /**
     * While playing, the back button needs two presses within 2000 ms. For example, a press at 10
     * 000 ms shows the hint, and a press at 11 500 ms (difference 1 500) stops playback and
     * finishes the player. A press at 12 500 ms instead (difference 2 500) shows the hint again
     * and moves the mark. When nothing is playing, the normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (StringEqualsUtil.isPlaying(playerFragment)) {
            long currentTime = CallBridgeHelper.currentTimeMillis();
            if (currentTime - mPressedTime > 2000L) {
                showToast(StringEqualsUtil.decodeText(encodedChars, 140, 6, 472));
                mPressedTime = currentTime;
            } else {
                PlayerHelper.stopPlayback(playerFragment, false);
                CastHelper.finishPlayer(playerFragment, false);
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * The layout is set before the fragment lookup, because R.id.playerLayout only exists once it
     * is inflated. init runs before initEvent, which attaches listeners to the favorite, download,
     * DLNA and share view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallBridgeHelper.setContentView(PlayerActivity.this, R.layout.activity_player);
        mViewModel = (PlayerViewModel) CommonHelper.getViewModel(new ViewModelProvider(this), PlayerViewModel.class);
        this.playerFragment = (PlayerFragment) ObjectAccessors.findFragment(AppBridge.getActivityFragmentManager(PlayerActivity.this), R.id.playerLayout);
        init();
        initEvent();
    }

    /**
     * Loads only while both the bundle has no channels and the player has no URI. Returning to
     * this screen after a load therefore does not reload or restart playback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (CallBridgeHelper.sizeOf(PlayerHelper2.getChannelList(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this)))) == 0 && CommonHelper.getUri(playerFragment) == null) {
            getFilmType();
        }
        ObjectCallBridge.resumeHook(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Unbinds the cast service, which onStart binds each time the activity becomes visible.
     */
    @Override
    protected void onStop() {
        DLNACastManager.getInstance().unbindCastService(PlayerActivity.this);
        super.onStop();
    }

    /**
     * initDLNA(false) takes the manager and clears deviceList without searching. Listeners are
     * only registered by the first search that selectDevice starts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        DLNACastManager.getInstance().bindCastService(PlayerActivity.this);
        initDLNA(false);
    }

    /**
     * Only the favorite request code is handled here, and only when the first result is granted.
     * Other codes just go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == StringEqualsUtil.getFavoriteRequestCode() && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            favoriteFilm();
        }
    }

    /**
     * Channel and serial indices default to 0 when absent. Their intent keys come from slices 28
     * and 40. isPlayHistory(true) below overwrites both when a history entry exists, so saved
     * history wins over the intent.
     */
    private void init() {
        Intent extras = GuardedAccessors.getIntent(this);
        if (extras != null) {
            PlayerHelper4.getBundle(this).currentChannelIndex = PlayerUtils.getIntExtra(extras, CallBridge.decode(encodedChars, 28, 12, 571), 0);
            PlayerHelper4.getBundle(this).currentSerialsIndex = PlayerUtils.getIntExtra(extras, ViewBridge.decodeText(encodedChars, 40, 12, 981), 0);
        }
        x.view().inject(this);
        ObjectCallBridge.setFlag(ViewUtils.getWindow(this), 256);
        ObjectCallBridge.setFlag(ViewUtils.getWindow(this), 512);
        // The detail layout stays hidden until setDetailInfo or showLocalDetail(false) shows it.
        ViewDispatchHelper.setVisibility(CallBridgeHelper.getDetailLayout(PlayerActivity.this), View.GONE);
        // Must run before getCmsRenewDetail, isFavorited and isPlayHistory, which all read
        // playTypeBean or currentDetailUrlOrId.
        this.playTypeBean = ObjectAccessors.newPlayTypeBean();
        this.channelType = CastHelper.getChannelType(playTypeBean);
        this.currentDetailUrlOrId = CastHelper.getDetailUrl(playTypeBean);

        // The express view is shown only when the feed status of the variable flag is 1.
        if (CastUtils.feedNativeStatusOf(PlayerHelper2.getVarFlag()) == 1) {
            ViewGroup itemView = (ViewGroup) PlayerHelper2.findExpressView(PlayerActivity.this, R.id.express_view);
            PlayerHelper2.showExpressView(PlayerActivity.this, itemView);
        }

        getCmsRenewDetail();
        isFavorited();
        isPlayHistory(true);
        // Registers this activity with Aria's download module, and setConvertSpeed(true) is
        // switched on in its download config.
        Aria.download(this).register();
        Aria.get(this).getDownloadConfig().setConvertSpeed(true);
    }

    /**
     * Found in onCreate under R.id.playerLayout. Playback, loading states and the seek bar read
     * for history and favorites all go through it.
     */
    PlayerFragment playerFragment;
    /**
     * Rebuilt from scratch by each loadSerialsToList call, so it always reflects the current
     * channel.
     */
    public ChannelListAdapter adapterSerials;

    /**
     * Routes each click to its public handler. The info and download-manage views use
     * setItemClickListener and the four buttons use setClickListener.
     */
    private void initEvent() {
        ViewUtils.setClickListener(PlayerActivity.this.favorite, (new View.OnClickListener() {
            public void onClick(View v) {
                PlayerActivity.this.onFavoriteClick(v);
            }
        }));
        ViewUtils.setClickListener(PlayerActivity.this.btn_download, (new View.OnClickListener() {
            public void onClick(View v) {
                PlayerActivity.this.onDownloadClick(v);
            }
        }));
        ViewUtils.setClickListener(PlayerActivity.this.btn_dlna, (new View.OnClickListener() {
            public void onClick(View v) {
                PlayerActivity.this.onDlnaClick(v);
            }
        }));
        ViewUtils.setClickListener(PlayerActivity.this.btn_share, (new View.OnClickListener() {
            public void onClick(View v) {
                PlayerActivity.this.onShareClick(v);
            }
        }));
        ViewUtils.setItemClickListener((ViewGroup) PlayerHelper2.findExpressView(PlayerActivity.this, R.id.info_view), (new View.OnClickListener() {
            public void onClick(View v) {
                PlayerActivity.this.onInfoClick(v);
            }
        }));
        ViewUtils.setItemClickListener(CastHelper.downloadManageView(PlayerActivity.this), (new View.OnClickListener() {
            public void onClick(View v) {
                PlayerActivity.this.onDownloadManageClick(v);
            }
        }));
    }

    /**
     * Hands the DLNA button off to PlayerHelper.showDlnaClick with false.
     */
    public void onDlnaClick(View v) {
        PlayerHelper.showDlnaClick(this, false);

    }

    /**
     * Linear search of names. It returns true at the first equal entry and false when the list is
     * exhausted, so an empty list gives false. Example: ["TV","Box"] with "Box" matches on the
     * second step.
     */
    private boolean isExistDevice(List<String> names, String deviceName) {
        Iterator iterator = CallBridge.iterateChannels(names);

        String name;
        do {
            if (!ViewUtils.hasNextItem(iterator)) {
                return false;
            }

            name = (String) ViewUtils.nextItem(iterator);
        } while (!StringEqualsUtil.isEqual(name, deviceName));

        return true;
    }

    /**
     * With hasVip false and no known devices, a search is started that calls back into
     * selectDevice(true) after 6 s if it found nothing while the dialog stayed open (hasVip true:
     * the search has finished). This call still shows the dialog at once with the current,
     * possibly empty, list. Passing true skips the search, so the callback does not start another
     * one.
     */
    public void selectDevice(boolean hasVip) {
        if (!hasVip && CallBridgeHelper.sizeOf(deviceList) == 0) {
            initDLNA(true);
        }

        // Names are collected in deviceList order, so dialog row i and deviceList index i refer to
        // the same device.
        List<String> nameList = new ArrayList<>();
        Iterator iterator = CallBridge.iterateChannels(deviceList);

        while (ViewUtils.hasNextItem(iterator)) {
            Device device = (Device) ViewUtils.nextItem(iterator);
            // Only one entry per friendly name
            if (isExistDevice(nameList, device.getDetails().getFriendlyName())) {
                // dropped from deviceList too, so a position in the dialog is a position in it
                iterator.remove();
                continue;
            }
            GuardedAccessors.add(nameList, device.getDetails().getFriendlyName());
        }

        // Any dialog ViewBridge still holds is dismissed first, and a failing dismiss is swallowed
        // so the new dialog still opens.
        try {
            TDialog dialog = ViewBridge.getDialog(PlayerActivity.this);
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }

        // Kept in dlnaDialog so the search timer, the registry listener and the cast callback can
        // check or close it.
        dlnaDialog = Dialog.showDLNADialog(this, AppBridge.getActivityFragmentManager(PlayerActivity.this), nameList, StringEqualsUtil.isPlaying(playerFragment), hasVip, (ChannelListAdapter.OnItemClickListener) this::onDeviceSelected);
    }

    public void onDeviceSelected(View v, int position) {
        // getUri() reads the URL the player is playing when the cast library calls it, not when
        // the device is tapped: for a web source that is the sniffed stream, not the page.
        ICast cast = new ICast() {
            @Override
            public String getId() {
                return currentDetailUrlOrId;
            }

            @Override
            public String getUri() {
                return CommonHelper.getUri(playerFragment);
            }

            @Override
            public String getName() {
                return name_tv.getText().toString();
            }
        };
        // position indexes deviceList directly; selectDevice keeps it to one device per name, as
        // the dialog lists them.
        dlnaManager.cast((Device) ObjectCallBridge.getListItem(deviceList, position), cast);
    }
    /**
     * Checked before every dialog refresh, since refreshes only happen while it is visible. The
     * cast success callback dismisses it.
     */
    public TDialog dlnaDialog = null;
    /**
     * Set by initDLNA, which onStart always calls. A cast callback or onDestroy call therefore
     * only reaches it after a start.
     */
    DLNACastManager dlnaManager;
    /**
     * Turns true on the first search, which registers the listeners; later calls never register
     * again.
     */
    private boolean isDlnaRegistered;
    private OnDeviceRegistryListener deviceRegistryListener;
    /**
     * Devices found by search, with duplicate friendly names removed by selectDevice.
     * onDeviceSelected indexes into it directly.
     */
    List<Device<?, ?, ?>> deviceList = new ArrayList<>();

    /**
     * Each call empties deviceList. With isSearch the manager searches with 6, and a timer with a
     * 6000 ms total and interval only acts in onFinish, so onTick is never needed.
     */
    private void initDLNA(boolean isSearch) {
        this.dlnaManager = DLNACastManager.getInstance();
        PlayerHelper.clearList(deviceList);
        if (isSearch) {
            dlnaManager.search(null, 6);
            new CountDownTimer(6000L, 6000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Only a dialog still showing hears that the search found nothing.
                    if (CallBridgeHelper.sizeOf(deviceList) == 0 && dlnaDialog != null && dlnaDialog.isVisible()) {
                        PlayerActivity.this.selectDevice(true);
                    }
                }
            }.start();
        }

        // The listeners are registered once, by the first search; later calls only clear the
        // list (and search again).
        if (!isSearch || isDlnaRegistered) {
            return;
        }
        isDlnaRegistered = true;

        // isSearch is always true here, since a false call returned above, so the add and remove
        // branches always run.
        deviceRegistryListener = new OnDeviceRegistryListener() {
            @Override
            public void onDeviceAdded(Device<?, ?, ?> device) {
                if (isSearch) {
                    deviceList.add(device);
                    // an open dialog shows each device as it is found
                    if (dlnaDialog != null && dlnaDialog.isVisible()) {
                        PlayerActivity.this.selectDevice(false);
                    }
                }

            }

            @Override
            public void onDeviceUpdated(Device<?, ?, ?> device) {
            }

            @Override
            public void onDeviceRemoved(Device<?, ?, ?> device) {
                if (isSearch) {
                    deviceList.remove(device);
                }

            }
        };
        // Registers the listener once for the manager's lifetime. onDestroy unregisters it when it
        // was set.
        dlnaManager.registerDeviceListener(deviceRegistryListener);
        // Cast failures and stop failures are silent. Seek and play show one slice of their table
        // for success and the other for failure.
        dlnaManager.registerActionCallbacks(new IServiceAction.IServiceActionCallback[]{new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String result) {
                // The device takes over: local playback pauses and the device seeks to where it was.
                PlayerUtils.getPlayer(playerFragment).pause();
                dlnaDialog.dismiss();
                dlnaManager.seekTo(DispatchHelper.durationOf(playerFragment));
            }

            @Override
            public void onFailed(String error) {
            }
        }, new ICastInterface.SeekToEventListener() {
            @Override
            public void onSuccess(Long current) {
                ViewUtils.showToast(AppBridge.decodeText(seekToChars, 4, 4, 523));
            }

            @Override
            public void onFailed(String error) {
                ViewUtils.showToast(CommonHelper.decodeText(seekToChars, 0, 4, 805));
            }
        }, new ICastInterface.StopEventListener() {
            @Override
            public void onSuccess(Void bindData) {
                ViewUtils.showToast(StringEqualsUtil.decodeText(stopChars, 0, 6, 1768));
            }

            @Override
            public void onFailed(String error) {
            }
        }, new ICastInterface.PlayEventListener() {
            @Override
            public void onSuccess(Void bindData) {
                ViewUtils.showToast(DispatchHelper.decodeText(playChars, 4, 4, 1890));
            }

            @Override
            public void onFailed(String error) {
                ViewUtils.showToast(CastHelper.decodeText(playChars, 0, 4, 2615));
            }
        }});
    }

    /**
     * Returns when the bundle has no channels. Otherwise it fills the panel, using slice 55 as the
     * separator and slice 56 as its replacement in type, actor and director. Actor and director
     * are put into the templates from slices 57 and 62. Loading is then hidden, the detail panel
     * is shown, and the channel and serial lists are rebuilt.
     */
    private void setDetailInfo() {
        if (CallBridgeHelper.sizeOf(PlayerHelper2.getChannelList(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(this)))) == 0) {
            return;
        }

        ViewBridge.setText(name_tv, CastUtils.getFilmName(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(this))));
        TextView typeTv = type_tv;
        String typeText = ViewUtils.getTypeText(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(this)));
        String separator = PlayerHelper4.decodeText(encodedChars, 55, 1, 2214);
        String replacement = CommonHelper.decodeText(encodedChars, 56, 1, 1373);
        ViewBridge.setText(typeTv, PlayerHelper.replaceText(typeText, separator, replacement));
        TextView actorTv = actor_tv;
        Object[] actorArgs = {PlayerHelper.replaceText(CallBridgeHelper.getActor(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(this))), separator, replacement)};
        ViewBridge.setText(actorTv, PlayerUtils.formatArray(CastHelper.decodeText(encodedChars, 57, 5, 592), actorArgs));
        TextView directorTv = director_tv;
        Object[] directorArgs = {PlayerHelper.replaceText(PlayerHelper3.getDirector(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(this))), separator, replacement)};
        ViewBridge.setText(directorTv, PlayerUtils.formatArray(GuardedAccessors.decode(encodedChars, 62, 5, 1162), directorArgs));
        // The year text has the characters from slices 67 and 68 replaced by the lookupDefault()
        // value. When nothing else remains, the year badge is hidden.
        String year = PlayerHelper.getYear(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(this)));
        String yearSeparator = CastHelper.decodeText(encodedChars, 67, 1, 2439);
        // The lookupDefault() value is both the replacement and the value that counts as "nothing"
        // in the comparisons below.
        String empty = PlayerUtils.lookupDefault();
        String type = PlayerHelper.replaceText(PlayerHelper.replaceText(year, yearSeparator, empty), ObjectCallBridge.decodeText(encodedChars, 68, 1, 765), empty);
        if (AppBridge.equalsText(type, empty)) {
            year_tv.setVisibility(View.GONE);
        } else {
            year_tv.setVisibility(View.VISIBLE);
            year_tv.setText(type);
        }

        // The whole type row is hidden only when both the raw type text and the cleaned year equal
        // that value. Either one alone keeps the row.
        ViewGroup typeView = (ViewGroup) PlayerHelper2.findExpressView(PlayerActivity.this, R.id.type_view);
        if (AppBridge.equalsText(ViewUtils.getTypeText(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(this))), empty) && AppBridge.equalsText(type, empty)) {
            ViewDispatchHelper.setVisibility(typeView, View.GONE);
        } else {
            ViewDispatchHelper.setVisibility(typeView, View.VISIBLE);
        }

        // A null cover leaves the ImageView untouched. A cover that fails to load shows null_img,
        // and loading shows the loading drawable.
        String imageUrl = AppBridge.getCoverUrl(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(this)));
        ImageOptions imgOptions = new ImageOptions.Builder()
                .setImageScaleType(PlayerHelper3.getScaleType())
                .setLoadingDrawableId(R.drawable.loading)
                .setFailureDrawableId(R.mipmap.null_img)
                .build();
        if (imageUrl != null) {
            x.image().bind(iv_cover, imageUrl, imgOptions);
        }
        ((ShapeTextView) PlayerHelper2.findExpressView(this, R.id.chang_name_tv)).setText(StringEqualsUtil.getChannelName(playTypeBean));
        ViewBridge.setText(desc_tv, CommonHelper.getDesc(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(this))));
        ViewDispatchHelper.setVisibility(loadingView, View.GONE);
        ViewDispatchHelper.setVisibility(CallBridgeHelper.getDetailLayout(this), View.VISIBLE);
        loadChannelToList();

    }

    /**
     * Needs a non-null URL that is not the lookupDefault() value and a non-null xpath; anything
     * else goes straight to the empty-detail state. The loading view is shown first in every case.
     * A request shows the slice 21 message on the player, and its success path parses the page and
     * starts playback.
     */
    private void getFilmDetail(WebXpath xpathBean, String detailUrl) {
        ViewDispatchHelper.setVisibility(loadingView, View.VISIBLE);
        if (detailUrl != null && !AppBridge.equalsText(detailUrl, PlayerUtils.lookupDefault()) && xpathBean != null) {
            ObjectAccessors.showLoading(playerFragment, PlayerUtils.decodeText(encodedChars, 21, 7, 1227));
            final WebXpath.DetailPage detailXpath = CastUtils.getDetailPage(xpathBean);
            new NetRequest().getUrlHtml(detailUrl, (new ResultCallback() {
                @Override
                public void success(String html) {
                    // A null page shows the empty-detail state. Otherwise the page is read with
                    // the detail xpaths, shown, and its first episode played.
                    if (html == null) {
                        PlayerHelper3.showEmptyDetail(playerFragment);
                        return;
                    }
                    PlayerHelper4.getBundle(PlayerActivity.this).playerDetailInfo = ObjectCallBridge.parseDetail(html, detailXpath);
                    setDetailInfo();
                    CommonHelper.startPlay(PlayerActivity.this);
                }

                @Override
                public void fail() {
                    PlayerHelper3.showEmptyDetail(playerFragment);
                }
            }));
            return;
        }
        PlayerHelper3.showEmptyDetail(playerFragment);
    }

    /**
     * Picks the source by raw channel type. A movie fetches and parses its page, and TV already
     * carries its CMS bean. A local entry swaps in the local panel and plays the detail URL
     * directly. showLocalDetail(false) runs first, so any other type shows the plain detail panel
     * with nothing loaded.
     */
    private void getFilmType() {
        showLocalDetail(false);
        if (AppBridge.equalsText(PlayerHelper.getChannelTypeRaw(this), ViewBridge.getPlayTypeMovie())) {
            getFilmDetail(CallBridgeHelper.getXpath(playTypeBean), CastHelper.getDetailUrl(playTypeBean));
        } else if (AppBridge.equalsText(PlayerHelper.getChannelTypeRaw(this), PlayerHelper.getPlayTypeTv())) {
            CmsDetailInfoBean detailInfo = StringEqualsUtil.getDetailBean(playTypeBean);
            PlayerHelper4.getBundle(PlayerActivity.this).playerDetailInfo = CallBridge.toDetailInfo(detailInfo);
            setDetailInfo();
            CommonHelper.startPlay(PlayerActivity.this);
        } else if (AppBridge.equalsText(PlayerHelper.getChannelTypeRaw(this), CallBridgeHelper.getPlayTypeLocal())) {
            showLocalDetail(true);
            setLocalDetailInfo();
            CommonHelper.playUrl(playerFragment, CastHelper.getDetailUrl(playTypeBean));
            CommonHelper.setLocalName(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this)), StringEqualsUtil.getChannelName(playTypeBean));
            if (CastUtils.feedNativeStatusOf(PlayerHelper2.getVarFlag()) == 1) {
                ViewGroup itemView = (ViewGroup) PlayerHelper2.findExpressView(PlayerActivity.this, R.id.express_view2);
                PlayerHelper2.showExpressView(PlayerActivity.this, itemView);
            }
        }
    }

    /**
     * Returns the URL of the first channel whose name equals playType, or lookupDefault() when
     * none does. The caller uses that value to mean "no host".
     */
    private String getHostByName(String playType) {
        Iterator iterator = CallBridge.iterateChannels(ViewBridge.getChannelListRaw());

        CmsChannelBean cmsRenewBean;
        do {
            if (!ViewUtils.hasNextItem(iterator)) {
                return PlayerUtils.lookupDefault();
            }

            cmsRenewBean = (CmsChannelBean) ViewUtils.nextItem(iterator);
        } while (!AppBridge.equalsText(ViewDispatchHelper.channelNameField(cmsRenewBean), playType));

        return StringEqualsUtil.getChannelUrl(cmsRenewBean);
    }

    /**
     * Logs the CMS-enabled flag with slice 4 text. Only for TV with CMS enabled does it request
     * fresh details from the host matching the channel name, with the id taken from the detail
     * bean. Errors, cancellation and an empty reply leave the existing detail in place. A reply
     * that comes back sets the detail and rebuilds the panel without starting playback again.
     */
    private void getCmsRenewDetail() {
        StringBuilder builder = new StringBuilder();
        CastHelper.appendAppText(builder, AppBridge.isCmsEnabled());
        ViewUtils.appendText(builder, ObjectAccessors.decode(encodedChars, 4, 17, 821));
        showLog(DispatchHelper.buildString(builder));
        if (AppBridge.equalsText(CastHelper.getChannelType(playTypeBean), PlayerHelper.getPlayTypeTv()) && AppBridge.isCmsEnabled()) {
            String videoId = ViewBridge.getFilmTimeText(PlayerHelper.getFilmTimeRaw(StringEqualsUtil.getDetailBean(playTypeBean)));
            String host = getHostByName(StringEqualsUtil.getChannelName(playTypeBean));
            if (AppBridge.equalsText(host, PlayerUtils.lookupDefault())) {
                return;
            }

            String reqUrl = CastHelper.joinUrl(host, videoId);
            StringEqualsUtil.requestCmsDetail(com.elroro.lush.life.network.MyXutils.getHttpManager(), reqUrl, null, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // The reply is a list of films: the first is the one asked for.
                    CmsDetailListBean cmsDetailListBean = new Gson().fromJson(result, CmsDetailListBean.class);
                    CmsDetailInfoBean cmsDetailInfoBean = cmsDetailListBean == null || CallBridgeHelper.sizeOf(PlayerHelper2.getDetailList(cmsDetailListBean)) == 0 ? null : (CmsDetailInfoBean) ObjectCallBridge.getListItem(PlayerHelper2.getDetailList(cmsDetailListBean), 0);
                    if (cmsDetailInfoBean != null) {
                        PlayerHelper4.getBundle(PlayerActivity.this).playerDetailInfo = CallBridge.toDetailInfo(cmsDetailInfoBean);
                        setDetailInfo();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                }

                @Override
                public void onFinished() {
                }
            });
        }

    }

    /**
     * Local entries show the play type bean's channel name as their title.
     */
    private void setLocalDetailInfo() {
        ViewBridge.setText(local_name_tv, StringEqualsUtil.getChannelName(playTypeBean));
    }

    /**
     * 8 is the value of View.GONE. The local branch also hides the player fragment's detail and
     * local-detail views. The other branch only swaps the two layouts of this activity back.
     */
    private void showLocalDetail(boolean isLocal) {
        if (isLocal) {
            ViewDispatchHelper.setVisibility(CallBridgeHelper.getDetailLayout(PlayerActivity.this), View.GONE);
            ViewDispatchHelper.setVisibility(CommonHelper.getLocalLayout(PlayerActivity.this), View.VISIBLE);
            ObjectCallBridge.setGone(ViewUtils.getDetailView(playerFragment), 8);
            ObjectCallBridge.setGone(PlayerHelper3.getLocalDetail(playerFragment), 8);
        } else {
            ViewDispatchHelper.setVisibility(CallBridgeHelper.getDetailLayout(PlayerActivity.this), View.VISIBLE);
            ViewDispatchHelper.setVisibility(CommonHelper.getLocalLayout(PlayerActivity.this), View.GONE);
        }

    }

    /**
     * Stores the tapped episode and plays it. The serial adapter is not rebuilt here.
     */
    public void onSerialSelected(View v, int position) {
        PlayerHelper4.getBundle(this).currentSerialsIndex = position;
        CommonHelper.startPlay(PlayerActivity.this);
    }

    /**
     * Local entries never count as history. With hasContainsFilm true, the first stored row's
     * channel and serial indices are copied into the bundle, which init uses to resume.
     * addPlayHistory passes false and only needs the yes or no answer.
     */
    private boolean isPlayHistory(boolean hasContainsFilm) {
        if (AppBridge.equalsText(PlayerHelper.getChannelTypeRaw(this),
                CallBridgeHelper.getPlayTypeLocal())) {
            return false;
        } else {
            List<PlayHistoryBean> filmBeans = PlayerHelper2.queryPlayHistory(saveFilmData,
                    currentDetailUrlOrId);
            if (CallBridgeHelper.sizeOf(filmBeans) == 0) return false;
            if (hasContainsFilm) {
                PlayerHelper4.getBundle(this).currentChannelIndex = AppBridge.getHistoryChannelIndex((PlayHistoryBean) ObjectCallBridge.getListItem(filmBeans, 0));
                PlayerHelper4.getBundle(this).currentSerialsIndex = ObjectCallBridge.getHistorySerialsIndex((PlayHistoryBean) ObjectCallBridge.getListItem(filmBeans, 0));
            }
            return true;
        }
    }

    /**
     * Builds the channel chips from the bundle's channel names. The row is hidden with fewer than
     * two sources, but the list and adapter are still set up.
     */
    private void loadChannelToList() {
        if (CallBridgeHelper.sizeOf(PlayerHelper2.getChannelList(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this)))) == 0) {
            return;
        }

        ArrayList<String> channel = new ArrayList<>();
        Iterator channelIterator = CallBridge.iterateChannels(PlayerHelper2.getChannelList(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this))));

        while (ViewUtils.hasNextItem(channelIterator)) {
            GuardedAccessors.add(channel, ObjectAccessors.channelNameOf((ChannelListBean) ViewUtils.nextItem(channelIterator)));
        }

        ViewGroup channelGroup = (ViewGroup) PlayerHelper2.findExpressView(PlayerActivity.this, R.id.channel_view);
        if (CallBridgeHelper.sizeOf(channel) < 2) {
            ViewDispatchHelper.setVisibility(channelGroup, View.GONE);
        } else {
            ViewDispatchHelper.setVisibility(channelGroup, View.VISIBLE);
        }

        LinearLayoutManager channelLayoutManager = new LinearLayoutManager(this);
        // 0 is RecyclerView.HORIZONTAL, which gives a sideways chip row.
        ObjectAccessors.setOrientation(channelLayoutManager, 0);
        RecyclerView channelView = (RecyclerView) PlayerHelper2.findExpressView(PlayerActivity.this, R.id.rv_channel);
        PlayerHelper.setLayoutManager(channelView, channelLayoutManager);
        SortListAdapter adapter = new SortListAdapter(channel, ObjectAccessors.getChannelIndex(PlayerHelper4.getBundle(PlayerActivity.this)));
        ViewUtils.setSelectListener(adapter, (SortListAdapter.OnItemClickListener) this::onChannelSelected);
        PlayerHelper.setAdapter(channelView, adapter);
        // Scrolls so one chip shows before the selected one. Index 4 scrolls to 3, while indices 1
        // and 0 scroll to themselves.
        DispatchHelper.setScrollPosition(channelView, ObjectAccessors.getChannelIndex(PlayerHelper4.getBundle(PlayerActivity.this)) > 1 ? ObjectAccessors.getChannelIndex(PlayerHelper4.getBundle(PlayerActivity.this)) - 1 : ObjectAccessors.getChannelIndex(PlayerHelper4.getBundle(PlayerActivity.this)));
        loadSerialsToList();
    }

    /**
     * Rebuilds the episode grid for the current channel, keeping the current serial index as the
     * selected item.
     */
    private void loadSerialsToList() {
        if (CallBridgeHelper.sizeOf(PlayerHelper2.getChannelList(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this)))) == 0) {
            return;
        }

        RecyclerView serialsView = (RecyclerView) PlayerHelper2.findExpressView(PlayerActivity.this, R.id.rv_serials);
        List serialsList = PlayerHelper2.getSerialsList((ChannelListBean) ObjectCallBridge.getListItem(PlayerHelper2.getChannelList(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this))), ObjectAccessors.getChannelIndex(PlayerHelper4.getBundle(PlayerActivity.this))));
        this.adapterSerials = new ChannelListAdapter(serialsList, PlayerHelper2.getSerialsIndex(PlayerHelper4.getBundle(PlayerActivity.this)));
        PlayerHelper4.setOnItemClickListener(this.adapterSerials, (ChannelListAdapter.OnItemClickListener) this::onSerialSelected);
        PlayerHelper.setAdapter(serialsView, PlayerHelper2.getLayoutManagerSerials(PlayerActivity.this));
        // Two columns when the parsed value of the first or second label is above 7, otherwise
        // three. Example: first label 3 and second 9 gives 2.
        int spanCount;

        if (StringEqualsUtil.parseSerialNumber((String) ObjectCallBridge.getListItem(serialsList, 0)) > 7) {
            spanCount = 2;
        } else {
            spanCount = 3;
        }

        if (CallBridgeHelper.sizeOf(serialsList) > 1 && StringEqualsUtil.parseSerialNumber((String) ObjectCallBridge.getListItem(serialsList, 1)) > 7) {
            spanCount = 2;
        }

        PlayerHelper.setLayoutManager(serialsView, new GridLayoutManager(PlayerActivity.this, spanCount));
        // Scrolls back by one span when the index exceeds it. With 3 columns, index 10 scrolls to
        // 7 and index 2 stays at 2.
        DispatchHelper.setScrollPosition(serialsView, PlayerHelper2.getSerialsIndex(PlayerHelper4.getBundle(PlayerActivity.this)) > spanCount ? PlayerHelper2.getSerialsIndex(PlayerHelper4.getBundle(PlayerActivity.this)) - spanCount : PlayerHelper2.getSerialsIndex(PlayerHelper4.getBundle(PlayerActivity.this)));
        // With more than three episodes, the title becomes slice 52–55 followed by the count, such
        // as that text plus "24".
        if (CallBridgeHelper.sizeOf(serialsList) > 3) {
            TextView serialsTitle = (TextView) PlayerHelper2.findExpressView(PlayerActivity.this, R.id.serialsTitle);
            StringBuilder builder = new StringBuilder();
            ViewUtils.appendText(builder, CastHelper.decodeText(encodedChars, 52, 3, 3255));
            CallBridge.appendInt(builder, CallBridgeHelper.sizeOf(serialsList));
            ViewBridge.setText(serialsTitle, DispatchHelper.buildString(builder));
        }
    }

    /**
     * Tapping the current channel does nothing. Otherwise the grid is rebuilt for the new channel
     * and playback starts with the serial index unchanged.
     */
    public void onChannelSelected(View v, int position) {
        if (ObjectAccessors.getChannelIndex(PlayerHelper4.getBundle(this)) == position) {
            return;
        } else {
            PlayerHelper4.getBundle(this).currentChannelIndex = position;
            loadSerialsToList();
            CommonHelper.startPlay(PlayerActivity.this);
        }
    }

    /**
     * The channel is read once and captured by the listener, so dialog positions keep pointing at
     * this channel's episodes even if the selection changes while it is open.
     */
    private void showDownloadDialog() {
        ChannelListBean channel = (ChannelListBean) ObjectCallBridge.getListItem(PlayerHelper2.getChannelList(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this))), ObjectAccessors.getChannelIndex(PlayerHelper4.getBundle(PlayerActivity.this)));
        GuardedAccessors.showDownloadDialog(this, AppBridge.getActivityFragmentManager(this), channel,
                (ChannelListAdapter.OnItemClickListener) (view, position) -> onDownloadItemSelected(channel, view, position));
    }

    /**
     * The label at position becomes the file's episode name. TV downloads the URL at the same
     * position, while a movie passes the name into the requestWebM3u8 callback. Other types do
     * nothing.
     */
    public void onDownloadItemSelected(ChannelListBean channel, View v, int position) {
        String name = (String) ObjectCallBridge.getListItem(PlayerHelper2.getSerialsList(channel), position);
        if (AppBridge.equalsText(PlayerHelper.getChannelTypeRaw(this), ViewBridge.getPlayTypeMovie())) {
            PlayerHelper4.requestWebM3u8(this, (new ResultCallback() {
                @Override
                public void success(String result) {
                    startDownload(result, name);
                }

                @Override
                public void fail() {
                }
            }));
        } else if (AppBridge.equalsText(PlayerHelper.getChannelTypeRaw(this), PlayerHelper.getPlayTypeTv())) {
            String seriesUrls = (String) ObjectCallBridge.getListItem(ObjectAccessors.getSerialsUrls(channel), position);
            startDownload(seriesUrls, name);
        }

    }

    /**
     * A movie resolves its stream through requestWebM3u8 and shows the empty state on failure. TV
     * plays the URL at the current channel and serial indices, and returns when there are no
     * channels. No other type is played here.
     */
    public void preparePlay() {
        if (AppBridge.equalsText(PlayerHelper.getChannelTypeRaw(this), ViewBridge.getPlayTypeMovie())) {
            PlayerHelper4.requestWebM3u8(PlayerActivity.this, (new ResultCallback() {
                @Override
                public void success(String result) {
                    CommonHelper.playUrl(playerFragment, result);
                }

                @Override
                public void fail() {
                    PlayerHelper3.showEmptyDetail(playerFragment);
                }
            }));
        } else if (AppBridge.equalsText(PlayerHelper.getChannelTypeRaw(this), PlayerHelper.getPlayTypeTv())) {
            if (CallBridgeHelper.sizeOf(PlayerHelper2.getChannelList(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this)))) == 0) {
                return;
            }
            String serial = (String) ObjectCallBridge.getListItem(ObjectAccessors.getSerialsUrls((ChannelListBean) ObjectCallBridge.getListItem(PlayerHelper2.getChannelList(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this))), ObjectAccessors.getChannelIndex(PlayerHelper4.getBundle(PlayerActivity.this)))), PlayerHelper2.getSerialsIndex(PlayerHelper4.getBundle(PlayerActivity.this)));
            CommonHelper.playUrl(playerFragment, serial);
        }

    }

    @Override
    protected void onDestroy() {
        // The player is released only when its type is above the threshold from PlayerHelper4.
        if (CastHelper.getPlayerType(playerFragment) > PlayerHelper4.getDestroyThreshold()) {
            CallBridge.releaseAll(PlayerActivity.this);
        }

        // Resets the shared play type and the audio flag so the next screen does not pick up this
        // one's state.
        PublicVar.playTypeBean = new PlayTypeBean();
        Dialog.isAudioPlay = false;
        // The listener is only set once initDLNA has set dlnaManager.
        if (deviceRegistryListener != null) {
            dlnaManager.unregisterListener(deviceRegistryListener);
        }
        super.onDestroy();
    }

    /**
     * Reads the web URL, host and path pattern from the xpath, and the episode URLs of the current
     * channel. Every read goes through the bundle's indices, so they must be in range for the
     * channel list.
     */
    public void getWebM3u8(ResultCallback callback) {
        String testUrl = PlayerHelper.getWebUrl(CallBridgeHelper.getXpath(playTypeBean));
        String mainHost = ViewBridge.getWebHost(CallBridgeHelper.getXpath(playTypeBean));
        String playReg = CallBridge.getWebPath(CallBridgeHelper.getXpath(playTypeBean));
        List serialsUrls = ObjectAccessors.getSerialsUrls((ChannelListBean) ObjectCallBridge.getListItem(PlayerHelper2.getChannelList(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this))), ObjectAccessors.getChannelIndex(PlayerHelper4.getBundle(PlayerActivity.this))));
        // Out-of-range serial index: show a hint, clamp to the last entry and report the failure
        // to the callback. Example: 5 URLs with index 7 leaves index 4. An empty list leaves
        // -1.
        if (PlayerHelper2.getSerialsIndex(PlayerHelper4.getBundle(PlayerActivity.this)) >= CallBridgeHelper.sizeOf(serialsUrls)) {
            showToast(ViewDispatchHelper.decodeText(encodedChars, 121, 5, 2090));
            PlayerHelper4.getBundle(PlayerActivity.this).currentSerialsIndex = CallBridgeHelper.sizeOf(serialsUrls) - 1;
            CallBridge.notifyFailure(callback);
            return;
        }
        String serialUrl = (String) ObjectCallBridge.getListItem(serialsUrls, PlayerHelper2.getSerialsIndex(PlayerHelper4.getBundle(PlayerActivity.this)));
        // An episode URL that does not match the slice 126 pattern gets the xpath's web URL in
        // front of it before loading.
        if (!StringEqualsUtil.matchesText(serialUrl, AppBridge.decodeText(encodedChars, 126, 4, 1923))) {
            StringBuilder builder = new StringBuilder();
            ViewUtils.appendText(builder, testUrl);
            ViewUtils.appendText(builder, serialUrl);
            serialUrl = DispatchHelper.buildString(builder);
        }

        // The player's episode view is hidden and the slice 130 message is shown while the page is
        // searched. The callback receives the result or the failure.
        ViewDispatchHelper.setVisibility(StringEqualsUtil.getSerialsView(playerFragment), View.GONE);
        ObjectAccessors.showLoading(playerFragment, ViewUtils.decodeText(encodedChars, 130, 10, 2401));
        ViewUtils.loadWebM3u8(webView, mainHost, playReg, serialUrl, callback);
    }

    /**
     * Shows the fragment_player layout in a floating window with ShowPattern.ALL_TIME.
     */
    private void floatWindow() {
        EasyFloat.with(PlayerActivity.this)
                .setLayout(R.layout.fragment_player)
                .setShowPattern(ShowPattern.ALL_TIME)
                .show();
    }

    protected void running(DownloadTask task) {
    }

    /**
     * A null task gives a toast with the lookupDefault() value. Otherwise the text is slice 110 +
     * the task name with slice 111 replaced by that value + slice 115.
     */
    void fail(DownloadTask task) {
        String notifyText = PlayerUtils.lookupDefault();
        if (task != null) {
            StringBuilder builder = new StringBuilder();
            ViewUtils.appendText(builder, ObjectCallBridge.decodeText(encodedChars, 110, 1, 919));
            ViewUtils.appendText(builder, PlayerHelper.replaceText(task.getTaskName(), ObjectCallBridge.decodeText(encodedChars, 111, 4, 652), notifyText));
            ViewUtils.appendText(builder, GuardedAccessors.decode(encodedChars, 115, 6, 1516));
            notifyText = DispatchHelper.buildString(builder);
        }

        showToast(notifyText);
    }

    /**
     * An existing entry for this id is deleted first, so saving again adds a fresh row. Once more
     * than 50 rows exist the store is trimmed before the add, so 51 rows trigger a trim and 50 do
     * not.
     */
    public void addPlayHistory() {
        if (isPlayHistory(false)) {
            PlayerHelper2.deletePlayHistory(saveFilmData, currentDetailUrlOrId);
        }
        if (PlayerUtils.countPlayHistory(saveFilmData) > 50) {
            ViewDispatchHelper.trimPlayHistory(saveFilmData);
        }
        PlayHistoryBean historyBean = new PlayHistoryBean();
        CastHelper.setHistoryChannelIndex(historyBean, ObjectAccessors.getChannelIndex(PlayerHelper4.getBundle(PlayerActivity.this)));
        CastHelper.setHistorySerialsIndex(historyBean, PlayerHelper2.getSerialsIndex(PlayerHelper4.getBundle(PlayerActivity.this)));
        // The progress stored is the player detail's left seek bar value, read at the moment of
        // saving.
        ObjectCallBridge.setHistoryProgress(historyBean, (long) GuardedAccessors.getPlayerDetail(playerFragment).getLeftSeekBar().getProgress());
        ObjectCallBridge.setHistoryName(historyBean, CastUtils.getFilmName(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this))));
        PlayerHelper3.setHistoryChannelName(historyBean, StringEqualsUtil.getChannelName(playTypeBean));
        String pln = AppBridge.getCoverUrl(PlayerHelper.getBundleChannels(PlayerHelper4.getBundle(PlayerActivity.this)));
        ViewBridge.setHistoryPic(historyBean, pln);
        // Built like a favorite. A movie stores its page URL and serialised xpath, with the cover
        // prefixed when it misses the slice 106 pattern; TV stores its CMS bean.
        if (AppBridge.equalsText(CastHelper.getChannelType(playTypeBean), ViewBridge.getPlayTypeMovie())) {
            ObjectAccessors.setHistoryPlayType(historyBean, ViewBridge.getPlayTypeMovie());
            WebXpath xpathBean = CallBridgeHelper.getXpath(playTypeBean);
            if (!StringEqualsUtil.matchesText(pln, ViewDispatchHelper.decodeText(encodedChars, 106, 4, 1555))) {
                StringBuilder builder = new StringBuilder();
                ViewUtils.appendText(builder, PlayerHelper.getWebUrl(xpathBean));
                ViewUtils.appendText(builder, pln);
                ViewBridge.setHistoryPic(historyBean, DispatchHelper.buildString(builder));
            }
            PlayerHelper2.setHistoryDetailUrl(historyBean, currentDetailUrlOrId);
            Gson gson = ObjectCallBridge.createGson(PlayerHelper.gsonBuilder(new GsonBuilder()));
            PlayerHelper.clearList(PlayerHelper4.getXpathTemp(xpathBean));
            CallBridgeHelper.setHistoryXpath(historyBean, CommonHelper.toJsonXpath(gson, xpathBean));
        } else if (AppBridge.equalsText(CastHelper.getChannelType(playTypeBean), PlayerHelper.getPlayTypeTv())) {
            ObjectAccessors.setHistoryPlayType(historyBean, PlayerHelper.getPlayTypeTv());
            PlayerHelper2.setHistoryDetailUrl(historyBean, ViewBridge.getFilmTimeText(PlayerHelper.getFilmTimeRaw(StringEqualsUtil.getDetailBean(playTypeBean))));
            CastUtils.setHistoryDetail(historyBean, CommonHelper.toJsonXpath(ObjectCallBridge.createGson(PlayerHelper.gsonBuilder(new GsonBuilder())), StringEqualsUtil.getDetailBean(playTypeBean)));
        }
        // Saved with no callback, so a failed save goes unreported.
        saveFilmData.addPlayHistory(historyBean, null);
    }

    /**
     * The download-manage entry shows while Aria reports any task that is not yet complete. A null
     * or empty task list hides it.
     */
    public void showDownManageBtn() {
        List tasks = Aria.download(this).getAllNotCompleteTask();
        if (tasks != null && CallBridgeHelper.sizeOf(tasks) > 0) {
            ViewDispatchHelper.setVisibility(CastHelper.downloadManageView(PlayerActivity.this), View.VISIBLE);
        } else {
            ViewDispatchHelper.setVisibility(CastHelper.downloadManageView(PlayerActivity.this), View.GONE);
        }
    }

    /**
     * Works like fail with other slices: 146, the task name with slice 147 replaced, then 151. A
     * null task toasts the lookupDefault() value.
     */
    void taskComplete(DownloadTask task) {
        String notifyText = PlayerUtils.lookupDefault();
        if (task != null) {
            StringBuilder builder = new StringBuilder();
            ViewUtils.appendText(builder, PlayerUtils.decodeText(encodedChars, 146, 1, 1473));
            ViewUtils.appendText(builder, PlayerHelper.replaceText(task.getTaskName(), PlayerHelper3.decode(encodedChars, 147, 4, 1916), notifyText));
            ViewUtils.appendText(builder, CallBridgeHelper.decode(encodedChars, 151, 6, 1282));
            notifyText = DispatchHelper.buildString(builder);
        }

        showToast(notifyText);
    }

}
