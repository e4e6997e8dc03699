/*
 * Holds one play source's detail link or id, channel type and name, plus a nested WebXpath and
 * CmsDetailInfoBean, and gives them value equality, hashing and text form. Every getter, and
 * equals, hashCode and toString, reads through a static reader that checks a guard value from
 * another helper class and returns the field only when that check passes, otherwise null or false.
 * Setters write fields directly with no check. The encoded array feeds toString, which interleaves
 * decoded segments with field values.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.adapter.AdapterAccessors;
import com.elroro.lush.life.base.BaseHelper;
import com.elroro.lush.life.common.CommonGuard;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.view.ViewGuard;
import com.elroro.lush.life.player.PlayerHelper4;

public class PlayTypeBean {

    // Encoded text used by toString(), decoded segment by segment.
    private static final short[] encoded = {1356, 1392, 1405, 1381, 1352, 1381, 1388, 1401, 1374, 1401, 1405, 1394, 1332,
            1400, 1401, 1384, 1405, 1397, 1392, 1353, 1390, 1392, 1363, 1390, 1365, 1400, 1313, 2522, 2518, 2453, 2462,
            2455, 2456, 2456, 2451, 2458, 2466, 2447, 2438, 2451, 2507, 1736, 1732, 1671, 1676, 1669, 1674, 1674, 1665,
            1672, 1706, 1669, 1673, 1665, 1753, 1783, 1787, 1708, 1726, 1721, 1693, 1714, 1719, 1718, 1667, 1707, 1722,
            1711, 1715, 1766, 3155, 3167, 3100, 3090, 3084, 3129, 3094, 3091, 3090, 3131, 3098, 3083, 3102, 3094, 3091,
            3138, 2744};

    private String detailUrlOrId;
    private String channelType;
    private String channelName;

    private WebXpath webFilmXpath;

    private CmsDetailInfoBean cmsFilmDetail;

    /**
     * A new bean never holds null: the three strings share one initial value from PlayerUtils and
     * both nested beans are fresh instances.
     */
    public PlayTypeBean() {
        String initial = PlayerUtils.getEmptyString();
        detailUrlOrId = initial;
        channelType = initial;
        channelName = initial;
        webFilmXpath = new WebXpath();
        cmsFilmDetail = new CmsDetailInfoBean();
    }

    // The static readers below return the field only when the runtime guard allows it.
    public static String readDetailUrlOrId(Object o) {
        // Needs a strictly negative guard, while encodedStrings below also accepts zero; each
        // reader has its own comparison, so they are not interchangeable.
        return DispatchHelper.guardValue() < 0 ? ((PlayTypeBean) o).detailUrlOrId : null;
    }

    /**
     * When the guard is positive this returns null, and every decoder call in toString receives
     * that null.
     */
    public static short[] encodedStrings() {
        return DispatchHelper.guardValue() <= 0 ? encoded : null;
    }

    public static String readChannelType(Object o) {
        return CommonGuard.guardValue() <= 0 ? ((PlayTypeBean) o).channelType : null;
    }

    public static String readChannelName(Object o) {
        return CastBridge.getMagic() > 0 ? ((PlayTypeBean) o).channelName : null;
    }

    /**
     * Unlike the other readers this yields false, not null, when the guard fails.
     */
    public static boolean callCanEqual(Object o, Object other) {
        return BaseHelper.guardValue() > 0 ? ((PlayTypeBean) o).canEqual(other) : false;
    }

    public static CmsDetailInfoBean readCmsFilmDetail(Object o) {
        return CastBridge.getMagic() >= 0 ? ((PlayTypeBean) o).cmsFilmDetail : null;
    }

    public static WebXpath readWebFilmXpath(Object o) {
        return ViewGuard.guardValue() > 0 ? ((PlayTypeBean) o).webFilmXpath : null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The six segments read offsets 0, 27, 41, 55, 70 and 86 with lengths 27, 14, 14, 15, 16
        // and 1. Together they cover all 87 entries of the array with no gap or overlap, so a
        // change to the array means updating every offset. The last argument differs for each
        // segment and must stay paired with its range.
        com.elroro.lush.life.view.ViewHelper.appendString(sb, StringDecoder.segmentOf(encodedStrings(), 0, 27, 1308));
        com.elroro.lush.life.view.ViewHelper.appendString(sb, AdapterAccessors.detailUrlOrIdOf(this));
        com.elroro.lush.life.view.ViewHelper.appendString(sb, PlayerUtils.decodeChars(encodedStrings(), 27, 14, 2550));
        com.elroro.lush.life.view.ViewHelper.appendString(sb, AdapterAccessors.channelTypeOf(this));
        com.elroro.lush.life.view.ViewHelper.appendString(sb, StringDecoder.segmentOf(encodedStrings(), 41, 14, 1764));
        com.elroro.lush.life.view.ViewHelper.appendString(sb, readChannelName(this));
        com.elroro.lush.life.view.ViewHelper.appendString(sb, DispatchHelper.decode(encodedStrings(), 55, 15, 1755));
        // The two nested beans go through appendList rather than appendString, unlike the string
        // fields.
        PlayerHelper4.appendList(sb, CallBridgeHelper.getXpath(this));
        com.elroro.lush.life.view.ViewHelper.appendString(sb, CallBridgeHelper.decode(encodedStrings(), 70, 16, 3199));
        PlayerHelper4.appendList(sb, readCmsFilmDetail(this));
        com.elroro.lush.life.view.ViewHelper.appendString(sb, DispatchHelper.decode(encodedStrings(), 86, 1, 2705));
        // Field values appear in the same order as in equals and hashCode: id, type, name, xpath,
        // detail.
        return DispatchHelper.builderToString(sb);
    }

    /**
     * A getter can return null even after a non-null set, because it goes through the guarded
     * reader.
     */
    public String getChannelName() {
        return readChannelName(this);
    }

    public String getChannelType() {
        return readChannelType(this);
    }

    public CmsDetailInfoBean getCmsFilmDetail() {
        return readCmsFilmDetail(this);
    }

    public String getDetailUrlOrId() {
        return readDetailUrlOrId(this);
    }

    public WebXpath getWebFilmXpath() {
        return readWebFilmXpath(this);
    }

    /**
     * Setters accept null, which equals and hashCode handle explicitly.
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCmsFilmDetail(CmsDetailInfoBean cmsFilmDetail) {
        this.cmsFilmDetail = cmsFilmDetail;
    }

    public void setDetailUrlOrId(String detailUrlOrId) {
        this.detailUrlOrId = detailUrlOrId;
    }

    public void setWebFilmXpath(WebXpath webFilmXpath) {
        this.webFilmXpath = webFilmXpath;
    }

    protected boolean canEqual(Object o) {
        return o instanceof PlayTypeBean;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true before any guard is consulted, so an object equals itself even
        // when callCanEqual would fail.
        if (o == this) return true;
        if (!(o instanceof PlayTypeBean)) return false;
        PlayTypeBean other = (PlayTypeBean) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // keeps equality symmetric; a failed guard in callCanEqual makes any two distinct beans
        // unequal.
        if (!callCanEqual(other, this)) return false;
        String this$detailUrlOrId = AdapterAccessors.detailUrlOrIdOf(this), other$detailUrlOrId = AdapterAccessors.detailUrlOrIdOf(
                other);
        // Two nulls count as equal; a null on one side only returns false; otherwise
        // PlayerHelper.isEqual decides. The same pattern repeats for each field.
        if (this$detailUrlOrId == null ? other$detailUrlOrId != null : !PlayerHelper.isEqual(this$detailUrlOrId,
                other$detailUrlOrId)) return false;
        String this$channelType = AdapterAccessors.channelTypeOf(this), other$channelType = AdapterAccessors.channelTypeOf(other);
        if (this$channelType == null ? other$channelType != null : !PlayerHelper.isEqual(this$channelType,
                other$channelType)) return false;
        String this$channelName = readChannelName(this), other$channelName = readChannelName(other);
        if (this$channelName == null ? other$channelName != null : !PlayerHelper.isEqual(this$channelName,
                other$channelName)) return false;
        WebXpath this$webFilmXpath = CallBridgeHelper.getXpath(this), other$webFilmXpath = CallBridgeHelper.getXpath(
                other);
        if (this$webFilmXpath == null ? other$webFilmXpath != null : !PlayerHelper.isEqual(this$webFilmXpath,
                other$webFilmXpath)) return false;
        CmsDetailInfoBean this$cmsFilmDetail = readCmsFilmDetail(this), other$cmsFilmDetail = readCmsFilmDetail(
                other);
        if (this$cmsFilmDetail == null ? other$cmsFilmDetail != null : !PlayerHelper.isEqual(this$cmsFilmDetail,
                other$cmsFilmDetail)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in equals' order: each step multiplies by 59 and adds the field's hash,
        // or 43 for null. With all five readers returning null: 1 becomes 102, 6061, 357642,
        // 21100921 and finally 1244954382.
        int result = 1;
        String $detailUrlOrId = AdapterAccessors.detailUrlOrIdOf(this);
        result = result * 59 + ($detailUrlOrId == null ? 43 : CallBridgeHelper.hashOf($detailUrlOrId));
        String $channelType = AdapterAccessors.channelTypeOf(this);
        result = result * 59 + ($channelType == null ? 43 : CallBridgeHelper.hashOf($channelType));
        String $channelName = readChannelName(this);
        result = result * 59 + ($channelName == null ? 43 : CallBridgeHelper.hashOf($channelName));
        WebXpath $webFilmXpath = CallBridgeHelper.getXpath(this);
        result = result * 59 + ($webFilmXpath == null ? 43 : CallBridgeHelper.hashOf($webFilmXpath));
        CmsDetailInfoBean $cmsFilmDetail = readCmsFilmDetail(this);
        result = result * 59 + ($cmsFilmDetail == null ? 43 : CallBridgeHelper.hashOf($cmsFilmDetail));
        // Fields are read through the same readers equals uses, so beans that compare equal hash
        // alike while the guards answer the same.
        return result;
    }
}
