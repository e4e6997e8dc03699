/*
 * Static helpers that measure screen, action bar, status bar and drawer sizes from a passed
 * Context, Resources or Activity, set the status bar color, and copy an activity's decor view into
 * a bitmap. Platform calls go through helper classes rather than directly. Strings such as
 * resource and service names are built at call time from slices of encodedTable, fetched through
 * getEncodedTable, which returns null when its guard value is not positive. getStatusBarHeight
 * reaches getInternalDimensionSize only through getDimensionSize, which returns 0 when its own
 * guard value is not positive.
 */
package com.elroro.lush.life.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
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
import com.elroro.lush.life.view.ResourceAccessors;
import com.elroro.lush.life.view.ViewDispatchHelper;

/**
 * 说明：screen utils
 */
public class ScreenUtils {
    /**
     * Throws on any instantiation, so only the static methods are used; the message is decoded
     * from the table slice at offset 0 with length 22.
     */
    private ScreenUtils() {
        throw new UnsupportedOperationException(CallBridge.decodeString(getEncodedTable(), 0, 22, 873));
    }

    /**
     * Gets actionBar height
     *
     * @param context context
     * @return action bar height
     */
    public static int getActionBarHeight(Context context) {
        int result = 0;
        // Below SDK 14 the theme attribute is not resolved and the method returns 0.
        if (StringEqualsUtil.getSdkInt() >= 14) {
            TypedValue tv = new TypedValue();
            ViewBridge.resolveAttribute(ResourceAccessors.getTheme(context), android.R.attr.actionBarSize, tv, true);
            // The resolved attribute data is converted to pixels together with the display metrics
            // of the context's resources.
            result = GuardedAccessors.complexToPixels(CastHelper.getTypedValueData(tv), DispatchHelper.getDisplayMetrics(ViewBridge.getResources(context)));
        }
        return result;
    }

    /**
     * Get drawer width value
     *
     * @param resources resources
     * @return drawer width
     */
    public static int getDrawerWidth(Resources resources) {
        int result;

        // On SDK 13 and later a device counts as a tablet when its smallest screen width is at
        // least 600dp or its screen layout size equals 2.
        if (StringEqualsUtil.getSdkInt() >= 13) {
            boolean tablet = PlayerUtils.smallestScreenWidthDp(ResourceAccessors.getConfiguration(resources)) >= 600
                    || ObjectCallBridge.getScreenLayoutSize(ResourceAccessors.getConfiguration(resources)) == 2;
            if (tablet) {
                // Tablets get a fixed 320dp drawer, converted by multiplying by density; at
                // density 2.0 that is 640 px.
                result = (int) (320 * ViewBridge.getDensity(DispatchHelper.getDisplayMetrics(resources)));
            } else {
                // Other devices get the full width minus 70dp; a 1080 px wide screen at density
                // 3.0 gives 1080 - 210 = 870 px.
                result = (int) (StringEqualsUtil.getWidthPixels(DispatchHelper.getDisplayMetrics(resources)) - 70 * ViewBridge.getDensity(DispatchHelper.getDisplayMetrics(resources)));
            }
        } else {
            // Without the smallest-width value, the current width in dp stands in; 1200 px at
            // density 2.0 gives 600 and counts as large. Because the current width is used, the
            // result can change with orientation.
            boolean large = StringEqualsUtil.getWidthPixels(DispatchHelper.getDisplayMetrics(resources)) / ViewBridge.getDensity(DispatchHelper.getDisplayMetrics(resources)) >= 600
                    || ObjectCallBridge.getScreenLayoutSize(ResourceAccessors.getConfiguration(resources)) == 2;
            if (large) {
                result = (int) (320 * ViewBridge.getDensity(DispatchHelper.getDisplayMetrics(resources)));
            } else {
                result = (int) (StringEqualsUtil.getWidthPixels(DispatchHelper.getDisplayMetrics(resources)) - 70 * ViewBridge.getDensity(DispatchHelper.getDisplayMetrics(resources)));
            }
        }
        return result;
    }

    /**
     * Gets resources size
     *
     * @param resources resources
     * @param size      name of the dimension resource
     * @return internal dimension size
     */
    private static int getInternalDimensionSize(Resources resources, String size) {
        int result = 0;
        // The resource id is looked up from the given name plus two further strings decoded from
        // the table (offsets 22 and 27).
        int resourceId = PlayerUtils.getIdentifier(resources, size, PlayerUtils.decodeChars(getEncodedTable(), 22, 5, 2681), PlayerHelper4.decode(getEncodedTable(), 27, 7, 3169));
        // A non-positive id means no match, so the result stays 0 rather than reading an invalid
        // resource.
        if (resourceId > 0) {
            result = DispatchHelper.getDimensionPixelSize(resources, resourceId);
        }
        return result;
    }

    /**
     * Gets real screen height
     *
     * @param context context
     * @return screen height
     */
    public static int getScreenHeight(Context context) {
        // The service name is decoded from the table slice at offset 34, and the returned object
        // is cast to WindowManager.
        WindowManager windowManager = (WindowManager) PlayerHelper4.getSystemService(context, ViewDispatchHelper.decodeString(getEncodedTable(), 34, 6, 774));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The new metrics object is filled from the default display, and only its height is read.
        PlayerUtils.getRealMetrics(CallBridgeHelper.getDefaultDisplay(windowManager), displayMetrics);
        return PlayerUtils.heightPixels(displayMetrics);
    }

