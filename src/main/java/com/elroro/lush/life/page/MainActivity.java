/*
 * Main screen of the app: it shows four fragments in a ViewPager, kept in step with a bottom tab
 * bar, then loads channel data, asks for storage permission and checks for an update. onCreate
 * sets the layout and calls runInit, and init then injects views, builds the tabs and pages, and
 * starts the loaders. The story data is read once a permission path reports success: the
 * permission callback, the runtime-permission result, or the return from the settings screen. Most
 * work goes through static run/get wrappers, and each acts only when a state() check on another
 * class passes.
 */
package com.elroro.lush.life.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.R;
import com.elroro.lush.life.adapter.AdapterCalls;
import com.elroro.lush.life.adapter.BottomNavAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.callback.CallbackState;
import com.elroro.lush.life.callback.VCallback;
import com.elroro.lush.life.common.CommonCalls;
import com.elroro.lush.life.common.PagerCalls;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.player.ChannelCalls;
import com.elroro.lush.life.player.FragmentCalls;
import com.elroro.lush.life.player.ModeCalls;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.XpathCalls;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.PERMISSION_CODE;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.VarState;
import com.elroro.lush.life.view.Update;
import com.elroro.lush.life.view.ViewCalls;
import com.elroro.lush.life.view.ViewText;
import com.kongzue.tabbar.Tab;
import com.kongzue.tabbar.TabBarView;
import com.kongzue.tabbar.interfaces.OnTabChangeListener;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.xutils.ViewInjector;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Its texts are stored as short arrays and decoded on demand by static helpers. The eight slices
 * used here are 0+2, 2+2, 4+2, 6+2, 8+8, 16+26, 42+28 and 70+4. They cover all 74 entries end to
 * end with no overlap.
 */
public class MainActivity extends BaseActivity {
    // Encoded texts, read back by offset, length and key
    private static final short[] encodedChars = {-26609, -26132, 22763, 30358, 21477, -30596, 26722, 31991, 22348, 26056,
            18625, 28128, -30443, 20511, 28301, -28253, 1295, 1280, 1290, 1308, 1281, 1287, 1290, 1344, 1287, 1280,
            1306, 1291, 1280, 1306, 1344, 1295, 1293, 1306, 1287, 1281, 1280, 1344, 1315, 1327, 1319, 1312, 2166, 2169,
            2163, 2149, 2168, 2174, 2163, 2105, 2174, 2169, 2147, 2162, 2169, 2147, 2105, 2164, 2166, 2147, 2162, 2160,
            2168, 2149, 2158, 2105, 2143, 2136, 2138, 2130, 19234, -25236, -28647, 28376};
    /**
     * Set in onCreate, but getInstace does not read it; it asks DispatchHelper instead.
     */
    public static MainActivity mainActivity;
    /**
     * Time of the last back press that showed the exit toast. At 0 the first press always takes
     * the toast branch, since the clock is far past 2000 ms.
     */
    private long mPressedTime = 0L;

    @ViewInject(R.id.tabbar)
    TabBarView bottomTabar;
    @ViewInject(R.id.viewPage)
    ViewPager viewPager;

    /**
     * Opening the LitePal database is the whole load; the returned handle is not kept.
     */
    private void getStoryData() {
        getDatabase();
    }

