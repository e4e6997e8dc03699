/*
 * Holds a serializable set of integer ad settings plus a statement string, with defaults set by
 * the field initializers. Each public getter goes through a static read method. That method casts
 * its argument to AdStatusBean and returns the field only when a helper class's guard() result
 * passes a comparison; otherwise it returns 0, or null for the statement. Setters write the fields
 * directly. equals compares getter results, while hashCode and toString read values through
 * accessor methods on other helper classes. toString interleaves those values with labels decoded
 * from slices of encodedShorts.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerAccessors;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

import java.io.Serializable;
import com.elroro.lush.life.player.PlayerHelper4;

/**
 * 广告参数实体
 */
public class AdStatusBean implements Serializable {
    // 全局广告渠道, 默认为1
    private int allStatus = 1;
    // 开屏广告渠道, 默认为1
    private int splashStatus = 1;
    // 跳过广告倒计时, 默认为5
    private int countdown = 5;
    /**
     * Capitalized field name kept as is, so the setter assigns it without this. because the
     * parameter name differs in case; default 5.
     */
    private int HomeMaxIndex = 5;
    /**
     * Also capitalized and set without this.; default 30.
     */
    private int HomeEndMaxTime = 30;
    /**
     * Default 1; exposed only through readHomeDialogStatus.
     */
    private int homeDialogStatus = 1;
    private int playDialogStatus = 0;
    private int downDialogStatus = 0;
    // 激励视频广告渠道, 默认为0
    private int rewardVideoStatus = 0;
    /**
     * Default 0; read through readH5ADStatus, which also yields 0 when its guard fails, so a 0
     * result alone does not show which case applied.
     */
    private int h5ADStatus = 0;
    private int contentVideoStatus = 0;
    // 信息流原生广告渠道, 默认为0
    private int feedNativeStatus = 0;
    // 信息流广告渠道, 默认为0
    private int feedStatus = 0;
    /**
     * Default 0; readBanner returns it only when AppBridge.guard() is strictly positive.
     */
    private int banner = 0;


    /**
     * 广告声明
     */
    private String statement = PlayerUtils.getEmptyString();

    // 以下读取方法: guard 值满足条件时返回字段, 否则返回默认值
    public static int readHomeDialogStatus(Object o) {
        // Each reader casts its Object argument, so passing anything other than an AdStatusBean
        // throws ClassCastException whenever the guard passes. Each reader has its own comparison
        // (>, >=, <, <=), and a change to one affects only that field. Here the field comes back
        // only for a CallBridgeHelper.guard() above 0.
        return CallBridgeHelper.guard() > 0 ? ((AdStatusBean) o).homeDialogStatus : 0;
    }

    public static short[] shortTable() {
        // Returns the label table only when PlayerAccessors.guard() is negative, otherwise null;
        // toString hands this result straight to the decode helpers.
        return PlayerAccessors.guard() < 0 ? encodedShorts : null;
    }

    public static int readContentVideoStatus(Object o) {
        // The condition here is <= 0, unlike most readers, so a zero guard still returns the
        // field.
        return CallBridge.guard() <= 0 ? ((AdStatusBean) o).contentVideoStatus : 0;
    }

    public static int readFeedNativeStatus(Object o) {
        // Needs CastUtils.guard() strictly below 0; zero or positive gives 0.
        return CastUtils.guard() < 0 ? ((AdStatusBean) o).feedNativeStatus : 0;
    }

    public static int readH5ADStatus(Object o) {
        return PlayerHelper.guard() > 0 ? ((AdStatusBean) o).h5ADStatus : 0;
    }

    public static int readFeedStatus(Object o) {
        // Shares AppBridge.guard() with readBanner, but accepts 0 where readBanner needs a
        // positive value.
        return AppBridge.guard() >= 0 ? ((AdStatusBean) o).feedStatus : 0;
    }

    public static int readDownDialogStatus(Object o) {
        // ViewBridge.guard() also drives readSplashStatus (>= 0) and readHomeMaxIndex (> 0), so a
        // guard of exactly 0 returns splashStatus but 0 for this field and HomeMaxIndex.
        return ViewBridge.guard() > 0 ? ((AdStatusBean) o).downDialogStatus : 0;
    }

    public static int readAllStatus(Object o) {
        return PlayerHelper3.guard() > 0 ? ((AdStatusBean) o).allStatus : 0;
    }

    public static int readHomeEndMaxTime(Object o) {
        // Uses the same PlayerAccessors.guard() as shortTable but accepts 0 as well; any negative
        // value satisfies both.
        return PlayerAccessors.guard() <= 0 ? ((AdStatusBean) o).HomeEndMaxTime : 0;
    }

