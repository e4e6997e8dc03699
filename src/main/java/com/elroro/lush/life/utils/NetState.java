/*
 * Answers connectivity questions from a Context: getNetworkState returns a numeric network code,
 * isNetConnected returns a boolean, and getOperatorType returns a label chosen by matching the
 * operator code. Every system-service name, operator code and label comes from decode over slices
 * of one shared keys array. getKeys hands out that array only when StringDecoder.guard() is
 * negative. Each method looks up its services anew on every call, and the static methods share no
 * state between calls.
 */
package com.elroro.lush.life.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;

import java.util.ArrayList;
import java.util.List;

public class NetState {
    /**
     * getNetworkState returns the literals 0, 1 and 5, which equal NETWORK_NONE, NETWORK_WIFI and
     * NETWORK_MOBILE.
     */
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_MOBILE = 5;
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;private static final short[] keys = {1120, 1132, 1133, 1133, 1126, 1120, 1143, 1130, 1141, 1130, 1143, 1146, 1444, 1468, 1467, 1466, 1457, 1752, 1754, 1756, 1756, 1757, 3201, 3203, 3205, 3205, 3203, 668, 670, 664, 664, 657, 603, 601, 607, 607, 607, 1513, 1515, 1517, 1517, 1519, 1373, 1375, 1369, 1369, 1373, 781, 783, 777, 777, 782, 1735, 1733, 1731, 1731, 1728, 996, 998, 992, 992, 997, 1738, 1736, 1742, 1743, 1743, 2052, 965, 616, 2352, 2100, 2104, 2105, 2105, 2098, 2100, 2083, 2110, 2081, 2110, 2083, 2094};List<Integer> list = new ArrayList<>();

    public static int getNetworkState(Context context){
        // The service name is decoded from the slice at index 0 with offset 1027. A null manager
        // yields 0, NETWORK_NONE.
        ConnectivityManager connectManager = (ConnectivityManager) PlayerHelper4.getSystemService(context,CommonHelper.decode(getKeys(),0,12,1027));
        if(connectManager == null){
            return 0;
        }
        NetworkInfo networkInfo = CommonHelper.getActiveNetworkInfo(connectManager);
        // No active network, or an active one that is not connected, also gives NETWORK_NONE.
        if(networkInfo == null || !PlayerHelper3.isConnected(networkInfo)){
            return 0;
        }
        NetworkInfo.State state;
        // Type 1 is ConnectivityManager.TYPE_WIFI, so this looks up Wi-Fi separately from
        // whichever network is active.
        NetworkInfo wifiInfo = ViewBridge.getNetworkInfo(connectManager,1);
        // Example: with a connected active network but no Wi-Fi info, or a null Wi-Fi state, the
        // result is 5, NETWORK_MOBILE.
        if(wifiInfo==null||(state=GuardedAccessors.getState(wifiInfo))==null){
            return 5;
        }
        // A Wi-Fi link that is still connecting also returns 1; any other Wi-Fi state falls
        // through to 5.
        if(state==PlayerUtils.stateConnected()||state==CallBridgeHelper.stateConnecting()){
            return 1;
        }
        return 5;
    }

    public static boolean isNetConnected(Context context){
        // The service name comes from the slice at index 71 with offset 2135 rather than the one
        // getNetworkState uses.
        NetworkInfo networkInfo = CommonHelper.getActiveNetworkInfo((ConnectivityManager) PlayerHelper4.getSystemService(context,ViewBridge.decode(getKeys(),71,12,2135)));
        // True only when an active network exists and reports connected, which matches the first
        // two checks of getNetworkState.
        if(networkInfo==null||!PlayerHelper3.isConnected(networkInfo)){
            return false;
        }
        return true;
    }

    // Matches the operator code against three groups of encoded codes; each group has its own encoded label.
    public static String getOperatorType(Context context){
        // The telephony service name is decoded from the slice at index 12. The groups are tested
        // in order, and the first match decides the label.
        String operator = CallBridgeHelper.getOperator((TelephonyManager) PlayerHelper4.getSystemService(context,PlayerHelper3.decode(getKeys(),12,5,1492)));
        // The first group compares three five-element slices, at 17, 22 and 27, and returns the
        // one-element label at index 70.
        if(AppBridge.isEqual(AppBridge.decode(getKeys(),17,5,1772),operator)
                ||AppBridge.isEqual(ObjectCallBridge.decode(getKeys(),22,5,3253),operator)
                ||AppBridge.isEqual(CallBridgeHelper.decode(getKeys(),27,5,680),operator)){
            return CommonHelper.decode(getKeys(),70,1,2307);
        }
        // The second group tests four slices from 32 to 47 and returns the label at 69.
        if(AppBridge.isEqual(CastUtils.decode(getKeys(),32,5,623),operator)
                ||AppBridge.isEqual(CastHelper.decode(getKeys(),37,5,1501),operator)
                ||AppBridge.isEqual(ObjectAccessors.decode(getKeys(),42,5,1385),operator)
                ||AppBridge.isEqual(ObjectCallBridge.decode(getKeys(),47,5,825),operator)){
            return PlayerHelper.decode(getKeys(),69,1,601);
        }
        // The third group tests the slices at 52, 57 and 62 and returns the label at 68.
        if(AppBridge.isEqual(PlayerHelper3.decode(getKeys(),52,5,1779),operator)
                ||AppBridge.isEqual(CastUtils.decode(getKeys(),57,5,976),operator)
                ||AppBridge.isEqual(CastUtils.decode(getKeys(),62,5,1790),operator)){
            return ViewBridge.decode(getKeys(),68,1,1015);
        }
        // An operator code that matches no group falls back to the label at index 67.
        return ViewDispatchHelper.decode(getKeys(),67,1,2100);
    }

    /**
     * Returns null whenever StringDecoder.guard() is zero or positive, and that null is then
     * passed to every decode call.
     */
    public static short[] getKeys() {return StringDecoder.guard()<0?keys:null;}
}
