/*
 * Reads and writes ad status values for AdInfo's callbacks, each step gated by a guard from
 * another class. readJson reads an int from a JSONObject. setAdRate and setAdPosition store the
 * splash and feed status on an AdStatusBean. isInterstitialShowing reports PublicVar.isShowedXp.
 */
package com.elroro.lush.life.common;

import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.var.PublicVar;

import org.json.JSONException;
import org.json.JSONObject;

// ad status helpers used by AdInfo and its callbacks
public class AdBridge {

    public static int getSplashFlag() { return -1; }

    public static int readJson(Object json, Object key) throws JSONException {
        // getInt throws JSONException when the key is missing or its value is not numeric; a
        // failing guard returns 0 without reading.
        return CommonHelper.getGuardValue() < 0 ? ((JSONObject) json).getInt((String) key) : 0;
    }

    public static void setAdRate(Object adStatusBean, int status) {
        if (DispatchHelper.guardSeven() < 0) {
            ((AdStatusBean) adStatusBean).setSplashStatus(status);
        }
    }

    public static void setAdPosition(Object adStatusBean, int status) {
        if (PlayerHelper2.guardEleven() > 0) {
            ((AdStatusBean) adStatusBean).setFeedStatus(status);
        }
    }

    public static boolean isInterstitialShowing() {
        return ObjectAccessors.guardEight() >= 0 ? PublicVar.isShowedXp : false;
    }
}