    /**
     * Gets real screen width
     *
     * @param context context
     * @return screen width
     */
    public static int getScreenWidth(Context context) {
        // Same steps as getScreenHeight, using the table slice at offset 40 and returning the
        // width instead.
        WindowManager windowManager = (WindowManager) PlayerHelper4.getSystemService(context, PlayerHelper.decode(getEncodedTable(), 40, 6, 1710));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        PlayerUtils.getRealMetrics(CallBridgeHelper.getDefaultDisplay(windowManager), displayMetrics);
        return StringEqualsUtil.getWidthPixels(displayMetrics);
    }

    /**
     * Gets status bar height
     *
     * @param context context
     * @return status bar height
     */
    public static int getStatusBarHeight(Context context) {
        // The dimension name is decoded from the last table slice (offset 46, length 17); the
        // result is 0 if either guard fails or the name is not found.
        return getDimensionSize(ViewBridge.getResources(context), CastHelper.decodeString(getEncodedTable(), 46, 17, 385));
    }

    /**
     * Set the status bar color
     *
     * @param activity activity
     * @param color    status bar color
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // Below SDK 21 this method changes nothing.
        if (StringEqualsUtil.getSdkInt() >= 21) {
            Window window = PlayerHelper4.getWindow(activity);
            // Translucent status is cleared, content is laid out behind the status bar, and system
            // bar backgrounds are enabled before the color is set, because the window only paints
            // a status bar color when it draws those backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            CallBridgeHelper.setSystemUiVisibility(CastHelper.getDecorView(window), View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            ObjectCallBridge.setStatusBarColorFlags(window, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The requested color goes through getStatusBarColorValue before it is applied.
            ViewBridge.setStatusBarColor(window, PlayerHelper3.getStatusBarColorValue(activity, color));
        }
    }

    /**
     * snap shot with status bar
     *
     * @param activity activity
     * @return screenshot bitmap including the status bar
     */
    public static Bitmap snapShotWithStatusBar(Activity activity) {
        View decorView = CastHelper.getDecorView(PlayerHelper4.getWindow(activity));
        // The drawing cache must be enabled and built before it is read; it is destroyed only
        // after the cropped bitmap has been created.
        DispatchHelper.setDrawingCacheEnabled(decorView, true);
        ObjectCallBridge.buildDrawingCache(decorView);
        // Crops from the top-left corner using the screen width and height, so the status bar area
        // is included.
        Bitmap bmp = StringEqualsUtil.createBitmap(PlayerHelper2.getDrawingCache(decorView), 0, 0, StringEqualsUtil.getScreenWidthPixels(activity), PlayerHelper.getScreenHeightPixels(activity));
        ViewDispatchHelper.destroyDrawingCache(decorView);
        return bmp;
    }

    /**
     * snap shot without status bar
     *
     * @param activity activity
     * @return screenshot bitmap without the status bar
     */
    public static Bitmap snapShotWithoutStatusBar(Activity activity) {
        View decorView = CastHelper.getDecorView(PlayerHelper4.getWindow(activity));
        DispatchHelper.setDrawingCacheEnabled(decorView, true);
        ObjectCallBridge.buildDrawingCache(decorView);
        Bitmap bmp = PlayerHelper2.getDrawingCache(decorView);
        Rect frame = new Rect();
        ViewBridge.getVisibleFrame(CastHelper.getDecorView(PlayerHelper4.getWindow(activity)), frame);
        // The top of the decor view's visible frame is used as the status bar height; with a top
        // of 72 and a screen height of 2400, rows 72 to 2399 are kept, giving a height of 2328.
        int statusBarHeight = CommonHelper.getTop(frame);
        Bitmap bp = StringEqualsUtil.createBitmap(bmp, 0, statusBarHeight, StringEqualsUtil.getScreenWidthPixels(activity), PlayerHelper.getScreenHeightPixels(activity) - statusBarHeight);
        ViewDispatchHelper.destroyDrawingCache(decorView);
        return bp;
    }

    /**
     * Short values read in (offset, length, key) slices by the decode helpers; the slices used
     * here start at 0, 22, 27, 34, 40 and 46 and together cover all 63 entries.
     */
    private static final short[] encodedTable = { 778, 776, 775, 775, 774, 797, 841,
779, 780, 841, 768, 775, 794, 797, 776, 775, 797, 768, 776, 797, 780, 781,
2589, 2576, 2580, 2588, 2583, 3072, 3087, 3077, 3091, 3086, 3080, 3077, 881, 879,
872, 866, 873, 881, 1753, 1735, 1728, 1738, 1729, 1753, 498, 501, 480, 501,
500, 498, 478, 483, 480, 499, 478, 489, 484, 488, 486, 489, 501 };

    // Returns the encoded string table, or null when the guard check fails.
    public static short[] getEncodedTable() {
        // Callers pass this result straight to the decoders, so a non-positive guard hands them
        // null instead of the table.
        if(ObjectAccessors.getGuardValue() > 0)
            return encodedTable;
        else return null;
    }
    // Looks up a dimension resource by name, or 0 when the guard check fails.
    public static int getDimensionSize(Object object, Object object2){
        // Casts its arguments to Resources and String, so callers must pass those types.
        if(GuardedAccessors.getGuardValue() > 0)
            return getInternalDimensionSize((Resources)object, (String)object2);
        else return 0;
    }
}
