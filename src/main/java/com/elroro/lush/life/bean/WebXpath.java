/*
 * Holds a nested, serializable description of a source: a top-level record with string fields, one
 * detail-page record, one search-page record and a list of search-page records. Every getter
 * passes this to a public static accessor that takes an untyped object, casts it and returns the
 * field only when a status() call on some helper class meets that accessor's comparison; otherwise
 * it returns null. Setters write fields directly with no such check, so a value just set can still
 * read back as null. The two list fields start as empty ArrayLists and are replaced outright by
 * their setters.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewStateHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every field here, including the nested DetailPage, SearchPage and both
 * lists, so each object stored in them must also be serializable for writing to succeed.
 */
public class WebXpath implements Serializable {

    private String channelName;
    private String channelType;
    private DetailPage detailPage;
    private String host;
    private String scanBlack;
    private String scanWhite;
    private SearchPage searchPage;
    /**
     * Starts as an empty list, so a fresh object reads as having no entries rather than null
     * whenever searchPageListOf's check passes; setSearchPageList may still replace it with null.
     */
    private List<SearchPage> searchPageList = new ArrayList<>();

    /**
     * The cast happens only after the check passes: when PlayerHelper3.status() is negative the
     * argument is never touched, so a wrong type or null yields null; otherwise a non-WebXpath
     * argument throws ClassCastException and null throws NullPointerException.
     */
    public static String channelNameOf(Object obj) {
        return PlayerHelper3.status() >= 0 ? ((WebXpath) obj).channelName : null;
    }

    public static String channelTypeOf(Object obj) {
        return ObjectAccessors.status() > 0 ? ((WebXpath) obj).channelType : null;
    }

    public static DetailPage detailPageOf(Object obj) {
        return PlayerHelper2.status() >= 0 ? ((WebXpath) obj).detailPage : null;
    }

    public static String hostOf(Object obj) {
        return ObjectAccessors.status() > 0 ? ((WebXpath) obj).host : null;
    }

    public static String scanBlackOf(Object obj) {
        return StringDecoder.status() <= 0 ? ((WebXpath) obj).scanBlack : null;
    }

    public static String scanWhiteOf(Object obj) {
        return ViewStateHelper.status() >= 0 ? ((WebXpath) obj).scanWhite : null;
    }

    public static SearchPage searchPageOf(Object obj) {
        return CastHelper.status() >= 0 ? ((WebXpath) obj).searchPage : null;
    }

    /**
     * Uses a stricter test than channelNameOf on the same helper: if PlayerHelper3.status()
     * returns 0, channelNameOf gives its field but this returns null. It returns the raw List
     * type, so the typed getter relies on an unchecked conversion.
     */
    public static List searchPageListOf(Object obj) {
        return PlayerHelper3.status() > 0 ? ((WebXpath) obj).searchPageList : null;
    }

    /**
     * The result follows the helper's status at the moment of the call, not only what was last
     * set.
     */
    public String getChannelName() {
        return channelNameOf(this);
    }

    public String getChannelType() {
        return channelTypeOf(this);
    }

    public DetailPage getDetailPage() {
        return detailPageOf(this);
    }

    public String getHost() {
        return hostOf(this);
    }

    public String getScanBlack() {
        return scanBlackOf(this);
    }

    public String getScanWhite() {
        return scanWhiteOf(this);
    }

    public SearchPage getSearchPage() {
        return searchPageOf(this);
    }

    public List<SearchPage> getSearchPageList() {
        return searchPageListOf(this);
    }

    /**
     * Setters store without any status check; after setChannelName("a"), getChannelName() returns
     * "a" only while PlayerHelper3.status() >= 0.
     */
    public void setChannelName(String str) {
        this.channelName = str;
    }

    public void setChannelType(String str) {
        this.channelType = str;
    }

    public void setDetailPage(DetailPage detailPage) {
        this.detailPage = detailPage;
    }

    public void setHost(String str) {
        this.host = str;
    }

    public void setScanBlack(String str) {
        this.scanBlack = str;
    }

    public void setScanWhite(String str) {
        this.scanWhite = str;
    }