    public static int readRewardVideoStatus(Object o) {
        // Passes for any non-negative CastHelper.guard().
        return CastHelper.guard() >= 0 ? ((AdStatusBean) o).rewardVideoStatus : 0;
    }

    public static int readBanner(Object o) {
        return AppBridge.guard() > 0 ? ((AdStatusBean) o).banner : 0;
    }

    public static int readPlayDialogStatus(Object o) {
        // Same guard and comparison as readHomeDialogStatus, so the two fields are either both
        // returned or both 0.
        return CallBridgeHelper.guard() > 0 ? ((AdStatusBean) o).playDialogStatus : 0;
    }

    public static int readCountdown(Object o) {
        // Passes for any non-negative GuardedAccessors.guard().
        return GuardedAccessors.guard() >= 0 ? ((AdStatusBean) o).countdown : 0;
    }

    public static int readSplashStatus(Object o) {
        return ViewBridge.guard() >= 0 ? ((AdStatusBean) o).splashStatus : 0;
    }

    public static int readHomeMaxIndex(Object o) {
        return ViewBridge.guard() > 0 ? ((AdStatusBean) o).HomeMaxIndex : 0;
    }

    public static String readStatement(Object o) {
        // Falls back to null, not 0, so callers of getStatement must allow for null even though
        // the field starts non-null.
        return ViewDispatchHelper.guard() >= 0 ? ((AdStatusBean) o).statement : null;
    }



    public int getAllStatus() {
        // The getter may return 0 while the field holds another value, because it reports whatever
        // readAllStatus returns; equals depends on these getter results.
        return readAllStatus(this);
    }

    public void setAllStatus(int allStatus) {
        // Writes the field directly with no range check, so any int, including negatives, is
        // stored.
        this.allStatus = allStatus;
    }

    public int getSplashStatus() {
        return readSplashStatus(this);
    }

    public void setSplashStatus(int splashStatus) {
        this.splashStatus = splashStatus;
    }

    public int getCountdown() {
        return readCountdown(this);
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }


    public int getHomeDialogStatus() {
        return readHomeDialogStatus(this);
    }

    public void setHomeDialogStatus(int homeDialogStatus) {
        this.homeDialogStatus = homeDialogStatus;
    }

    public int getPlayDialogStatus() {
        return readPlayDialogStatus(this);
    }

    public void setPlayDialogStatus(int playDialogStatus) {
        this.playDialogStatus = playDialogStatus;
    }

    public int getDownDialogStatus() {
        return readDownDialogStatus(this);
    }

    public void setDownDialogStatus(int downDialogStatus) {
        this.downDialogStatus = downDialogStatus;
    }

    public int getHomeMaxIndex() {
        return readHomeMaxIndex(this);
    }

    public void setHomeMaxIndex(int homeMaxIndex) {
        // Assigns the capitalized field; the parameter name differs only in case.
        HomeMaxIndex = homeMaxIndex;
    }

    public int getHomeEndMaxTime() {
        return readHomeEndMaxTime(this);
    }

    public void setHomeEndMaxTime(int homeEndMaxTime) {
        HomeEndMaxTime = homeEndMaxTime;
    }

    public int getBanner() {
        return readBanner(this);
    }

    public void setBanner(int banner) {
        this.banner = banner;
    }

    public int getRewardVideoStatus() {
        return readRewardVideoStatus(this);
    }

    public void setRewardVideoStatus(int rewardVideoStatus) {
        this.rewardVideoStatus = rewardVideoStatus;
    }

    public int getH5ADStatus() {
        return readH5ADStatus(this);
    }

    public void setH5ADStatus(int h5ADStatus) {
        this.h5ADStatus = h5ADStatus;
    }

    public int getContentVideoStatus() {
        return readContentVideoStatus(this);
    }

    public void setContentVideoStatus(int contentVideoStatus) {
        this.contentVideoStatus = contentVideoStatus;
    }

    public int getFeedNativeStatus() {
        return readFeedNativeStatus(this);
    }

    public void setFeedNativeStatus(int feedNativeStatus) {
        this.feedNativeStatus = feedNativeStatus;
    }

    /**
     * Can return null either from the guarded reader or because null was passed to setStatement.
     */
    public String getStatement() {
        return readStatement(this);
    }

    public void setStatement(String statement) {
        // Accepts null; equals and hashCode both have a null branch for this value.
        this.statement = statement;
    }

    public int getFeedStatus() {
        return readFeedStatus(this);
    }

