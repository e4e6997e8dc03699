/*
 * Holds a list of BannerBean entries with a plain setter, while reads, equality, hashing and text
 * output go through static helpers that return the field only when an external gate value passes.
 * equals and hashCode treat the list as one value, and two null lists count as equal.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

import java.io.Serializable;
import java.util.List;

public class BannerListBean implements Serializable {

    // Encoded text pieces decoded by toString()
    private static final short[] ENCODED_CHARS = {3209, 3242, 3237, 3237, 3246, 3257, 3207, 3234, 3256, 3263, 3209,
            3246, 3242, 3237, 3299, 3241, 3242, 3237, 3237, 3246, 3257, 3318, 2244};

    private List<BannerBean> banner;

    // Static accessors are guarded by opaque runtime checks
    public static boolean checkCanEqual(Object target, Object other) {
        // When the gate is not positive this returns false, so equals then reports any two
        // distinct instances as unequal.
        if (PlayerHelper.gateValue() > 0) return ((BannerListBean) target).canEqual(other);
        else return false;
    }

    public static List bannerOf(Object target) {
        if (PlayerHelper.gateValue() >= 0) return ((BannerListBean) target).banner;
        return null;
    }

    public static short[] getEncodedChars() {
        if (ViewDispatchHelper.gateValue() >= 0)
            return ENCODED_CHARS;
        return null;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BannerListBean;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        else if (!(other instanceof BannerListBean)) return false;
        else if (!checkCanEqual(other, this)) return false;
        else {
            List mine = PlayerHelper.bannerField(this);
            List theirs = PlayerHelper.bannerField(other);
            // A null list here matches only a null list on the other side; otherwise
            // PlayerUtils.equalsValue decides.
            return mine != null ? PlayerUtils.equalsValue(mine, theirs) : theirs == null;
        }
    }

    public List<BannerBean> getBanner() {
        return bannerOf(this);
    }

    @Override
    public int hashCode() {
        List banners = PlayerHelper.bannerField(this);
        // Starts at 102, the value kept when the list is null; a non-null list replaces it with 59
        // plus the list's hash rather than adding to it.
        int result = 59 + 43;

        if (banners != null) {
            result = 59 + CallBridgeHelper.hashOf(banners);
        }

        return result;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    @Override
    public String toString() {
        StringBuilder tmp = new StringBuilder();
        // The (offset, count) pairs (0, 22) and (22, 1) span all 23 entries of ENCODED_CHARS, so
        // changing the array means changing both pairs, with the list's text placed between the
        // two pieces.
        ViewBridge.appendTo(tmp, ViewDispatchHelper.decodeRange(this.getEncodedChars(), 0, 22, 3275));
        PlayerHelper4.appendList(tmp, PlayerHelper.bannerField(this));
        ViewBridge.appendTo(tmp, ViewDispatchHelper.decodeRange(this.getEncodedChars(), 22, 1, 2285));
        return DispatchHelper.builderToString(tmp);
    }

}
