/*
 * Describes a channel by host, name and type, plus a public rsstype field that equals, hashCode
 * and toString leave out. Getters read through gated static accessors, while equals, hashCode and
 * toString read through separate field helpers in other classes. equals compares name, type and
 * host in that order and stops at the first difference, and hashCode mixes the same three in that
 * order with 59 as the multiplier and 43 for a null value.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

import java.io.Serializable;

public class CmsChannelBean implements Serializable {

    // Encoded text pieces decoded by toString()
    private static final short[] ENCODED_CHARS = {287, 305, 303, 287, 308, 317, 306, 306, 313, 304, 286, 313, 317,
            306, 372, 319, 308, 317, 306, 306, 313, 304, 274, 317, 305, 313, 353, 974, 962, 897, 906, 899, 908, 908,
            903, 910, 950, 923, 914, 903, 991, 2604, 2592, 2664, 2671, 2675, 2676, 2621, 2515};

    private String host;

    private String channelName;

    private String channelType;

    // SearchActivity reads it to parse a channel's search reply as XML ("xml") or JSON.
    public String rsstype;

    // Static accessors are guarded by opaque runtime checks
    public static String channelNameOf(Object target) {
        if (PlayerHelper.gateValue() > 0) return ((CmsChannelBean) target).channelName;
        return null;
    }

    public static String channelTypeOf(Object target) {
        // Passes only on a negative gate value, whereas hostOf and channelNameOf need a positive
        // one.
        if (PlayerUtils.gateValue() < 0) return ((CmsChannelBean) target).channelType;
        return null;
    }

    public static String hostOf(Object target) {
        if (ObjectAccessors.gateValue() > 0) return ((CmsChannelBean) target).host;
        return null;
    }

    /**
     * The gate passes on zero, so the array comes back unless the gate value is negative; toString
     * fetches it once for each of its four text pieces.
     */
    public static short[] getEncodedChars() {
        if (ObjectAccessors.gateValue() >= 0)
            return ENCODED_CHARS;
        return null;
    }

    public static boolean checkCanEqual(Object target, Object other) {
        if (PlayerHelper3.gateValue() > 0) return ((CmsChannelBean) target).canEqual(other);
        else return false;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CmsChannelBean;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        else if (!(other instanceof CmsChannelBean)) return false;
        else if (!checkCanEqual(other, this)) return false;
        else {
            // Values come from the ViewDispatchHelper, AppBridge and StringEqualsUtil helpers
            // rather than from the gated getters; any change to where a field is read must keep
            // equals, hashCode and toString in step.
            String name = ViewDispatchHelper.channelNameField(this);
            String otherName = ViewDispatchHelper.channelNameField(other);
            // A null name matches only a null name; otherwise PlayerUtils.equalsValue decides.
            boolean same = name != null ? PlayerUtils.equalsValue(name, otherName) : otherName == null;
            if (!same) return false;

            String type;
            String otherType;
            type = AppBridge.channelTypeField(this);
            otherType = AppBridge.channelTypeField(other);
            same = type != null ? PlayerUtils.equalsValue(type, otherType) : otherType == null;
            if (!same) return false;

            String hostValue = StringEqualsUtil.hostField(this);
            String otherHost = StringEqualsUtil.hostField(other);
            return hostValue != null ? PlayerUtils.equalsValue(hostValue, otherHost) : otherHost == null;
        }
    }

    public String getChannelName() {
        return channelNameOf(this);
    }

    public String getChannelType() {
        return channelTypeOf(this);
    }

    public String getHost() {
        return hostOf(this);
    }

    @Override
    public int hashCode() {
        String name = ViewDispatchHelper.channelNameField(this);
        // All three fields null gives 102, then 6061, then finally 357642; a non-null name starts
        // from its hash plus 59 instead.
        int result = 59 + 43;

        if (name != null) {
            result = CallBridgeHelper.hashOf(name) + 59;
        }

        result *= 59;
        String type = AppBridge.channelTypeField(this);
        result += (type != null ? CallBridgeHelper.hashOf(type) : 43);
        result *= 59;
        String hostValue = StringEqualsUtil.hostField(this);
        return result + (hostValue != null ? CallBridgeHelper.hashOf(hostValue) : 43);
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setHost(String host) {
        this.host = host;
    }

    @Override
    public String toString() {
        StringBuilder tmp = new StringBuilder();
        // The pairs (0, 27), (27, 14), (41, 7) and (48, 1) span all 49 entries of ENCODED_CHARS;
        // field values are appended between them in the order name, type, host.
        ViewBridge.appendTo(tmp, PlayerHelper3.decode(this.getEncodedChars(), 0, 27, 348));
        ViewBridge.appendTo(tmp, ViewDispatchHelper.channelNameField(this));
        ViewBridge.appendTo(tmp, PlayerHelper4.decodeRange(this.getEncodedChars(), 27, 14, 994));
        ViewBridge.appendTo(tmp, AppBridge.channelTypeField(this));
        ViewBridge.appendTo(tmp, GuardedAccessors.decodeRange(this.getEncodedChars(), 41, 7, 2560));
        ViewBridge.appendTo(tmp, StringEqualsUtil.hostField(this));
        ViewBridge.appendTo(tmp, GuardedAccessors.decodeRange(this.getEncodedChars(), 48, 1, 2554));
        return DispatchHelper.builderToString(tmp);
    }

}
