/*
 * A serializable banner model with imgurl and name strings. Getters and static accessors return a
 * field only when a helper value is positive (CastBridge.getMagic() for imgurl,
 * ViewDispatchHelper.gateValue() for name), and null otherwise, while setters write directly.
 * equals and hashCode handle imgurl, then name, and tolerate nulls in both. toString joins decoded
 * slices of encodedChars with the two values.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

import java.io.Serializable;

public class BannerBean implements Serializable {

    private String imgurl;
    private String name;

    // Encoded text pieces for toString(); null when the gate check fails
    public static short[] readEncodedChars() {
        if (ViewDispatchHelper.gateValue() > 0) return encodedChars;
        return null;
    }

    /**
     * Read as runs at offsets 0, 16 and 25, with lengths 16, 9 and 1, placed before imgurl, before
     * name and after name.
     */
    private static final short[] encodedChars = {2411, 2376, 2375, 2375, 2380, 2395, 2411, 2380, 2376, 2375, 2305, 2375, 2376, 2372, 2380,
            2324, 2982, 2986, 3043, 3047, 3053, 3071, 3064, 3046, 2999, 2696};

    // Gated field access; null when the gate check fails
    public static String imgurlOf(Object bean) {
        return CastBridge.getMagic() > 0 ? ((BannerBean) bean).imgurl : null;
    }

    // Gated field access; null when the gate check fails
    public static String nameOf(Object bean) {
        return ViewDispatchHelper.gateValue() > 0 ? ((BannerBean) bean).name : null;
    }

    // Gated canEqual; false when the gate check fails
    public static boolean canEqualOf(Object bean, Object other) {
        // Passes only when ObjectCallBridge.gateValue() is strictly negative, unlike the positive
        // gates on the field accessors.
        return ObjectCallBridge.gateValue() < 0 ? ((BannerBean) bean).canEqual(other) : false;
    }

    public String getImgurl() {
        if (CastBridge.getMagic() > 0)
            return imgurl;
        return null;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getName() {
        if (ViewDispatchHelper.gateValue() > 0)
            return name;
        return null;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BannerBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BannerBean)) return false;
        BannerBean other = (BannerBean) o;
        if (!canEqualOf(other, this)) return false;
        // imgurl is fetched through PlayerHelper.imgurlOf, while name uses this class's own
        // nameOf.
        String this$imgurl = PlayerHelper.imgurlOf(this);
        String other$imgurl = PlayerHelper.imgurlOf(other);
        if (this$imgurl == null ? other$imgurl != null : !PlayerUtils.valuesEqual(this$imgurl, other$imgurl)) return false;
        String this$name = nameOf(this);
        String other$name = nameOf(other);
        if (this$name == null ? other$name != null : !PlayerUtils.valuesEqual(this$name, other$name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String imgurl = PlayerHelper.imgurlOf(this);
        // With both fields null, the hash is 59 + 43 = 102, then 102*59+43 = 6061.
        int result = 59 + (imgurl == null ? 43 : CallBridgeHelper.hashOf(imgurl));
        String name = nameOf(this);
        result = result * 59 + (name == null ? 43 : CallBridgeHelper.hashOf(name));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ViewBridge.appendString(sb, AppBridge.decodeString(readEncodedChars(), 0, 16, 2345));
        ViewBridge.appendString(sb, PlayerHelper.imgurlOf(this));
        ViewBridge.appendString(sb, CastHelper.decodeString(readEncodedChars(), 16, 9, 2954));
        ViewBridge.appendString(sb, nameOf(this));
        ViewBridge.appendString(sb, StringEqualsUtil.decodeString(readEncodedChars(), 25, 1, 2721));
        return DispatchHelper.buildString(sb);
    }
}
