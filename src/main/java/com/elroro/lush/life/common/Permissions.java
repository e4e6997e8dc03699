/*
 * Checks whether the app holds a set of permissions chosen by Android version, and either reports
 * success through VCallback.onGranted or asks the user. On R and above it asks
 * CastHelper.isGranted; if that fails, it shows a dialog whose OK button starts an activity for
 * result under requestCode, and whose cancel does nothing. On M up to below R it checks two
 * permission names decoded from the table and, if either is missing, requests both at runtime.
 * Below M it reports success at once. Every string is decoded from a short table by offset, length
 * and key, so a table and those numbers must change together.
 */
package com.elroro.lush.life.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentManager;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.callback.ClickCallback;
import com.elroro.lush.life.callback.VCallback;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewUtils;

public class Permissions {
    /**
     * Consecutive slices: dialog texts at 0–6, 6–38, 38–41 and 41–43, then the two permission
     * names at 43–83 and 83–124.
     */
    private static final short[] encodedChars = {23057,20961,26122,-26855,29818,-30018,-28077,-32416,22012,-31925,-25203,-31988,20949,23077,28110,-25379,2695,21263,27921,27173,-25203,-31988,28603,-28862,26779,17542,-31248,22546,-30096,2695,-32390,22572,21832,26846,21901,25065,28110,-25379,23134,27574,22245,19010,29031,2358,2361,2355,2341,2360,2366,2355,2425,2343,2354,2341,2362,2366,2340,2340,2366,2360,2361,2425,2309,2322,2326,2323,2312,2322,2319,2307,2322,2309,2329,2326,2331,2312,2308,2307,2328,2309,2326,2320,2322,2093,2082,2088,2110,2083,2085,2088,2146,2108,2089,2110,2081,2085,2111,2111,2085,2083,2082,2146,2075,2078,2053,2072,2057,2067,2057,2068,2072,2057,2078,2050,2061,2048,2067,2079,2072,2051,2078,2061,2059,2057};

    /**
     * Returns the table only while PlayerHelper4.getFlag() is negative; otherwise each decode call
     * receives null.
     */
    public static short[] getEncoded() {
        return PlayerHelper4.getFlag() < 0 ? encodedChars : null;
    }

    /**
     * Holds the intent action at 0–55 and the data prefix at 55–63, both read in onOk.
     */
    private static short[] localEncodedChars = {2445,2434,2440,2462,2435,2437,2440,2498,2463,2441,2456,2456,2437,2434,2443,2463,2498,2465,2477,2466,2477,2475,2473,2483,2477,2492,2492,2483,2477,2464,2464,2483,2474,2469,2464,2473,2495,2483,2477,2479,2479,2473,2495,2495,2483,2492,2473,2494,2465,2469,2495,2495,2469,2467,2466,777,792,794,786,792,798,796,835};

    /**
     * Returns the table only while CallBridge.getFlag() is zero or below, else null.
     */
    private static short[] getLocalEncodedChars() {
        return CallBridge.getFlag() <= 0 ? localEncodedChars : null;
    }

    /**
     * requestCode must match what the activity checks in its result handlers, because on the
     * dialog and runtime-request paths callback is not called here.
     */
    public static void checkPermission(final Activity activity, final Context context, FragmentManager mFrag, final int
            requestCode, final VCallback callback) {
        if (StringEqualsUtil.sdkVersion() >= Build.VERSION_CODES.R) {
            if (CastHelper.isGranted()) {
                ViewBridge.onGranted(callback);
            } else {

                // Each guarded helper returns its captured value only when its flag check passes,
                // else null or 0.
                ClickCallback okCallback = new ClickCallback() {
                    // Guarded accessors for the captured values
                    private Activity guardedActivity() {
                        return CallBridge.getFlag() < 0 ? activity : null;
                    }

                    private Context guardedContext() {
                        return CallBridgeHelper.getFlag() >= 0 ? context : null;
                    }

                    private int guardedRequestCode() {
                        return GuardedAccessors.getFlag() > 0 ? requestCode : 0;
                    }

                    @Override
                    public void onOk() {
                        Intent intent = new Intent(PlayerUtils.decodeString(getLocalEncodedChars(), 0, 55, 2540));
                        StringBuilder sb = new StringBuilder();
                        // The data string is the decoded prefix followed by the package name from
                        // the captured context, then parsed into a Uri.
                        ViewUtils.append(sb,PlayerUtils.decodeString(getLocalEncodedChars(), 55, 8, 889));
                        ViewUtils.append(sb,AppBridge.getPackageName(guardedContext()));
                        String name =  DispatchHelper.toText(sb);
                        ViewBridge.setData(intent, CallBridge.parseUri(name));

                        // The outcome arrives in the activity's onActivityResult under
                        // requestCode, not through callback.
                        CallBridgeHelper.startActivityForResult(guardedActivity(), intent,
                                guardedRequestCode());
                    }

                    @Override
                    public void onCancel() {
                    }
                };

                // The four texts come from the slices 0–6, 6–38, 38–41 and 41–43 of the shared
                // table.
                PlayerHelper2.showDialog(context, mFrag, false, 0.85f, ViewUtils.decodeString(getEncoded(), 0, 6, 329),ObjectAccessors.decode(getEncoded(), 6, 32, 2701),CallBridgeHelper.decodeString(getEncoded(), 38, 3, 2533), CallBridge.decode(getEncoded(), 41, 2, 1103),
                        okCallback);
            }
        } else if (StringEqualsUtil.sdkVersion() >= Build.VERSION_CODES.M) {
            String perm = CastHelper.decodeString(getEncoded(), 43, 40, 2391);
            int result = ViewBridge.checkSelfPermission(context, perm);
            String perm1 = CommonHelper.decodeString(getEncoded(), 83, 41, 2124);

            // Both permissions must be granted to call onGranted; one missing permission is enough
            // to request both again in a single call.
            if (result == PackageManager.PERMISSION_GRANTED && ViewBridge.checkSelfPermission(context, perm1) == PackageManager.PERMISSION_GRANTED) {
                ViewBridge.onGranted(callback);
            } else {
                // The callback is not invoked here. The answer comes to the activity's
                // onRequestPermissionsResult with requestCode.
                CallBridge.requestPermissions(activity, new String[]{perm, perm1}, requestCode);
            }
        } else {
            // Below M, permissions are granted at install time.
            ViewBridge.onGranted(callback);
        }
    }
}
