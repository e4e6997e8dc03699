package com.elroro.lush.life;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elroro.lush.life.base.MyApplication;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.page.MainActivity;
import com.elroro.lush.life.page.SplashAdActivity;
import com.elroro.lush.life.var.PublicVar;
import com.kongzue.tabbar.TabBarView;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.commonsdk.UMConfigure;
import com.zj.zjsdk.ZjSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.xutils.x;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import stubs.server.AppServer;
import stubs.server.AppTables;
import stubs.server.Catalogue;
import stubs.server.Names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start and the shell: process start, the splash and its ad status, back from the
 * background, the main tabs, the source lists, the storage permission, the update check and the
 * double back press.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /** The ad SDK stand-in's answer; AdInfo$2 shows it after the app's own prefix. */
    private static final String NO_AD = "no ad available";

    /** A device with shared storage whose all-files access is not granted yet (MainActivity asks). */
    @Before
    public void storage() {
        ShadowEnvironment.addExternalDir("storage");
        allFilesAccess(AppOpsManager.MODE_IGNORED);
    }

    @After
    public void stopServer() {
        AppServer.stop();
    }

    @Test
    public void processStartRunsEveryLibrarySetup() throws Exception {
        AppHost.settle(100);
        // xUtils and the ad SDK keep the first start's setup for the whole process.
        assertTrue(x.app() instanceof MyApplication);
        assertTrue(ZjSdk.initialized.get());
        // Umeng's init completes: it finds its asms library (else it fails and asks for it).
        assertTrue(UMConfigure.getInitStatus());
        // The app's refresh layouts get the classic header and footer set at start.
        ViewGroup sort = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_sort, null);
        ViewGroup refresh = sort.findViewById(R.id.refreshLayout);
        List<Class<?>> parts = new ArrayList<>();
        for (int i = 0; i < refresh.getChildCount(); i++) parts.add(refresh.getChildAt(i).getClass());
        assertTrue(parts.toString(), parts.contains(ClassicsHeader.class) && parts.contains(ClassicsFooter.class));
    }

    @Test
    public void startGoesThroughTheSplashAdToTheFilledTabs() throws Exception {
        Catalogue served = serve(c -> { });
        // A new process: no source lists yet.
        PublicVar.cmsJsonChannelList.clear();
        PublicVar.webJsonXpathList.clear();
        Activity splash = AppHost.launch();
        assertTrue(splash instanceof SplashAdActivity);
        AppHost.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The server's ad status (splash ad on) is stored; the ad stand-in has none, so the
        // app's own error path moves on.
        assertEquals(served.ad.get("statement"), PublicVar.adStatusBean.getStatement());
        assertTrue(AppHost.toasts().toString(), AppHost.toasts().stream().anyMatch(t -> t.contains(NO_AD)));
        Activity main = AppHost.follow(splash);
        assertTrue(main instanceof MainActivity);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertSame(main, MainActivity.mainActivity);
        // The source lists come from the server.
        AppHost.until(() -> PublicVar.cmsJsonChannelList.size() == served.cms.size()
                && PublicVar.webJsonXpathList.size() == served.web.size());
        // Four tabs over four pages, kept in step both ways.
        TabBarView bar = main.findViewById(R.id.tabbar);
        ViewPager pager = main.findViewById(R.id.viewPage);
        assertEquals(4, bar.getChildCount());
        assertEquals(4, pager.getAdapter().getCount());
        bar.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        int focused = tabColor(bar, 2);
        assertNotEquals(focused, tabColor(bar, 0));
        pager.setCurrentItem(3);
        assertEquals(focused, tabColor(bar, 3));
        assertNotEquals(focused, tabColor(bar, 2));
    }

    @Test
    public void splashAdOffOnTheServerGoesStraightToMain() throws Exception {
        serve(c -> c.ad.put("splashStatus", 0));
        AppHost.launch();
        AppHost.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(0, PublicVar.adStatusBean.getSplashStatus());
        assertEquals(1, mainStarts());
        assertFalse(AppHost.toasts().stream().anyMatch(t -> t.contains(NO_AD)));
    }

    @Test
    public void unreadableAdStatusLeavesTheSplashOnce() throws Exception {
        // An answer without the splash status key fails AdInfo$1's parse: the failure path runs.
        serve(c -> { }, names -> names.adKeys.values().remove("splashStatus"));
        // A cold process: the default status shows the splash ad, whose end leaves at once.
        PublicVar.adStatusBean = new AdStatusBean();
        AppHost.launch();
        AppHost.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(1, mainStarts());
        // The 5 s countdown set by the failure does not start MainActivity a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, mainStarts());

        // A status that turned the splash ad off: only the countdown leaves, 5 s after the failure
        // (which the app shows in a toast).
        PublicVar.adStatusBean.setSplashStatus(0);
        int shown = AppHost.toasts().size();
        AppHost.launch();
        AppHost.until(() -> AppHost.toasts().size() > shown);
        assertEquals(0, mainStarts());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, mainStarts());
    }

    @Test
    public void backFromTheBackgroundShowsTheSplashAgain() throws Exception {
        serve(c -> { });
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.settle(300);
        // The application knows the resumed activity, and none while it is paused.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(main.get(), MyApplication.getActivityOf(app));
        main.pause();
        assertNull(MyApplication.getActivityOf(app));
        main.resume();
        PublicVar.homeMaxIndex = 5;
        PublicVar.homeEndMaxTime = 30;
        // The fifth return from the background shows the splash.
        for (int trip = 1; trip <= 5; trip++) {
            main.pause().stop();
            main.restart().resume();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (trip < 5) {
                assertNull("trip " + trip, next);
            } else {
                assertEquals(SplashAdActivity.class.getName(), next.getComponent().getClassName());
            }
        }
        // A return once homeEndMaxTime minutes have passed since the last splash shows it; a short
        // trip after that does not, until the time has passed again.
        PublicVar.homeEndMaxTime = 1;
        for (int trip = 1; trip <= 3; trip++) {
            main.pause().stop();
            if (trip != 2) minutePasses();
            main.restart().resume();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (trip == 2) {
                assertNull(next);
            } else {
                assertEquals(SplashAdActivity.class.getName(), next.getComponent().getClassName());
            }
        }
        PublicVar.homeEndMaxTime = 30;
    }

    @Test
    public void secondBackPressWithinTwoSecondsLeaves() throws Exception {
        serve(c -> { });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle(300);
        int shown = AppHost.toasts().size();
        main.onBackPressed();
        assertEquals(shown + 1, AppHost.toasts().size());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertNotNull(home);
        assertNull(home.getComponent());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // More than 2 s after the last press, a press only warns again.
        Thread.sleep(2100);
        main.onBackPressed();
        assertEquals(shown + 2, AppHost.toasts().size());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void updateCheckOffersOnlyAHigherVersion() throws Exception {
        Catalogue served = serve(c -> { });
        PackageInfo own = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        int current = own.versionCode;
        assertEquals(current, served.releases.get(0).code);
        // The same version as the server's. From My: a toast before the check and one saying there
        // is no new version; neither that check nor the one at start (asked first) offers anything.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int shown = AppHost.toasts().size();
        main.findViewById(R.id.btn_updateVersion).performClick();
        AppHost.until(() -> AppHost.toasts().size() >= shown + 2);
        assertEquals(shown + 2, AppHost.toasts().size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The server's version is higher than this one: My's check offers it.
        own.versionCode = current - 1;
        main.findViewById(R.id.btn_updateVersion).performClick();
        AppHost.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        // So does the check at start.
        offer.dismiss();
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.until(() -> ShadowAlertDialog.getLatestAlertDialog() != offer);
        AlertDialog atStart = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(atStart.isShowing());
        own.versionCode = current;
    }

    @Test
    public void storagePermissionAtStartThenTheDatabase() throws Exception {
        serve(c -> { });
        File db = RuntimeEnvironment.getApplication().getDatabasePath("litepal.db");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        MainActivity main = controller.get();
        AppHost.settle(300);
        assertFalse(db.exists());
        // The app asks first; its OK opens the all-files access settings for a result.
        AppHost.dialogView(main, R.id.btn_right).performClick();
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertNotNull(asked);
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null);
        assertTrue(db.exists());
    }

    /** A minute passes for the timed splash: the time it counts from moves a minute back. */
    private static void minutePasses() throws Exception {
        Field start = MyApplication.class.getDeclaredField("homeStartTime");
        start.setAccessible(true);
        Date from = (Date) start.get(RuntimeEnvironment.getApplication());
        start.set(RuntimeEnvironment.getApplication(), new Date(from.getTime() - 60000));
    }

    /** Restarts the server stand-in with its catalogue changed as given; returns that catalogue. */
    private static Catalogue serve(Consumer<Catalogue> change) throws Exception {
        return serve(change, names -> { });
    }

    /** The same, with the app's key names (read from its code) changed as given too. */
    private static Catalogue serve(Consumer<Catalogue> change, Consumer<Names> rename) throws Exception {
        AppServer.stop();
        Catalogue catalogue = Catalogue.load();
        change.accept(catalogue);
        Names names = AppTables.read();
        rename.accept(names);
        AppHost.startServer(catalogue, names);
        return catalogue;
    }

    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** MainActivity starts recorded since the last call. */
    private static int mainStarts() {
        int n = 0;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (MainActivity.class.getName().equals(next.getComponent().getClassName())) n++;
        }
        return n;
    }

    /** The text colour of a tab: TabBarView gives the focused tab the theme's colour. */
    private static int tabColor(TabBarView bar, int index) {
        return ((TextView) ((ViewGroup) bar.getChildAt(index)).getChildAt(1)).getCurrentTextColor();
    }
}
