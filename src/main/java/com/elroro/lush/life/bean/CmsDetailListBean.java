/*
 * Holds one page of list results: a status code and message, paging values (limit, page,
 * pagecount, total) and a list of CmsDetailInfoBean items. Each getter and each static ...Of
 * accessor returns its field only while a matching outside check passes, and otherwise returns 0
 * or null. equals, hashCode and toString read the fields through helper accessors in other
 * classes, not directly. toString builds its labels by decoding slices of the keys array, which
 * keys() hands out only while its own check passes.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;

import java.util.List;

public class CmsDetailListBean {
    // Encoded text segments decoded in toString()
    private static final short[] keys = {1103, 1121, 1151, 1096, 1129, 1144, 1133, 1125, 1120, 1088, 1125, 1151, 1144,
            1102, 1129, 1133, 1122, 1060, 1135, 1123, 1128, 1129, 1073, 2275, 2287, 2210, 2236, 2216, 2290, 409, 405,
            453, 468, 466, 464, 392, 3198, 3186, 3106, 3123, 3125, 3127, 3121, 3133, 3111, 3132, 3110, 3183, 1615, 1603,
            1551, 1546, 1550, 1546, 1559, 1630, 1130, 1126, 1074, 1065, 1074, 1063, 1066, 1147, 2868, 2872, 2932, 2929,
            2923, 2924, 2853, 1606};
    private int code;
    private String limit;
    private List<CmsDetailInfoBean> list;
    private String msg;
    private String page;
    private int pagecount;
    private int total;

    /**
     * Accepts any CmsDetailListBean, subclasses included. equals asks the other object through
     * canEqualOf, so a subclass that overrides this can refuse to equal the base type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CmsDetailListBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CmsDetailListBean)) {
            return false;
        }
        CmsDetailListBean other = (CmsDetailListBean) o;
        // canEqualOf(other, this) asks the other bean whether it accepts this one. The three int
        // comparisons come before the reference fields, so cheap mismatches end the test early.
        if (!canEqualOf(other, this) || PlayerHelper.code(this) != PlayerHelper.code(other) || PlayerHelper3.pagecount(this) != PlayerHelper3.pagecount(other) || ViewDispatchHelper.total(this) != ViewDispatchHelper.total(other)) {
            return false;
        }
        String thisLimit = GuardedAccessors.limit(this);
        String otherLimit = GuardedAccessors.limit(other);
        // A null here matches only a null on the other side; otherwise PlayerUtils.same decides.
        // msg, page and list below use the same pattern.
        if (thisLimit != null ? !PlayerUtils.same(thisLimit, otherLimit) : otherLimit != null) {
            return false;
        }
        String thisMsg = PlayerHelper.msg(this);
        String otherMsg = PlayerHelper.msg(other);
        if (thisMsg != null ? !PlayerUtils.same(thisMsg, otherMsg) : otherMsg != null) {
            return false;
        }
        String thisPage = pageOf(this);
        String otherPage = pageOf(other);
        if (thisPage != null ? !PlayerUtils.same(thisPage, otherPage) : otherPage != null) {
            return false;
        }
        List<CmsDetailInfoBean> thisList = listOf(this);
        List<CmsDetailInfoBean> otherList = listOf(other);
        if (thisList != null ? !PlayerUtils.same(thisList, otherList) : otherList != null) {
            return false;
        }
        return true;
    }

    public int getCode() {
        // Returns the field only while checkCode() is negative; zero or a positive result gives 0.
        return PlayerUtils.checkCode() < 0 ? this.code : 0;
    }

    public String getLimit() {
        return CallBridgeHelper.checkLimit() >= 0 ? this.limit : null;
    }

    public List<CmsDetailInfoBean> getList() {
        return PlayerHelper2.checkList() >= 0 ? this.list : null;
    }

    public String getMsg() {
        return DispatchHelper.checkMsg() < 0 ? this.msg : null;
    }

    public String getPage() {
        // Uses the same checkList() gate as getList, so page and list are hidden together.
        return PlayerHelper2.checkList() >= 0 ? this.page : null;
    }

    public int getPagecount() {
        return ViewDispatchHelper.checkPagecount() > 0 ? this.pagecount : 0;
    }

    public int getTotal() {
        // Uses the same check as getCode but with <= 0. When checkCode() returns exactly 0, total
        // is exposed while getCode still gives 0.
        return PlayerUtils.checkCode() <= 0 ? this.total : 0;
    }

    @Override
    public int hashCode() {
        String limitValue = GuardedAccessors.limit(this);
        String msgValue = PlayerHelper.msg(this);
        String pageValue = pageOf(this);
        List<CmsDetailInfoBean> listValue = listOf(this);
        // Starts from 59, multiplies by 59 before adding each further value, and counts a null
        // reference as 43. Example: code 1 gives (1+59)*59 = 3540 before pagecount is added.
        return ((((((((((((PlayerHelper.code(this) + 59) * 59) + PlayerHelper3.pagecount(this)) * 59) + ViewDispatchHelper.total(this)) * 59) + (limitValue == null ? 43 : CallBridgeHelper.hash(limitValue))) * 59) + (msgValue == null ? 43 : CallBridgeHelper.hash(msgValue))) * 59) + (pageValue == null ? 43 : CallBridgeHelper.hash(pageValue))) * 59) + (listValue != null ? CallBridgeHelper.hash(listValue) : 43);
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setList(List<CmsDetailInfoBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The second and third arguments of each decode call chain (0+23=23, 23+6=29, … 71+1=72),
        // so the label slices run back to back through all 72 entries of keys. Field values are
        // appended between them in the same order.
        ViewBridge.append(sb, ViewDispatchHelper.decode(keys(), 0, 23, 1036));
        CallBridge.appendInt(sb, PlayerHelper.code(this));
        ViewBridge.append(sb, CastUtils.decode(keys(), 23, 6, 2255));
        ViewBridge.append(sb, GuardedAccessors.limit(this));
        ViewBridge.append(sb, AppBridge.decode(keys(), 29, 7, 437));
        ViewBridge.append(sb, PlayerHelper.msg(this));
        ViewBridge.append(sb, PlayerHelper4.decode(keys(), 36, 12, 3154));
        CallBridge.appendInt(sb, PlayerHelper3.pagecount(this));
        ViewBridge.append(sb, ObjectCallBridge.decode(keys(), 48, 8, 1635));
        ViewBridge.append(sb, pageOf(this));
        ViewBridge.append(sb, StringEqualsUtil.decode(keys(), 56, 8, 1094));
        CallBridge.appendInt(sb, ViewDispatchHelper.total(this));
        ViewBridge.append(sb, ObjectCallBridge.decode(keys(), 64, 7, 2840));
        PlayerHelper4.appendList(sb, listOf(this));
        ViewBridge.append(sb, CallBridge.decode(keys(), 71, 1, 1647));
        return DispatchHelper.finish(sb);
    }

    // Static accessors, each gated by an external check
    public static String limitOf(Object receiver) {
        // The cast has no type check. A receiver that is not a CmsDetailListBean throws
        // ClassCastException and a null receiver throws NullPointerException, but only when the
        // gate passes; otherwise the default comes back without touching the receiver.
        return CallBridgeHelper.checkLimit() >= 0 ? ((CmsDetailListBean) receiver).limit : null;
    }

    public static String msgOf(Object receiver) {
        return DispatchHelper.checkMsg() < 0 ? ((CmsDetailListBean) receiver).msg : null;
    }

    public static List listOf(Object receiver) {
        return PlayerHelper2.checkList() >= 0 ? ((CmsDetailListBean) receiver).list : null;
    }

    public static int pagecountOf(Object receiver) {
        return ViewDispatchHelper.checkPagecount() > 0 ? ((CmsDetailListBean) receiver).pagecount : 0;
    }

    public static boolean canEqualOf(Object receiver, Object other) {
        // Returns false when the gate fails, which makes equals report any two distinct instances
        // as unequal.
        return ViewBridge.checkCanEqual() >= 0 ? ((CmsDetailListBean) receiver).canEqual(other) : false;
    }

    public static short[] keys() {
        // Shares the pagecount gate but tests < 0. A check result of 0 still returns the array,
        // while getPagecount returns 0 in that case.
        if (ViewDispatchHelper.checkPagecount() < 0) {
            return null;
        }
        return keys;
    }

    public static String pageOf(Object receiver) {
        return PlayerHelper2.checkList() >= 0 ? ((CmsDetailListBean) receiver).page : null;
    }

    public static int codeOf(Object receiver) {
        return PlayerUtils.checkCode() < 0 ? ((CmsDetailListBean) receiver).code : 0;
    }

    public static int totalOf(Object receiver) {
        return PlayerUtils.checkCode() <= 0 ? ((CmsDetailListBean) receiver).total : 0;
    }
}
