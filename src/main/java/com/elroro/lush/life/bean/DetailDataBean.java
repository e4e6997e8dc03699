/*
 * Holds four values: a serials index, a channel index, a last duration kept as a long, and a
 * detail page URL. Each getter and each static ...Of accessor returns its field only while an
 * outside check passes, and otherwise returns 0 or null. equals, hashCode and toString read the
 * values through those accessors or through helpers in other classes. toString takes its labels
 * from decoded slices of keys.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;

public class DetailDataBean {
    // Encoded text segments decoded in toString()
    private static final short[] keys = {1321, 1288, 1305, 1292, 1284, 1281, 1321, 1292, 1305, 1292, 1327, 1288, 1292,
            1283, 1349, 1294, 1285, 1292, 1283, 1283, 1288, 1281, 1316, 1283, 1289, 1288, 1301, 1360, 407, 411, 456,
            478, 457, 466, 474, 471, 456, 498, 469, 479, 478, 451, 390, 1102, 1090, 1038, 1027, 1041, 1046, 1062, 1047,
            1040, 1027, 1046, 1035, 1037, 1036, 1119, 1821, 1809, 1877, 1876, 1861, 1872, 1880, 1885, 1889, 1872, 1878,
            1876, 1892, 1859, 1885, 1804, 1504};
    int channelIndex = 0;
    /**
     * Starts from PlayerUtils.getEmptyString(). equals and hashCode still handle a null that
     * setDetailPageUrl may store later.
     */
    String detailPageUrl = PlayerUtils.getEmptyString();
    long lastDuration = 0L;
    int serialsIndex = 0;

    protected boolean canEqual(Object other) {
        return other instanceof DetailDataBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailDataBean)) {
            return false;
        }
        DetailDataBean other = (DetailDataBean) o;
        // serialsIndexOf and channelIndexOf are gated. When their checks fail, both sides read 0
        // and match whatever the fields hold.
        if (!canEqualOf(other, this) || serialsIndexOf(this) != serialsIndexOf(other) || channelIndexOf(this) != channelIndexOf(other) || PlayerHelper.lastDuration(this) != PlayerHelper.lastDuration(other)) {
            return false;
        }
        String thisUrl = PlayerHelper4.detailPageUrl(this);
        String otherUrl = PlayerHelper4.detailPageUrl(other);
        // A null URL equals only a null URL; otherwise PlayerUtils.same decides.
        return thisUrl != null ? PlayerUtils.same(thisUrl, otherUrl) : otherUrl == null;
    }

    public int getChannelIndex() {
        return CommonHelper.checkChannel() < 0 ? this.channelIndex : 0;
    }

    public String getDetailPageUrl() {
        return ObjectAccessors.checkDetailPageUrl() >= 0 ? this.detailPageUrl : null;
    }

    public long getLastDuration() {
        // Needs a strictly positive check result; 0 or below yields 0.
        return com.elroro.lush.life.view.ViewBridge.checkLastDuration() > 0 ? this.lastDuration : 0;
    }

    public int getSerialsIndex() {
        // Shares the checkKeys gate with keys(). When it fails, toString receives a null array and
        // the index reads as 0.
        return CastHelper.checkKeys() >= 0 ? this.serialsIndex : 0;
    }

    @Override
    public int hashCode() {
        long durationValue = PlayerHelper.lastDuration(this);
        String urlValue = PlayerHelper4.detailPageUrl(this);
        // Folds the long as its high 32 bits XOR its low 32 bits, so 1L<<32 contributes 1. If
        // every accessor yields 0 and the URL is null: 59*59 = 3481, times 59 = 205379, times 59 =
        // 12117361, plus 43 = 12117404.
        return (((serialsIndexOf(this) + 59) * 59 + channelIndexOf(this)) * 59 + (int) (durationValue ^ (durationValue >>> 32))) * 59 + (urlValue == null ? 43 : CallBridgeHelper.hash(urlValue));
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public void setDetailPageUrl(String detailPageUrl) {
        this.detailPageUrl = detailPageUrl;
    }

    public void setLastDuration(long lastDuration) {
        this.lastDuration = lastDuration;
    }

    public void setSerialsIndex(int serialsIndex) {
        this.serialsIndex = serialsIndex;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The decode slices chain (0+28=28, 28+15=43, 43+15=58, 58+16=74, 74+1=75), which covers
        // all 75 entries of keys in order.
        ViewBridge.append(sb, PlayerHelper2.decode(keys(), 0, 28, 1389));
        CallBridge.appendInt(sb, serialsIndexOf(this));
        ViewBridge.append(sb, CallBridgeHelper.decode(keys(), 28, 15, 443));
        CallBridge.appendInt(sb, channelIndexOf(this));
        ViewBridge.append(sb, PlayerHelper2.decode(keys(), 43, 15, 1122));
        // appendLong is used here because lastDuration is a long, not an int.
        CallBridge.appendLong(sb, PlayerHelper.lastDuration(this));
        ViewBridge.append(sb, PlayerHelper2.decode(keys(), 58, 16, 1841));
        ViewBridge.append(sb, PlayerHelper4.detailPageUrl(this));
        ViewBridge.append(sb, AppBridge.decode(keys(), 74, 1, 1481));
        return DispatchHelper.finish(sb);
    }

    // Static accessors, each gated by an external check
    public static String detailPageUrlOf(Object obj) {
        // The cast has no type check, so a receiver of another type throws ClassCastException, but
        // only when the gate passes.
        return ObjectAccessors.checkDetailPageUrl() >= 0 ? ((DetailDataBean) obj).detailPageUrl : null;
    }

    public static long lastDurationOf(Object obj) {
        return com.elroro.lush.life.view.ViewBridge.checkLastDuration() > 0 ? ((DetailDataBean) obj).lastDuration : 0;
    }

    public static boolean canEqualOf(Object obj, Object other) {
        // Needs a strictly positive check result. Otherwise it returns false, and distinct
        // instances never compare equal.
        return PlayerHelper3.checkCanEqual() > 0 ? ((DetailDataBean) obj).canEqual(other) : false;
    }

    public static short[] keys() {
        if (CastHelper.checkKeys() < 0) {
            return null;
        }
        return keys;
    }

    public static int serialsIndexOf(Object obj) {
        return CastHelper.checkKeys() >= 0 ? ((DetailDataBean) obj).serialsIndex : 0;
    }

    public static int channelIndexOf(Object obj) {
        return CommonHelper.checkChannel() < 0 ? ((DetailDataBean) obj).channelIndex : 0;
    }
}
