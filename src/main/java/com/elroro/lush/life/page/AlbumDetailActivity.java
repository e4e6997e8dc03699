/*
 * Shows an album's detail screen. onCreate reads an album id, title and cover image address from
 * the launching intent, fills the header, binds the cover through the xUtils image manager, sets
 * up a blurred backdrop and then starts a network request for the album. The reply goes through
 * ObjectAccessors.decrypt and is parsed with Gson into an AlbumDetailBean. Its title text fills
 * the description, and its video list becomes VideoItmeBean cards in a three-column animated grid.
 * Tapping a card stores that video's title as the current search key and opens SearchActivity.
 */
package com.elroro.lush.life.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.R;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AlbumDetailBean;
import com.elroro.lush.life.bean.VideoItmeBean;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.network.MyXutils;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

import net.center.blurview.ShapeBlurView;

import org.xutils.ImageManager;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class AlbumDetailActivity extends BaseActivity {

    /**
     * Made visible before the request is sent and hidden again by both onError and the finally
     * block of onResponse.
     */
    private ViewGroup loadingView;
    private RecyclerView recyclerView;
    /**
     * Backing list for the grid adapter; in the shown code items are only appended to it, never
     * removed.
     */
    List<VideoItmeBean> list = new ArrayList<>();
    private TextView desc_tv;
    public boolean paused;

    /**
     * Shows the loading view first, then posts the album parameters for id to the base URL; the
     * callback below runs when the reply or an error arrives.
     */
    private void getDetailRequest(int id) {
        ViewDispatchHelper.setVisibility(PlayerUtils.state() < 0 ? loadingView : null, View.VISIBLE);
        StringEqualsUtil.request(CallBridgeHelper.getBaseUrl(), CommonHelper.albumParams(id), null, new MyXutils.XCallBack() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request only hides the loading view: no message is shown and the grid
                // stays empty.
                ViewDispatchHelper.setVisibility(PlayerHelper4.mode() < 0 ? PlayerUtils.state() < 0 ? (CastUtils.check() <= 0 ? AlbumDetailActivity.this : null).loadingView : null : null, View.GONE);
            }

            @Override
            public void onResponse(String result) {
                try {
                    // The key is built from the short table and passed to decrypt together with
                    // the raw reply text.
                    String decrypt = ObjectAccessors.decrypt(result,CastUtils.decode(AppBridge.flag() >= 0 ? new short[]{1619, 1621, 1607, 1616, 1622, 1627, 1623, 1611, 1613, 1618, 1603, 1617, 1606, 1604, 1605, 1610} : null, 0, 16, 1570));
                    // Returning here or below still hides the loading view, in the finally block.
                    if (AppBridge.sameAs(decrypt, PlayerUtils.getEmptyString())) return;
                    // If Gson yields null, the method returns early; the finally block still hides
                    // the loading view.
                    AlbumDetailBean bean = (AlbumDetailBean) AppBridge.fromJson(ObjectCallBridge.createGson(new GsonBuilder()), decrypt, AlbumDetailBean.class);
                    if (bean == null) return;
                    // The description shows the album's title from the reply.
                    String json = ViewBridge.albumTitleOf(bean.getData());
                    // The description view gets the album title taken from the reply, not the
                    // title passed in the intent.
                    com.elroro.lush.life.view.ViewBridge.setText(PlayerHelper3.active() >= 0 ? PlayerUtils.state() < 0 ? (CastUtils.check() <= 0 ? AlbumDetailActivity.this : null).desc_tv : null : null, json);
                    // The cards are built only when both checks pass, after the description has
                    // been set.
                    if (ObjectAccessors.level() > 0) {
                        if (PlayerUtils.state() <= 0) {
                            (CastUtils.check() <= 0 ? AlbumDetailActivity.this : null).loadDetailToList(ObjectCallBridge.videoListOf(bean.getData()));
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are only logged.
                    ViewBridge.logMessage(GuardedAccessors.textOf(e));
                } finally {
                    ViewDispatchHelper.setVisibility(PlayerHelper4.mode() < 0 ? PlayerUtils.state() < 0 ? (CastUtils.check() <= 0 ? AlbumDetailActivity.this : null).loadingView : null : null, View.GONE);
                }
            }
        });
    }

    /**
     * Turns the reply's video entries into cards and installs the adapter. An empty or zero-size
     * list returns before the RecyclerView is touched, so no adapter is set in that case.
     */
    private void loadDetailToList(List<AlbumDetailBean.DataBean.VideoListBean> list) {
        try {
            if (CallBridgeHelper.listSize(list) == 0) return;
            Iterator<AlbumDetailBean.DataBean.VideoListBean> it = CallBridge.iterator(list);
            while (ViewBridge.hasNext(it)) {
                // Each entry gives one card: its title becomes the card title and its xx value
                // becomes the card id.
                AlbumDetailBean.DataBean.VideoListBean next = (AlbumDetailBean.DataBean.VideoListBean) ViewBridge.next(it);
                VideoItmeBean bean = new VideoItmeBean();
                ViewDispatchHelper.setTitle(bean, CastUtils.getVideoTitle(next));
                PlayerUtils.setId(bean, com.elroro.lush.life.CastBridge.getXx(next));
                // Items are appended in response order, with the video's title as the name and
                // its xx text as the state.
                GuardedAccessors.addItem(PlayerUtils.state() < 0 ? this.list : null, bean);
            }

            // Three columns, so for example seven videos lay out as rows of 3, 3 and 1.
            PlayerHelper.setLayoutManager(GuardedAccessors.check() >= 0 ? recyclerView : null, new GridLayoutManager(this, 3));
            // The adapter is given the field list, not the parameter, so it shows the converted
            // cards.
            HorCardAdapter adapter = new HorCardAdapter(PlayerUtils.state() < 0 ? this.list : null, true);

            // Inside this lambda, list is the method parameter, so position indexes the reply
            // entries. This lines up with the card positions only because cards are appended in
            // the same order to a field list that starts empty.
            CallBridge.setOnItemClickListener(adapter, (view, position) -> {
                PublicVar.currentSearchKey = CastUtils.getVideoTitle((AlbumDetailBean.DataBean.VideoListBean) ObjectCallBridge.get(list,position));
                CommonHelper.startActivity(AlbumDetailActivity.this, new Intent(GuardedAccessors.getContext(view), SearchActivity.class));
            });
            // The slide-in wrapper animates rows as they bind; setFirstOnly(false) makes the
            // animation replay each time a row is bound again, not only the first time.
            SlideInBottomAnimationAdapter scaleAdapter = new SlideInBottomAnimationAdapter(adapter);

            if (PlayerUtils.state() < 0) scaleAdapter.setInterpolator(new LinearOutSlowInInterpolator());
            if (AppBridge.flag() >= 0) scaleAdapter.setFirstOnly(false);
            PlayerHelper.setAdapter(GuardedAccessors.check() >= 0 ? recyclerView : null, scaleAdapter);
        } catch (Exception e) {
            // Any failure while building the grid is logged and shown through showLog instead of
            // being thrown.
            CallBridgeHelper.logError(e);
            if (StringDecoder.flag() <= 0) showLog(GuardedAccessors.toMessage(e));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonHelper.setContentView(AlbumDetailActivity.this, R.layout.activity_album_detail);
        // id stays 0 when there is no intent, while a present intent without the extra gives the
        // default 1.
        int id = 0;
        Intent intent = ObjectCallBridge.getIntent(AlbumDetailActivity.this);
        // title and image both start from the same empty value and keep it when the intent is
        // null.
        String title = PlayerUtils.emptyValue(),image= title;
        if (intent != null) {
            // The three extra keys come from different slices of one table, at offsets 0, 2 and 7
            // with lengths 2, 5 and 3, which together cover all ten entries.
            id = PlayerUtils.getIntExtra(intent, ObjectAccessors.decodeKey((CommonHelper.guard() <= 0 ? new short[]{989, 976, 638, 611, 638, 614, 623, 2043, 2047, 2037} : null), 0, 2, 948), 1);
            title = PlayerHelper3.getStringExtra(intent, AppBridge.decode((CommonHelper.guard() <= 0 ? new short[]{989, 976, 638, 611, 638, 614, 623, 2043, 2047, 2037} : null), 2, 5, 522));
            image = PlayerHelper3.getStringExtra(intent, PlayerHelper2.decode((CommonHelper.guard() <= 0 ? new short[]{989, 976, 638, 611, 638, 614, 623, 2043, 2047, 2037} : null), 7, 3, 1938));
        }
        loadingView = (ViewGroup) PlayerHelper3.findViewById(this, R.id.loadView);
        recyclerView = (RecyclerView) PlayerHelper3.findViewById(this, R.id.recycler);
        TextView tv = (TextView) PlayerHelper3.findViewById(this, R.id.title_tv);
        desc_tv = (TextView) PlayerHelper3.findViewById(this, R.id.desc_tv);
        ImageView iv = (ImageView) PlayerHelper3.findViewById(this, R.id.img_iv);
        com.elroro.lush.life.view.ViewBridge.setText(tv, title);
        ViewBridge.setOnClickListener(PlayerHelper3.findViewById(this, R.id.bt_back), (View v) -> StringEqualsUtil.finishActivity(AlbumDetailActivity.this));
        // The same load_bj drawable is used as both the loading and the failure placeholder for
        // the cover.
        ImageOptions detailImgOptions = com.elroro.lush.life.view.ViewBridge.flag() >= 0 ? (ObjectAccessors.level() > 0 ? (CastUtils.check() < 0 ? (CommonHelper.guard() <= 0 ? new ImageOptions.Builder().setImageScaleType(PlayerHelper3.getScaleType()) : null).setLoadingDrawableId(R.drawable.load_bj) : null).setFailureDrawableId(R.drawable.load_bj) : null).build() : null;
        // The cover is bound only when an image address was found in the intent.
        if (image != null) {
            if (PlayerHelper2.active() > 0) {
                ImageManager manager = PlayerUtils.state() <= 0 ? x.image() : null;
                manager.bind(iv, image, detailImgOptions);
            }
        }
        // The blur view is refreshed with blur mode 0 and a corner radius of 30.
        if (CommonHelper.guard() <= 0)
            ((ShapeBlurView) PlayerHelper3.findViewById(this, R.id.blurview)).refreshView(GuardedAccessors.check() > 0 ? (PlayerHelper3.active() >= 0 ? (PlayerHelper.enabled() > 0 ? ShapeBlurView.build(AlbumDetailActivity.this) : null).setBlurMode(0) : null).setCornerRadius(0, 30.0F) : null);
        // The request is started last, after every view field is assigned, because the callbacks
        // write to loadingView, desc_tv and recyclerView.
        if (ObjectAccessors.level() > 0) getDetailRequest(id);
    }

    @Override
    protected void onPause() {
        // Passes true to setPaused for this activity before the superclass pause runs; onResume
        // passes false.
        ViewBridge.setPaused(AlbumDetailActivity.this, true);
        super.onPause();
    }

    @Override
    protected void onResume() {
        ViewBridge.setPaused(AlbumDetailActivity.this, false);
        super.onResume();
    }
}
