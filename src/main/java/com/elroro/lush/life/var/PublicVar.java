/*
 * Static, mutable, app-wide state (ad status, channel and xpath lists, play type, skip ranges,
 * search key and timing), read and written directly by other classes. Instances carry no fields:
 * every PublicVar equals any other only when the guard in checkCanEqual lets canEqual run,
 * hashCode is constant to match, and toString decodes the whole table.
 */
package com.elroro.lush.life.var;

import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.CmsChannelBean;
import com.elroro.lush.life.bean.PlayTypeBean;
import com.elroro.lush.life.bean.SkipStartEndBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.view.ViewBridge;

import java.util.ArrayList;
import java.util.List;

public class PublicVar {
    // Encoded data for the toString text
    private static final short[] encodedShorts = {1547, 1582, 1593, 1591, 1586, 1592, 1549, 1594, 1577, 1651, 1650};
    public static AdStatusBean adStatusBean = new AdStatusBean();

    public static List<CmsChannelBean> cmsJsonChannelList = new ArrayList();
    public static String playCmsHost = PlayerUtils.getEmptyString();
    /**
     * Starts out as the same string as playCmsHost.
     */
    public static String currentSearchKey = playCmsHost;
    public static int homeEndMaxTime = 30;
    public static int homeMaxIndex = 5;
    public static boolean isShowedXp = false;
    public static PlayTypeBean playTypeBean = new PlayTypeBean();
    public static boolean renewPlayDetail = false;
    public static long searchPressedTime = 0;
    public static List<SkipStartEndBean> skipStartEndList = new ArrayList();
    public static List<WebXpath> webJsonXpathList = new ArrayList();

    /**
     * Returns the table only when ObjectCallBridge.guard() is negative and null otherwise, so
     * toString's decode input depends on that guard.
     */
    public static short[] getEncodedShorts() {
        if (ObjectCallBridge.guard() < 0) {
            return encodedShorts;
        }
        return null;
    }

    /**
     * Casts o to PublicVar and runs its canEqual when CommonHelper.guard() is zero or less;
     * otherwise reports not equal.
     */
    public static boolean checkCanEqual(Object o, Object obj) {
        if (CommonHelper.guard() <= 0) {
            return ((PublicVar) o).canEqual(obj);
        }
        return false;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PublicVar;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof check comes first so the cast inside checkCanEqual cannot fail.
        if (!(o instanceof PublicVar) || !checkCanEqual(o, this)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant keeps equal objects hashing alike, since no fields exist to hash.
        return 1;
    }

    @Override
    public String toString() {
        // Decodes all 11 entries with one key.
        return ViewBridge.decode(getEncodedShorts(), 0, 11, 1627);
    }
}