    public void setFeedStatus(int feedStatus) {
        this.feedStatus = feedStatus;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each pair appends a label decoded from shortTable() by start, length and a per-slice
        // number, then the matching value. The slices run end to end: 0+23=23, 23+15=38, 38+12=50,
        // and so on up to 246+1. Changing one length means shifting every later start.
        ViewBridge.append(builder, PlayerUtils.decode(shortTable(), 0, 23, 2190));
        CallBridge.append(builder, ViewDispatchHelper.allStatusOf(this));
        ViewBridge.append(builder, CallBridgeHelper.decode(shortTable(), 23, 15, 1908));
        CallBridge.append(builder, PlayerHelper.splashStatusOf(this));
        ViewBridge.append(builder, PlayerUtils.decodeChars(shortTable(), 38, 12, 3257));
        CallBridge.append(builder, GuardedAccessors.countdownOf(this));
        ViewBridge.append(builder, CallBridgeHelper.decode(shortTable(), 50, 15, 656));
        CallBridge.append(builder, AppBridge.homeMaxIndexOf(this));
        ViewBridge.append(builder, CallBridge.decode(shortTable(), 65, 17, 2377));
        CallBridge.append(builder, ObjectAccessors.homeEndMaxTimeOf(this));
        ViewBridge.append(builder, PlayerHelper.decode(shortTable(), 82, 19, 921));
        CallBridge.append(builder, CastHelper.homeDialogStatusOf(this));
        ViewBridge.append(builder, StringEqualsUtil.decode(shortTable(), 101, 19, 2146));
        // This value alone goes through appendInt rather than CallBridge.append.
        CallBridge.appendInt(builder, PlayerHelper4.playDialogStatus(this));
        ViewBridge.append(builder, CastUtils.decode(shortTable(), 120, 19, 2033));
        CallBridge.append(builder, ViewDispatchHelper.downDialogStatusOf(this));
        ViewBridge.append(builder, CallBridge.decode(shortTable(), 139, 20, 1407));
        CallBridge.append(builder, CallBridgeHelper.rewardVideoStatusOf(this));
        ViewBridge.append(builder, ObjectAccessors.decode(shortTable(), 159, 13, 3079));
        CallBridge.append(builder, CallBridgeHelper.h5ADStatusOf(this));
        ViewBridge.append(builder, ObjectAccessors.decode(shortTable(), 172, 21, 2205));
        CallBridge.append(builder, AppBridge.contentVideoStatusOf(this));
        ViewBridge.append(builder, StringEqualsUtil.decode(shortTable(), 193, 19, 2098));
        CallBridge.append(builder, CastUtils.feedNativeStatusOf(this));
        ViewBridge.append(builder, ViewBridge.decode(shortTable(), 212, 13, 2252));
        CallBridge.append(builder, CallBridgeHelper.feedStatusOf(this));
        ViewBridge.append(builder, ObjectAccessors.decode(shortTable(), 225, 9, 3233));
        CallBridge.append(builder, GuardedAccessors.bannerOf(this));
        ViewBridge.append(builder, PlayerHelper3.decode(shortTable(), 234, 12, 2369));
        // The statement is a String, so it goes through ViewBridge.append like the labels rather
        // than the int appender.
        ViewBridge.append(builder, PlayerHelper3.statementOf(this));
        // One-element closing slice after the statement.
        ViewBridge.append(builder, CallBridgeHelper.decode(shortTable(), 246, 1, 1425));
        // DispatchHelper.build turns the filled builder into the returned string.
        return DispatchHelper.build(builder);
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut, then type check, then canEqual called on the other object so that a
        // subclass narrowing canEqual can refuse the match and keep equals symmetric.
        if (o == this) return true;
        if (!(o instanceof AdStatusBean)) return false;
        final AdStatusBean other = (AdStatusBean) o;
        if (!other.canEqual((Object) this)) return false;
        // Ints are compared through the getters, so the guarded reader results are compared, not
        // the raw fields.
        if (this.getAllStatus() != other.getAllStatus()) return false;
        if (this.getSplashStatus() != other.getSplashStatus()) return false;
        if (this.getCountdown() != other.getCountdown()) return false;
        if (this.getHomeMaxIndex() != other.getHomeMaxIndex()) return false;
        if (this.getHomeEndMaxTime() != other.getHomeEndMaxTime()) return false;
        if (this.getHomeDialogStatus() != other.getHomeDialogStatus()) return false;
        if (this.getPlayDialogStatus() != other.getPlayDialogStatus()) return false;
        if (this.getDownDialogStatus() != other.getDownDialogStatus()) return false;
        if (this.getRewardVideoStatus() != other.getRewardVideoStatus()) return false;
        if (this.getH5ADStatus() != other.getH5ADStatus()) return false;
        if (this.getContentVideoStatus() != other.getContentVideoStatus()) return false;
        if (this.getFeedNativeStatus() != other.getFeedNativeStatus()) return false;
        if (this.getFeedStatus() != other.getFeedStatus()) return false;
        if (this.getBanner() != other.getBanner()) return false;
        final Object this$statement = this.getStatement();
        final Object other$statement = other.getStatement();
        // Null-safe check: two null statements match, and one null against a non-null does not.
        if (this$statement == null ? other$statement != null : !this$statement.equals(other$statement))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        // Subclasses that add state can override this to reject plain AdStatusBean instances.
        return other instanceof AdStatusBean;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds each value in as result*59 + value. If the first two accessors
        // yield 1 and 1, result goes 1 → 60 → 3541. Overflow wraps silently in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + ViewDispatchHelper.allStatusOf(this);
        result = result * PRIME + PlayerHelper.splashStatusOf(this);
        result = result * PRIME + GuardedAccessors.countdownOf(this);
        result = result * PRIME + AppBridge.homeMaxIndexOf(this);
        result = result * PRIME + ObjectAccessors.homeEndMaxTimeOf(this);
        result = result * PRIME + CastHelper.homeDialogStatusOf(this);
        result = result * PRIME + PlayerHelper4.playDialogStatus(this);
        result = result * PRIME + ViewDispatchHelper.downDialogStatusOf(this);
        result = result * PRIME + CallBridgeHelper.rewardVideoStatusOf(this);
        result = result * PRIME + CallBridgeHelper.h5ADStatusOf(this);
        result = result * PRIME + AppBridge.contentVideoStatusOf(this);
        result = result * PRIME + CastUtils.feedNativeStatusOf(this);
        result = result * PRIME + CallBridgeHelper.feedStatusOf(this);
        result = result * PRIME + GuardedAccessors.bannerOf(this);
        final String $statement = PlayerHelper3.statementOf(this);
        // A null statement contributes the constant 43, matching equals, which treats two nulls as
        // equal.
        result = result * PRIME + ($statement == null ? 43 : CallBridgeHelper.hash($statement));
        return result;
    }