    public void setSearchPage(SearchPage searchPage) {
        this.searchPage = searchPage;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here.
     */
    public void setSearchPageList(List<SearchPage> list) {
        this.searchPageList = list;
    }

    /**
     * Per-item detail fields read through the same checked pattern, with a different helper or
     * comparison per field: channelOf, descOf and stateOf all pass when CastUtils.status() <= 0,
     * while actorOf needs DispatchHelper.status() to be strictly negative.
     */
    public static class DetailPage implements Serializable {

        private String actor;
        private String channel;
        private String channelList;
        private String desc;
        private String director;
        private String img;
        private String name;
        private String playUrl;
        private String serials;
        private String state;
        private String type;
        private String year;
        /**
         * Empty by default, so a new DetailPage serializes and reads with an empty list until
         * setChannelListBeans replaces it.
         */
        private List<ChannelListBean> channelListBeans = new ArrayList<>();

        public static String actorOf(Object obj) {
            return DispatchHelper.status() < 0 ? ((DetailPage) obj).actor : null;
        }

        public static String channelOf(Object obj) {
            return CastUtils.status() <= 0 ? ((DetailPage) obj).channel : null;
        }

        /**
         * At ViewDispatchHelper.status() == 0 this returns channelList, while imgOf and playUrlOf,
         * which test the same helper with > 0, both return null.
         */
        public static String channelListOf(Object obj) {
            return ViewDispatchHelper.status() >= 0 ? ((DetailPage) obj).channelList : null;
        }

        /**
         * Returns the stored list itself, not a copy, so callers that change it change this
         * object.
         */
        public static List channelListBeansOf(Object obj) {
            return PlayerHelper.status() >= 0 ? ((DetailPage) obj).channelListBeans : null;
        }

        public static String descOf(Object obj) {
            return CastUtils.status() <= 0 ? ((DetailPage) obj).desc : null;
        }

        public static String directorOf(Object obj) {
            return ObjectAccessors.status() >= 0 ? ((DetailPage) obj).director : null;
        }

        public static String imgOf(Object obj) {
            return ViewDispatchHelper.status() > 0 ? ((DetailPage) obj).img : null;
        }

        /**
         * Only a strictly negative CommonHelper status exposes the name; a status of 0 or above
         * gives null.
         */
        public static String nameOf(Object obj) {
            return CommonHelper.status() < 0 ? ((DetailPage) obj).name : null;
        }

        public static String playUrlOf(Object obj) {
            return ViewDispatchHelper.status() > 0 ? ((DetailPage) obj).playUrl : null;
        }

        public static String serialsOf(Object obj) {
            return PlayerHelper.status() > 0 ? ((DetailPage) obj).serials : null;
        }

        public static String stateOf(Object obj) {
            return CastUtils.status() <= 0 ? ((DetailPage) obj).state : null;
        }

        public static String typeOf(Object obj) {
            return ViewBridge.status() > 0 ? ((DetailPage) obj).type : null;
        }

        /**
         * Only a strictly negative CallBridge status exposes the year; a status of 0 or above
         * gives null.
         */
        public static String yearOf(Object obj) {
            return CallBridge.status() < 0 ? ((DetailPage) obj).year : null;
        }

        public String getActor() {
            return actorOf(this);
        }

        public String getChannel() {
            return channelOf(this);
        }

        public String getChannelList() {
            return channelListOf(this);
        }

        /**
         * Like the other getters, this may return null even when the field holds a list, because
         * the result depends on PlayerHelper.status() at call time.
         */
        public List<ChannelListBean> getChannelListBeans() {
            return channelListBeansOf(this);
        }

        public String getDesc() {
            return descOf(this);
        }

        public String getDirector() {
            return directorOf(this);
        }

        public String getImg() {
            return imgOf(this);
        }

        public String getName() {
            return nameOf(this);
        }

        public String getPlayUrl() {
            return playUrlOf(this);
        }

        public String getSerials() {
            return serialsOf(this);
        }

        public String getState() {
            return stateOf(this);
        }

        public String getType() {
            return typeOf(this);
        }

        public String getYear() {
            return yearOf(this);
        }

        /**
         * Stores the value directly; whether getActor later returns it depends on
         * DispatchHelper.status() being negative, not on this call.
         */
        public void setActor(String str) {
            this.actor = str;
        }

        public void setChannel(String str) {
            this.channel = str;
        }

        public void setChannelList(String str) {
            this.channelList = str;
        }

        /**
         * Accepts any list, including null, which then becomes what channelListBeansOf returns
         * when its check passes.
         */
        public void setChannelListBeans(List<ChannelListBean> list) {
            this.channelListBeans = list;
        }

        public void setDesc(String str) {
            this.desc = str;
        }

        public void setDirector(String str) {
            this.director = str;
        }

        public void setImg(String str) {
            this.img = str;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setPlayUrl(String str) {
            this.playUrl = str;
        }

        public void setSerials(String str) {
            this.serials = str;
        }

        public void setState(String str) {
            this.state = str;
        }

        public void setType(String str) {
            this.type = str;
        }

        public void setYear(String str) {
            this.year = str;
        }
    }

    /**
     * One search result entry with the same checked reads. nameOf needs PlayerHelper2.status() > 0
     * while imgOf and urlOf accept >= 0 on the same helper, so at status 0 an entry reads with img
     * and url but a null name.
     */
    public static class SearchPage implements Serializable {

        private String detailUrl;
        private String img;
        private String name;
        private String state;
        private String url;

        /**
         * Needs PlayerHelper3.status() strictly positive, the same test searchPageListOf uses on
         * the enclosing record.
         */
        public static String detailUrlOf(Object obj) {
            return PlayerHelper3.status() > 0 ? ((SearchPage) obj).detailUrl : null;
        }

        public static String imgOf(Object obj) {
            return PlayerHelper2.status() >= 0 ? ((SearchPage) obj).img : null;
        }

        public static String nameOf(Object obj) {
            return PlayerHelper2.status() > 0 ? ((SearchPage) obj).name : null;
        }

        /**
         * A status of exactly 0 from ViewDispatchHelper gives null here.
         */
        public static String stateOf(Object obj) {
            return ViewDispatchHelper.status() > 0 ? ((SearchPage) obj).state : null;
        }

        public static String urlOf(Object obj) {
            return PlayerHelper2.status() >= 0 ? ((SearchPage) obj).url : null;
        }

        public String getDetailUrl() {
            return detailUrlOf(this);
        }

        public String getImg() {
            return imgOf(this);
        }

        public String getName() {
            return nameOf(this);
        }

        public String getState() {
            return stateOf(this);
        }

        public String getUrl() {
            return urlOf(this);
        }

        /**
         * Setters here also assign without any check, so a read right after a write can still
         * return null if its helper's status fails the accessor's comparison.
         */
        public void setDetailUrl(String str) {
            this.detailUrl = str;
        }

        public void setImg(String str) {
            this.img = str;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setState(String str) {
            this.state = str;
        }

        public void setUrl(String str) {
            this.url = str;
        }
    }
}
