/*
 * Shows a one-column, animated grid of albums whose data is fetched from a server when the
 * fragment becomes visible to the user. setUserVisibleHint calls getAlbum. getAlbum sends one
 * request, decrypts the reply, parses the JSON into AlbumBean entries appended to albumList, then
 * calls loadToList. loadToList hands that same list to a card adapter wrapped in a slide-in
 * animation adapter. Tapping a card opens AlbumDetailActivity with the album's position, image and
 * name. onViewCreated assigns the views that getAlbum and loadToList reach through the static
 * getters.
 */
package com.elroro.lush.life.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.R;
import com.elroro.lush.life.adapter.AlbumCardAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseFragment;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AlbumBean;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import com.elroro.lush.life.player.PlayerSupport;

public class AlbumFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private ViewGroup loadingView;
    /**
     * Read in slices by the decode helpers. Offsets 0, 16, 20, 25 and 33, with lengths 16, 4, 5, 8
     * and 13, cover all 46 entries. Each slice is passed with its own number.
     */
    private static final short[] encodedShorts = new short[]{2298, 2300, 2286, 2297, 2303, 2290, 2302, 2274, 2276, 2299, 2282, 2296, 2287, 2285, 2284, 2275, 1300, 1297, 1284, 1297, 2087, 2106, 2091, 2083, 2109, 1273, 1268, 1274, 1261, 1269, 1244, 1277, 1259, 568, 565, 571, 556, 564, 528, 564, 568, 574, 572, 524, 555, 565
};

    /**
     * The same list object is handed to AlbumCardAdapter. It is cleared just before a new
     * request and after a reply that fails to parse.
     */
    List<AlbumBean> albumList = new ArrayList<>();

    /**
     * Set to true when a request goes out and reset in both onResponse and onError, so a second
     * visibility hint during a pending request sends nothing.
     */
    private boolean albumLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        return CastUtils.inflate(inflater, R.layout.fragment_album, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views are kept in fields and reached later through getRecyclerView and
        // getLoadingView, which return null when their flag check fails.
        recyclerView = (RecyclerView) PlayerSupport.findViewById(view, R.id.rv_album);
        loadingView = (ViewGroup) PlayerSupport.findViewById(view, R.id.loadView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every switch to visible. Repeat calls cost little, since getAlbum returns at
        // once when albums are already loaded or a request is in flight.
        if(isVisibleToUser) {
            callGetAlbum(AlbumFragment.this);
        }
    }

    /**
     * The request only goes out when the list is empty and no request is pending. The loading view
     * is shown first and stays up until a success or an error hides it.
     */
    private void getAlbum() {
        if(!albumLoading && CallBridgeHelper.listSize(getAlbumList(AlbumFragment.this)) <= 0) {
            albumLoading = true;
            ViewDispatchHelper.setVisibility(getLoadingView(AlbumFragment.this), View.VISIBLE);
            PlayerHelper.clearList(getAlbumList(AlbumFragment.this));
            // The third argument is null. Only the callback below reacts to the reply.
            StringEqualsUtil.request(CallBridgeHelper.getBaseUrl(), AppBridge.getAlbumParams(),
                    null, new MyXutils.XCallBack() {
                        @Override
                        public void onResponse(String result) {
                            albumLoading = false;
                            // The decrypt key comes from the first 16 table entries decoded with
                            // 2187. The result is compared with the empty string before any
                            // parsing.
                            String decryptResult = ObjectAccessors.decrypt(result, DispatchHelper.decode(getEncodedShorts(), 0, 16, 2187));
                            // This returns without touching the list; the loading view is hidden.
                            if(AppBridge.matches(decryptResult, PlayerUtils.getEmptyString())) {
                                ViewDispatchHelper.setVisibility(loadingViewOf(getFragment()), View.GONE);
                                return;
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(decryptResult);
                                // The array sits two levels deep: an outer object under the key
                                // from entries 16 to 19, and inside it the array under the key
                                // from entries 20 to 24.
                                JSONArray jsonArray = PlayerHelper3.getJsonArray(PlayerHelper.getArray(jsonObject, CallBridge.decode(getEncodedShorts(), 16, 4, 1392)), ObjectCallBridge.decode(getEncodedShorts(), 20, 5, 2126));
                                // Each element becomes one AlbumBean. Its name and cover strings
                                // are read under the keys from entries 25 to 32 and 33 to 45, and
                                // it is appended in server order.
                                for (int i = 0; i < GuardedAccessors.lengthOf(jsonArray); i++) {
                                    JSONObject item = PlayerUtils.getJsonObject(jsonArray, i);
                                    AlbumBean albumBean = new AlbumBean();
                                    ObjectAccessors.setAlbumName(albumBean, StringEqualsUtil.getString(item, DispatchHelper.decode(getEncodedShorts(), 25, 8, 1176)));
                                    ObjectCallBridge.setAlbumCover(albumBean, StringEqualsUtil.getString(item, ViewBridge.decodeKey(getEncodedShorts(), 33, 13, 601)));
                                    // Appends to the very list the adapter receives in loadToList,
                                    // so no copy is needed before display.
                                    GuardedAccessors.addItem(albumListOf(getFragment()), albumBean);
                                }
                                // Shown before the loading view is hidden. After a JSONException
                                // the list is cleared and the loading view is hidden.
                                showList(getFragment());
                                ViewDispatchHelper.setVisibility(loadingViewOf(getFragment()), View.GONE);
                            } catch (JSONException e) {
                                PlayerHelper4.handleException(e);
                                PlayerHelper.clearList(getAlbumList(AlbumFragment.this));
                                ViewDispatchHelper.setVisibility(loadingViewOf(getFragment()), View.GONE);
                            }
                        }
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // Nothing is retried here. Because the list stays empty, the next
                            // visibility hint sends a fresh request.
                            albumLoading = false;
                            ViewDispatchHelper.setVisibility(loadingViewOf(getFragment()), View.GONE);
                        }

                        // Each helper below returns its value or runs its call only when its flag
                        // check passes. Otherwise it returns null or does nothing.
                        private AlbumFragment getFragment() {
                            return CastUtils.flagValue() < 0 ? AlbumFragment.this : null;
                        }

                        private short[] getEncodedShorts() {
                            return CastUtils.flagValue() < 0 ? encodedShorts : null;
                        }

                        private void showList(Object obj) {
                            if (ViewBridge.flagValue() > 0) {
                                AlbumFragment.callLoadToList((AlbumFragment) obj);
                            }
                        }

                        private ViewGroup loadingViewOf(Object obj) {
                            return PlayerHelper.flagValue() > 0 ? AlbumFragment.getLoadingView((AlbumFragment) obj) : null;
                        }

                        private List albumListOf(Object obj) {
                            return CastBridge.getMagic() >= 0 ? ((AlbumFragment) obj).albumList : null;
                        }
                    });
        }
    }
    /**
     * Returns early on an empty list so no empty adapter is installed. Each call builds a new
     * layout manager and a new adapter over the shared list.
     */
    private void loadToList() {
        if(CallBridgeHelper.listSize(getAlbumList(AlbumFragment.this)) == 0) {
            return;
        }
        // A GridLayoutManager with span count 1 lays cards out as a single column.
        PlayerHelper.setLayoutManager(getRecyclerView(AlbumFragment.this), new GridLayoutManager(ObjectCallBridge.getContext(AlbumFragment.this), 1));
        AlbumCardAdapter albumCardAdapter = new AlbumCardAdapter(getAlbumList(AlbumFragment.this));
        // The position extra counts from the end. With 10 albums, tapping pos 0 sends 10 and
        // tapping pos 9 sends 1. The image and name are read from the item at the tapped pos.
        CallBridgeHelper.setOnItemClickListener(albumCardAdapter, (view, pos) -> {
            int count = CallBridgeHelper.listSize(getAlbumList(AlbumFragment.this));
            Intent intent = new Intent(GuardedAccessors.getContext(view), AlbumDetailActivity.class);
            // The count is read when the tap happens, so it reflects the list size at that moment.
            PlayerHelper2.putIntExtra(intent, GuardedAccessors.getPositionKey(), count - pos);
            String albumImg = CallBridge.imgOf((AlbumBean) ObjectCallBridge.getListItem(getAlbumList(AlbumFragment.this), pos));
            StringEqualsUtil.putStringExtra(intent, CallBridge.imageKey(), albumImg);
            String albumName = CallBridge.getTitle((AlbumBean) ObjectCallBridge.getListItem(getAlbumList(AlbumFragment.this), pos));
            StringEqualsUtil.putStringExtra(intent, PlayerHelper3.getIdKey(), albumName);
            DispatchHelper.startActivity(AlbumFragment.this, intent);
        });
        SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(albumCardAdapter);
        setInterpolator(slideInBottomAnimationAdapter, new LinearOutSlowInInterpolator());
        // With firstOnly false, items animate each time they are bound while scrolling, not only
        // on their first appearance.
        setFirstOnly(slideInBottomAnimationAdapter, false);
        PlayerHelper.setAdapter(getRecyclerView(AlbumFragment.this), slideInBottomAnimationAdapter);
    }

    /**
     * Each static accessor casts obj to AlbumFragment, so a non-AlbumFragment argument throws
     * ClassCastException when the flag check passes. It returns the field only when that check
     * passes, and null otherwise.
     */
    public static List getAlbumList(Object obj) {
        return GuardedAccessors.flagValue() >= 0 ? ((AlbumFragment) obj).albumList : null;
    }

    public static ViewGroup getLoadingView(Object obj) {
        return CallBridgeHelper.flagValue() > 0 ? ((AlbumFragment) obj).loadingView : null;
    }

    public static void setInterpolator(Object adapter, Object interpolator) {
        if (CallBridgeHelper.flagValue() > 0) {
            ((SlideInBottomAnimationAdapter) adapter).setInterpolator((Interpolator) interpolator);
        }
    }

    public static void setFirstOnly(Object adapter, boolean firstOnly) {
        if (ViewDispatchHelper.flagValue() > 0) {
            ((SlideInBottomAnimationAdapter) adapter).setFirstOnly(firstOnly);
        }
    }

    /**
     * Runs loadToList or getAlbum on the given fragment only when the paired flag check passes.
     * Otherwise the call does nothing.
     */
    public static void callLoadToList(Object obj) {
        if (PlayerHelper2.flagValue() >= 0) {
            ((AlbumFragment) obj).loadToList();
        }
    }

    public static RecyclerView getRecyclerView(Object obj) {
        return AppBridge.flagValue() > 0 ? ((AlbumFragment) obj).recyclerView : null;
    }

    public static void callGetAlbum(Object obj) {
        if (CastHelper.flagValue() >= 0) {
            ((AlbumFragment) obj).getAlbum();
        }
    }
}