    // toString 所用文本的编码数据
    private static final short[] encodedShorts = {2255, 2282, 2269, 2298, 2287, 2298, 2299, 2301, 2252, 2283, 2287, 2272, 2214, 2287, 2274, 2274, 2269, 2298, 2287, 2298, 2299, 2301, 2227, 1880, 1876, 1799, 1796, 1816, 1813, 1799, 1820, 1831, 1792, 1813, 1792, 1793, 1799, 1865, 3221, 3225, 3290, 3286, 3276, 3287, 3277, 3293, 3286, 3278, 3287, 3204, 700, 688, 728, 767, 765, 757, 733, 753, 744, 729, 766, 756, 757, 744, 685, 2405, 2409, 2305, 2342, 2340, 2348, 2316, 2343, 2349, 2308, 2344, 2353, 2333, 2336, 2340, 2348, 2420, 949, 953, 1009, 1014, 1012, 1020, 989, 1008, 1016, 1013, 1014, 1022, 970, 1005, 1016, 1005, 1004, 1002, 932, 2126, 2114, 2066, 2062, 2051, 2075, 2086, 2059, 2051, 2062, 2061, 2053, 2097, 2070, 2051, 2070, 2071, 2065, 2143, 2013, 2001, 1941, 1950, 1926, 1951, 1973, 1944, 1936, 1949, 1950, 1942, 1954, 1925, 1936, 1925, 1924, 1922, 1996, 1363, 1375, 1293, 1306, 1288, 1310, 1293, 1307, 1321, 1302, 1307, 1306, 1296, 1324, 1291, 1310, 1291, 1290, 1292, 1346, 3115, 3111, 3183, 3122, 3142, 3139, 3156, 3187, 3174, 3187, 3186, 3188, 3130, 2225, 2237, 2302, 2290, 2291, 2281, 2296, 2291, 2281, 2251, 2292, 2297, 2296, 2290, 2254, 2281, 2300, 2281, 2280, 2286, 2208, 2078, 2066, 2132, 2135, 2135, 2134, 2172, 2131, 2118, 2139, 2116, 2135, 2145, 2118, 2131, 2118, 2119, 2113, 2063, 2272, 2284, 2218, 2217, 2217, 2216, 2207, 2232, 2221, 2232, 2233, 2239, 2289, 3213, 3201, 3267, 3264, 3279, 3279, 3268, 3283, 3228, 2413, 2401, 2354, 2357, 2336, 2357, 2340, 2348, 2340, 2351, 2357, 2428, 1464};


}
