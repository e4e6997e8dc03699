/*
 * Stores one favourite film entry as a LitePal record: cover image, name, detail URL or id, an
 * xpath string, channel type, name and index, serial index, last duration and a CMS detail string.
 * The constructor seeds the string fields from PlayerUtils.emptyString(), and the numeric fields
 * start at zero. Setters write fields directly. Each getter calls a static reader that returns the
 * field only when a level or sign check on another class holds, and otherwise returns null or
 * zero, so a value that was just set can read back as the default.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.view.ViewBridge;

import org.litepal.crud.LitePalSupport;

public class FavoriteFilmBean extends LitePalSupport {
    String img;
    String name;

    String detailUrlOrId;

    String filmXpath;

    private String channelType;

    private String channelName;

    /**
     * Both indices default to zero, and their getters also return zero when the guard fails, so a
     * zero read cannot tell a stored zero from a failed check.
     */
    int channelIndex = 0;
    int serialsIndex = 0;

    long lastDuration = 0L;

    private String cmsFilmDetail;

    /**
     * All seven string fields share one emptyString() result, so they start from that value
     * instead of the Java default.
     */
    public FavoriteFilmBean() {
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
        // Returns cmsFilmDetail only when ObjectCallBridge.sign() is negative. filmXpathOf uses
        // the same source with <= 0, so at sign 0 it returns the xpath while this returns null.
        return ObjectCallBridge.sign() < 0 ? ((FavoriteFilmBean) obj).cmsFilmDetail : null;
    }

    /**
     * The cast runs only after the guard passes, so an obj of another type throws
     * ClassCastException only in that case.
     */
    public static String imgOf(Object obj) {
        return DispatchHelper.state() < 0 ? ((FavoriteFilmBean) obj).img : null;
    }

    public static int channelIndexOf(Object obj) {
        return ViewBridge.level() > 0 ? ((FavoriteFilmBean) obj).channelIndex : 0;
    }

    public static String nameOf(Object obj) {
        return CastHelper.level() >= 0 ? ((FavoriteFilmBean) obj).name : null;
    }

    public static long lastDurationOf(Object obj) {
        // Reads the same CastHelper.level() as nameOf but needs it above zero: at level 0 the name
        // is returned while lastDuration comes back as 0L.
        return CastHelper.level() > 0 ? ((FavoriteFilmBean) obj).lastDuration : 0L;
    }

    public static String channelTypeOf(Object obj) {
        return CallBridge.level() < 0 ? ((FavoriteFilmBean) obj).channelType : null;
    }

    public static String filmXpathOf(Object obj) {
        return ObjectCallBridge.sign() <= 0 ? ((FavoriteFilmBean) obj).filmXpath : null;
    }

    public static String detailUrlOrIdOf(Object obj) {
        return PlayerHelper.level() >= 0 ? ((FavoriteFilmBean) obj).detailUrlOrId : null;
    }

    public static String channelNameOf(Object obj) {
        return PlayerHelper2.level() >= 0 ? ((FavoriteFilmBean) obj).channelName : null;
    }

    public static int serialsIndexOf(Object obj) {
        // Needs a negative PlayerUtils level, while channelIndexOf needs a positive ViewBridge
        // level.
        return PlayerUtils.level() < 0 ? ((FavoriteFilmBean) obj).serialsIndex : 0;
    }
}
