package com.elroro.lush.life.network;

import android.net.Uri;

import com.elroro.lush.life.R;

import org.xutils.x;

/**
 * Every URL the app requests. The app's own server is the string resource app_server (base
 * address, ending in "/"); the paths below are what that server answers:
 * <pre>
 *   api/banner                       banner list (BannerListBean)
 *   api/album                        album list (AES-encrypted)
 *   api/album/detail?id=ID           one album's videos (AES-encrypted)
 *   api/sort?tab=..&amp;style=..&amp;zone=..&amp;year=..&amp;emcee=..&amp;order=..&amp;start=..&amp;count=..
 *                                    sort list with filters and paging (SortListBean)
 *   api/channel/cms                  CMS channel list (CmsChannelBean)
 *   api/channel/web                  web-xpath source list (WebXpath)
 *   api/hot                          hot search words
 *   api/update                       update JSON (XUpdate)
 *   api/ad                           ad status (AdStatusBean)
 * </pre>
 * CMS search and detail go to the channel's own host in the usual CMS form:
 * HOST?ac=detail&amp;wd=KEY&amp;pg=PAGE and HOST?ac=detail&amp;ids=IDS. Query values are URL-encoded.
 */
public class Api {

    private static String base() {
        return x.app().getString(R.string.app_server);
    }

    public static String getBanner() {
        return base() + "api/banner";
    }

    public static String getAlbum() {
        return base() + "api/album";
    }

    public static String getAlbumDetail(int id) {
        return base() + "api/album/detail?id=" + id;
    }

    public static String getDrtailSortUrl(String tab, String style, String zone, String year, String emcee,
                                          String order, String start, String count) {
        return base() + "api/sort?tab=" + Uri.encode(tab) + "&style=" + Uri.encode(style) + "&zone=" + Uri.encode(zone)
                + "&year=" + Uri.encode(year) + "&emcee=" + Uri.encode(emcee) + "&order=" + Uri.encode(order)
                + "&start=" + Uri.encode(start) + "&count=" + Uri.encode(count);
    }

    public static String getChannelCms() {
        return base() + "api/channel/cms";
    }

    public static String getChannelWeb() {
        return base() + "api/channel/web";
    }

    public static String getDetailByIds(String host, String ids) {
        return host + "?ac=detail&ids=" + Uri.encode(ids);
    }

    public static String getSearchDetail(String host, String key, int page) {
        return host + "?ac=detail&wd=" + Uri.encode(key) + "&pg=" + page;
    }

    public static String getHotSearch() {
        return base() + "api/hot";
    }

    public static String getUpdate() {
        return base() + "api/update";
    }

    public static String getAdStatus() {
        return base() + "api/ad";
    }
}
