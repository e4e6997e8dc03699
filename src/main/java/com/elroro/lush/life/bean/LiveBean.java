/*
 * Holds a live stream's name and URL as a Serializable pair, with value equality, a matching hash
 * and a text form. equals and hashCode both read the name through CallBridge.nameOf and the URL
 * through ViewBridge.urlOf. toString interleaves those values with three pieces decoded from the
 * encodedData table.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.view.ViewBridge;

import java.io.Serializable;

public class LiveBean implements Serializable {
    /**
     * Read only through encodedData(). toString decodes slices at offsets 0, 14 and 20 with
     * lengths 14, 6 and 1, which together cover all 21 entries.
     */
    private static final short[] encodedData = new short[]{1885, 1912, 1895, 1908, 1875, 1908, 1904, 1919, 1849, 1919, 1904, 1916, 1908, 1836, 1047, 1051, 1102, 1097, 1111, 1030, 2369};
    private String name;
    private String url;

    protected boolean canEqual(final Object other) {
        return other instanceof LiveBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LiveBean)) {
            return false;
        }
        LiveBean other = (LiveBean) o;
        // The check runs as other.canEqual(this), so a subclass that overrides canEqual can refuse
        // equality with a plain LiveBean. It also fails whenever PlayerHelper4's level is not
        // negative.
        if (!canEqualOf(other, this)) {
            return false;
        }
        String thisName = CallBridge.nameOf(this);
        String otherName = CallBridge.nameOf(other);
        // Two null names count as equal; otherwise PlayerUtils.isEqual decides.
        if (thisName == null ? otherName != null : !PlayerUtils.isEqual(thisName, otherName)) {
            return false;
        }
        String thisUrl = ViewBridge.urlOf(this);
        String otherUrl = ViewBridge.urlOf(other);
        if (thisUrl == null ? otherUrl != null : !PlayerUtils.isEqual(thisUrl, otherUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String nameValue = CallBridge.nameOf(this);
        // Each null field contributes 43, and the values are folded with the multiplier 59. With
        // both fields null the result is (43 + 59) * 59 + 43 = 6061.
        int result = (nameValue == null ? 43 : CallBridgeHelper.hashOf(nameValue)) + 59;
        String urlValue = ViewBridge.urlOf(this);
        return result * 59 + (urlValue != null ? CallBridgeHelper.hashOf(urlValue) : 43);
    }

    public String getName() {
        return nameOf(this);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return urlOf(this);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ViewBridge.append(sb, CallBridge.decode(encodedData(), 0, 14, 1809));
        ViewBridge.append(sb, CallBridge.nameOf(this));
        ViewBridge.append(sb, PlayerHelper3.decode(encodedData(), 14, 6, 1083));
        ViewBridge.append(sb, ViewBridge.urlOf(this));
        ViewBridge.append(sb, PlayerHelper2.decode(encodedData(), 20, 1, 2408));
        return DispatchHelper.build(sb);
    }

    public static String urlOf(Object obj) {
        return ViewBridge.level() > 0 ? ((LiveBean) obj).url : null;
    }

    public static String nameOf(Object obj) {
        return CastUtils.level() < 0 ? ((LiveBean) obj).name : null;
    }

    public static boolean canEqualOf(Object obj, Object obj2) {
        return PlayerHelper4.level() < 0 ? ((LiveBean) obj).canEqual(obj2) : false;
    }

    public static short[] encodedData() {
        // Callers get null instead of the table when CastBridge.getMagic() is negative.
        return CastBridge.getMagic() >= 0 ? encodedData : null;
    }
}