    public static MainActivity getInstace(){
        return DispatchHelper.getMainActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static field is assigned before init runs, so it is already set while the view and
        // permission setup happens.
        mainActivity = this;
        AdapterCalls.setContentView(this, R.layout.activity_main);
        // The layout must be set first, so that the injected view ids exist when init looks them
        // up.
        runInit(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The storage request of init() (below R): both granted loads the story data, as its
        // callback's success does.
        if (requestCode == PERMISSION_CODE.MAIN_CODE && grantResults.length == 2
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            runGetStoryData(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the all-files access settings that init()'s check opens from R on.
        if (requestCode == PERMISSION_CODE.MAIN_CODE && CastHelper.isGranted()) {
            runGetStoryData(this);
        }
    }

    private void init() {
        // This must come before the tab and page setup. Both read bottomTabar and viewPager, which
        // are null until injection.
        inject(getViewInjector(), this);
        runInitBottomBav(this);
        runInitViewPage(this);
        runGetChannel(this);
        // A mode value of 1 from ChannelCalls is turned into applyMode(this, 2) before any data is
        // requested.
        if(AdapterCalls.intValue(ChannelCalls.mode()) == 1){
            ModeCalls.applyMode(this, 2);
        }
        // Success leads to runGetStoryData, the same load that the two permission result callbacks
        // trigger. Failure only shows a message decoded from the callback's own eight-entry array.
        ObjectAccessors.checkPermission(this, this, com.elroro.lush.life.player.PlayerUtils.getSupportFragmentManager(this),
                AdapterCalls.requestArgs(), new VCallback() {
                    private final short[] encodedChars = {24862, -28659, 29550, -29270, 1595, 1596, 1588, 1585};

                    private short[] getEncodedChars() {
                        return ModeCalls.state() >= 0 ? encodedChars : null;
                    }

                    private MainActivity getOuter() {
                        return CallbackState.state() <= 0 ? MainActivity.this : null;
                    }

                    // The cast expects the activity. If getOuter's check fails it passes null, and
                    // the cast then fails only if this guard lets the call through.
                    private void loadStoryData(Object outer) {
                        if (DispatchHelper.state() < 0) {
                            MainActivity.runGetStoryData((MainActivity) outer);
                        }
                    }

                    @Override
                    public void success() {
                        loadStoryData(getOuter());
                    }

                    @Override
                    public void fail() {
                        ViewCalls.showMessage(DispatchHelper.decode(getEncodedChars(), 0, 8, 1629));
                    }
                });
        // Runs after the permission request has been sent, so the update check does not wait for
        // its answer.
        runUpdate(this, new DefaultUpdateChecker());
    }

    public static void runUpdate(Object context, Object checker) {
        if (CastBridge.getMagic() >= 0) {
            Update.update((Context) context, (DefaultUpdateChecker) checker);
        }
    }

    private void getChannel(){
        ViewCalls.loadChannel(this, PlayerHelper4.mainActivityLambda());
        CommonCalls.loadChannel(this, com.elroro.lush.life.player.PlayerHelper2.mainActivityCallback());
    }

    public static void runGetChannel(Object mainActivity) {
        if (ViewCalls.state() >= 0) {
            ((MainActivity) mainActivity).getChannel();
        }
    }

    /**
     * Replaces the shared PublicVar list outright; a null argument clears it.
     */
    static void onWebLoaded(List webJsonXpathList) {
        PublicVar.webJsonXpathList = webJsonXpathList;
    }

    /**
     * Like onWebLoaded, this overwrites PublicVar.cmsJsonChannelList with no merge.
     */
    static void onChannelsLoaded(List cmsJsonChannelList) {
        PublicVar.cmsJsonChannelList = cmsJsonChannelList;
    }

    /**
     * The fragment order (home, sort, album, my) must match the tab order in initBottomBav,
     * because a page index and a tab index are used as the same number.
     */
    private void initViewPage() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        CommonCalls.add(fragments, new HomeFragment());
        CommonCalls.add(fragments, new SortFragment());
        CommonCalls.add(fragments, new AlbumFragment());
        CommonCalls.add(fragments, new MyFragment());
        // Page to tab: when a swipe selects a page, the tab at that position is focused.
        // onTabChanged covers the other direction.
        DispatchHelper.addPageChangeListener(getViewPagerOf(this), new ViewPager.OnPageChangeListener() {
            private MainActivity getOuter() {
                return AdapterCalls.state() > 0 ? MainActivity.this : null;
            }

            private TabBarView bottomTabarOf(Object outer) {
                return XpathCalls.state() <= 0 ? ((MainActivity) outer).bottomTabar : null;
            }

            // The TabBarView that setNormalFocusIndex returns is passed back only so the ternary
            // has a value; callers ignore it.
            private TabBarView selectBottomTab(Object tabBar, int position) {
                return DispatchHelper.state() <= 0 ? ((TabBarView) tabBar).setNormalFocusIndex(position) : null;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectBottomTab(bottomTabarOf(getOuter()), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The offscreen limit equals the fragment count, 4 here, so the pager keeps every page
        // alive once created and switching tabs does not rebuild fragments.
        PlayerHelper.setOffscreenPageLimit(getViewPagerOf(this), CallBridgeHelper.sizeOf(fragments));
        PagerCalls.setAdapter(getViewPagerOf(this),
                new BottomNavAdapter(com.elroro.lush.life.player.PlayerUtils.getSupportFragmentManager(this), fragments));
    }

    private void initBottomBav() {
        ArrayList<Tab> tabs = new ArrayList<>();
        // Each Tab is built with the "2" mipmap as its normal icon, then given the plain mipmap as
        // its focus icon. Its label is a two-entry slice of the encoded texts.
        CommonCalls.add(tabs, setFocusIcon(
                new Tab(this, DispatchHelper.decode(getEncodedChars(), 0, 2, 409), R.mipmap.home2), this, R.mipmap.home));
        CommonCalls.add(tabs, setFocusIcon(
                new Tab(this, com.elroro.lush.life.player.PlayerUtils.decodeChars(getEncodedChars(), 2, 2, 2797), R.mipmap.sort2), this, R.mipmap.sort));
        CommonCalls.add(tabs, setFocusIcon(
                new Tab(this, DispatchHelper.decode(getEncodedChars(), 4, 2, 2029), R.mipmap.album2), this, R.mipmap.album));
        CommonCalls.add(tabs, setFocusIcon(
                new Tab(this, ViewText.decode(getEncodedChars(), 6, 2, 2675), R.mipmap.my2), this, R.mipmap.my));

        // setTabs must run before the focus index is set, or index 0 would refer to no tab.
        setTabs(getBottomTabarOf(this), tabs);
        setNormalFocusIndex(getBottomTabarOf(this), 0);
        setTabChangeListener(getBottomTabarOf(this), new OnTabChangeListener() {
            private MainActivity getOuter() {
                return DispatchHelper.state() <= 0 ? MainActivity.this : null;
            }

            private ViewPager viewPagerOf(Object outer) {
                return CallbackState.state() < 0 ? ((MainActivity) outer).viewPager : null;
            }

            @Override
            public void onTabChanged(View view, int index) {
                // Tab to page. The index is used directly as the ViewPager item, which relies on
                // both lists holding four entries in the same order.
                AdapterCalls.setCurrentItem(viewPagerOf(getOuter()), index);
            }
        });
    }

    public static void runInitBottomBav(Object mainActivity) {
        if (CallbackState.state() <= 0) {
            ((MainActivity) mainActivity).initBottomBav();
        }
    }

    /**
     * Like most static helpers here, it casts an Object argument. Passing the wrong type throws
     * ClassCastException, while a failing state check returns null without touching the argument.
     */
    public static TabBarView setNormalFocusIndex(Object tabBar, int index) {
        return XpathCalls.state() <= 0 ? ((TabBarView) tabBar).setNormalFocusIndex(index) : null;
    }

    /**
     * The entry point from onCreate; if the ModeCalls check fails, the screen gets no views, tabs,
     * data or update check.
     */
    public static void runInit(Object mainActivity) {
        if (ModeCalls.state() >= 0) {
            ((MainActivity) mainActivity).init();
        }
    }

    public static TabBarView setTabChangeListener(Object tabBar, Object listener) {
        return VarState.state() > 0 ? ((TabBarView) tabBar).setOnTabChangeListener((OnTabChangeListener) listener)
                : null;
    }

    public static ViewInjector getViewInjector() {
        return ViewText.state() > 0 ? x.view() : null;
    }

    public static void runInitViewPage(Object mainActivity) {
        if (CastBridge.getMagic() > 0) {
            ((MainActivity) mainActivity).initViewPage();
        }
    }

    public static TabBarView setTabs(Object tabBar, Object tabs) {
        return FragmentCalls.state() <= 0 ? ((TabBarView) tabBar).setTab((List) tabs) : null;
    }

    public static Tab setFocusIcon(Object tab, Object context, int icon) {
        return ViewText.state() >= 0 ? ((Tab) tab).setFocusIcon((Context) context, icon) : null;
    }

    public static ViewPager getViewPagerOf(Object mainActivity) {
        return VarState.state() >= 0 ? ((MainActivity) mainActivity).viewPager : null;
    }

    /**
     * If the guard fails this yields 0, so every back press then takes the toast branch and exit
     * never triggers.
     */
    public static long getPressedTime(Object mainActivity) {
        return DispatchHelper.state() <= 0 ? ((MainActivity) mainActivity).mPressedTime : 0L;
    }

    /**
     * Returns null when the PagerCalls check fails, and the decode calls then receive a null
     * array.
     */
    public static short[] getEncodedChars() {
        return PagerCalls.state() < 0 ? encodedChars : null;
    }

    public static void runShowLog(Object message) {
        if (DispatchHelper.state() <= 0) {
            showLog((String) message);
        }
    }

    public static void runShowToast(Object message) {
        if (DispatchHelper.state() < 0) {
            showToast((String) message);
        }
    }

    public static void runGetStoryData(Object mainActivity) {
        if (CommonCalls.state() >= 0) {
            ((MainActivity) mainActivity).getStoryData();
        }
    }

    public static TabBarView getBottomTabarOf(Object mainActivity) {
        return ViewCalls.state() >= 0 ? ((MainActivity) mainActivity).bottomTabar : null;
    }

    public static void inject(Object injector, Object activity) {
        if (AdapterCalls.state() >= 0) {
            ((ViewInjector) injector).inject((Activity) activity);
        }
    }

    /**
     * LitePal.getDatabase opens or creates the database as it is configured for the app.
     */
    public static SQLiteDatabase getDatabase() {
        return ChannelCalls.state() >= 0 ? LitePal.getDatabase() : null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The log text is the last slice, entries 70 to 73.
        runShowLog(CallBridgeHelper.decode(getEncodedChars(), 70, 4, 1305));
    }

    @Override
    public void onBackPressed() {
        long mNowTime = CallBridgeHelper.currentTimeMillis();
        // Example: a press at 10000 ms with a stored 0 gives 10000, which is over 2000, so the
        // toast shows. A second press at 11500 gives 1500, so the intent is sent.
        if ((mNowTime - getPressedTime(this)) > 2000L) {
            runShowToast(CommonCalls.decode(getEncodedChars(), 8, 8, 1729));
            // The time is stored even if runShowToast's guard skips the toast, so the two-second
            // window still opens.
            mPressedTime = mNowTime;
        } else {
            // Both the action (entries 16 to 41) and the category (entries 42 to 69) come from the
            // encoded texts.
            Intent intent = new Intent(CommonCalls.decode(getEncodedChars(), 16, 26, 1390));
            ViewCalls.addCategory(intent, DispatchHelper.decode(getEncodedChars(), 42, 28, 2071));
            // Needed only if the intent starts a new task; the activity itself is not finished
            // here.
            ObjectAccessors.addFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
            CastBridge.startActivity(this, intent);
        }
    }
}
