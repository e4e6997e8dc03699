/*
 * Carries a channel's name plus two string lists, play URLs and serials, with direct setters and
 * gated static readers that return null when their gate check fails. Getters, equals, hashCode and
 * toString all read the fields through these readers, so with a failing gate a field looks null
 * everywhere except to the setters. equals checks name, then play URLs, then serials, stopping at
 * the first mismatch, and hashCode folds the same three in the same order.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.view.ViewBridge;

import java.util.List;

public class ChannelListBean {

    // Encoded text pieces decoded by toString()
    private static final short[] ENCODED_CHARS = {2592, 2571, 2562, 2573, 2573, 2566, 2575, 2607, 2570, 2576, 2583,
            2593, 2566, 2562, 2573, 2635, 2560, 2571, 2562, 2573, 2573, 2566, 2575, 2605, 2562, 2574, 2566, 2654, 1295,
            1283, 1360, 1350, 1361, 1354, 1346, 1359, 1360, 1310, 1616, 1628, 1548, 1552, 1565, 1541, 1577, 1550, 1552,
            1551, 1601, 839};

    private List<String> playUrls;

    private String channelName;

    private List<String> serials;

    // Static accessors are guarded by opaque runtime checks
    public static List playUrlsOf(Object target) {
        // The gate must be strictly positive; at zero this returns null even when playUrls is set.
        if (GuardedAccessors.gateValue() > 0) return ((ChannelListBean) target).playUrls;
        return null;
    }

    public static short[] getEncodedChars() {
        // Unlike the other readers, this gate passes on zero or negative values and fails on
        // positive ones, in which case toString hands the decoders a null array.
        if (PlayerHelper4.gateValue() <= 0) {
            return ENCODED_CHARS;
        }
        return null;
    }

    public static List serialsOf(Object target) {
        if (CastHelper.gateValue() >= 0) return ((ChannelListBean) target).serials;
        return null;
    }

    public static String channelNameOf(Object target) {
        if (PlayerHelper2.gateValue() > 0) return ((ChannelListBean) target).channelName;
        return null;
    }

    public static boolean checkCanEqual(Object target, Object other) {
        if (ObjectAccessors.gateValue() >= 0) return ((ChannelListBean) target).canEqual(other);
        else return false;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ChannelListBean;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        else if (!(other instanceof ChannelListBean)) return false;
        else if (!checkCanEqual(other, this)) return false;
        else {
            String name = channelNameOf(this);
            String otherName = channelNameOf(other);
            boolean same = name != null ? PlayerUtils.equalsValue(name, otherName) : otherName == null;
            if (!same) return false;

            List urls;
            List otherUrls;
            urls = playUrlsOf(this);
            otherUrls = playUrlsOf(other);
            same = urls != null ? PlayerUtils.equalsValue(urls, otherUrls) : otherUrls == null;
            if (!same) return false;

            List serialList = serialsOf(this);
            List otherSerialList = serialsOf(other);
            return serialList != null ? PlayerUtils.equalsValue(serialList, otherSerialList) : otherSerialList == null;
        }
    }

    public String getChannelName() {
        return channelNameOf(this);
    }

    public List<String> getPlayUrls() {
        return playUrlsOf(this);
    }

    public List<String> getSerials() {
        return serialsOf(this);
    }

    @Override
    public int hashCode() {
        String name = channelNameOf(this);
        // With all three fields null the fold runs 102, then 102*59+43 = 6061, then 6061*59+43 =
        // 357642.
        int result = 59 + 43;

        if (name != null) {
            // A non-null name replaces the 102 start with its hash plus 59 before the first
            // multiply by 59.
            result = CallBridgeHelper.hashOf(name) + 59;
        }

        result *= 59;
        List urls = playUrlsOf(this);
        result += (urls != null ? CallBridgeHelper.hashOf(urls) : 43);
        result *= 59;
        List serialList = serialsOf(this);
        return result + (serialList != null ? CallBridgeHelper.hashOf(serialList) : 43);
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setPlayUrls(List<String> playUrls) {
        this.playUrls = playUrls;
    }

    public void setSerials(List<String> serials) {
        this.serials = serials;
    }

    @Override
    public String toString() {
        StringBuilder tmp = new StringBuilder();
        // Output alternates decoded pieces with field values; the pairs (0, 28), (28, 10), (38,
        // 11) and (49, 1) span all 50 entries of ENCODED_CHARS, so the array and these pairs must
        // change together.
        ViewBridge.appendTo(tmp, CallBridge.decode(this.getEncodedChars(), 0, 28, 2659));
        ViewBridge.appendTo(tmp, channelNameOf(this));
        ViewBridge.appendTo(tmp, PlayerHelper4.decodeRange(this.getEncodedChars(), 28, 10, 1315));
        PlayerHelper4.appendList(tmp, playUrlsOf(this));
        ViewBridge.appendTo(tmp, CommonHelper.decode(this.getEncodedChars(), 38, 11, 1660));
        PlayerHelper4.appendList(tmp, serialsOf(this));
        ViewBridge.appendTo(tmp, GuardedAccessors.decodeRange(this.getEncodedChars(), 49, 1, 878));
        return DispatchHelper.builderToString(tmp);
    }

}
