/*
 * Records one playback history entry as a LitePal record with the same fields as the
 * favourite-film record: image, name, detail URL or id, xpath, channel type, name and index,
 * serial index, last duration and CMS detail string. Setters store values directly. Getters go
 * through static readers, each guarded by a level value from a helper class, which return the
 * field when the condition holds and null or zero otherwise. The constructor seeds the string
 * fields from PlayerUtils.emptyString(), and the int and long fields start at zero.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;

import org.litepal.crud.LitePalSupport;

public class PlayHistoryBean extends LitePalSupport {
    String img;
    String name;

    String detailUrlOrId;

    String filmXpath;

    private String channelType;

    private String channelName;

    int channelIndex = 0;
    int serialsIndex = 0;

    /**
     * Defaults to 0L, which is also what lastDurationOf returns when AppBridge's level is not
     * positive, so a zero read does not show whether a duration was stored.
     */
    long lastDuration = 0L;

    private String cmsFilmDetail;

    /**
     * All seven string fields share the one emptyString() result, so a new record starts with
     * matching values before any setter runs.
     */
    public PlayHistoryBean() {
        String empty = PlayerUtils.emptyString();
        img = empty;
        name = empty;
        detailUrlOrId = empty;
        filmXpath = empty;
        channelType = empty;
        channelName = empty;
        cmsFilmDetail = empty;
    }

    public String getImg() {
        return imgOf(this);
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return nameOf(this);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetailUrlOrId() {
        return detailUrlOrIdOf(this);
    }

    public void setDetailUrlOrId(String detailUrlOrId) {
        this.detailUrlOrId = detailUrlOrId;
    }

    public int getChannelIndex() {
        return channelIndexOf(this);
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public int getSerialsIndex() {
        return serialsIndexOf(this);
    }

    public void setSerialsIndex(int serialsIndex) {
        this.serialsIndex = serialsIndex;
    }

    public long getLastDuration() {
        return lastDurationOf(this);
    }

    public void setLastDuration(long lastDuration) {
        this.lastDuration = lastDuration;
    }

    public String getChannelType() {
        return channelTypeOf(this);
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelName() {
        return channelNameOf(this);
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getFilmXpath() {
        return filmXpathOf(this);
    }

    public void setFilmXpath(String filmXpath) {
        this.filmXpath = filmXpath;
    }

    public String getCmsFilmDetail() {
        return cmsFilmDetailOf(this);
    }

    public void setCmsFilmDetail(String cmsFilmDetail) {
        this.cmsFilmDetail = cmsFilmDetail;
    }

    // Field readers behind the getters; each yields the default value unless its guard check passes.
    public static String cmsFilmDetailOf(Object obj) {
        return CallBridgeHelper.level() >= 0 ? ((PlayHistoryBean) obj).cmsFilmDetail : null;
    }

    public static String nameOf(Object obj) {
        return CastHelper.level() > 0 ? ((PlayHistoryBean) obj).name : null;
    }

    public static String channelNameOf(Object obj) {
        return CommonHelper.level() < 0 ? ((PlayHistoryBean) obj).channelName : null;
    }

    public static int channelIndexOf(Object obj) {
        // Returns channelIndex only for a negative PlayerUtils level, while serialsIndexOf needs a
        // non-negative ViewBridge level. Under some states one index reads back as stored while
        // the other reads as 0.
        return PlayerUtils.level() < 0 ? ((PlayHistoryBean) obj).channelIndex : 0;
    }

    public static String detailUrlOrIdOf(Object obj) {
        // detailUrlOrIdOf and filmXpathOf test the same ObjectAccessors.level() > 0 condition, so
        // they either both return stored values or both return null.
        return ObjectAccessors.level() > 0 ? ((PlayHistoryBean) obj).detailUrlOrId : null;
    }

    public static String channelTypeOf(Object obj) {
        return CallBridge.level() <= 0 ? ((PlayHistoryBean) obj).channelType : null;
    }

    public static int serialsIndexOf(Object obj) {
        return ViewBridge.level() >= 0 ? ((PlayHistoryBean) obj).serialsIndex : 0;
    }

    public static String imgOf(Object obj) {
        return AppBridge.level() >= 0 ? ((PlayHistoryBean) obj).img : null;
    }

    public static long lastDurationOf(Object obj) {
        // AppBridge.level() also guards imgOf, but with >= 0. At level 0 the image is returned
        // while lastDuration reads as 0L.
        return AppBridge.level() > 0 ? ((PlayHistoryBean) obj).lastDuration : 0L;
    }

    public static String filmXpathOf(Object obj) {
        return ObjectAccessors.level() > 0 ? ((PlayHistoryBean) obj).filmXpath : null;
    }
}
