/*
 * Builds a PlayTypeBean describing what to play (play type, URL, title and the source object) for
 * CMS, web and local sources, then launches PlayerActivity. The bean reaches the player only
 * through the static PublicVar.playTypeBean, which is assigned before each startActivity call.
 * Some entry points only set PublicVar.renewPlayDetail and then hand off to PlayerHelper or
 * PlayerHelper3.
 */
package com.elroro.lush.life.player;

import android.app.Activity;
import android.content.Intent;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.PlayTypeBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.view.ViewDispatchHelper;

public class IntentPlayerPage {

    /**
     * Uses the TV play type and the caller's URL, and takes the title from the detail's raw film
     * time as parsed by ViewBridge.parseDate. It leaves renewPlayDetail at whatever value an
     * earlier call set.
     */
    public static void cmsToPlayer(Activity activity, CmsDetailInfoBean cmsDetailInfo, String url) {
        PlayTypeBean playTypeBean = new PlayTypeBean();
        CallBridgeHelper.setPlayType(playTypeBean, PlayerHelper.getPlayTypeTv());
        ViewDispatchHelper.setPlayUrl(playTypeBean, url);
        ViewBridge.setPlayTitle(playTypeBean, ViewBridge.parseDate(PlayerHelper.getFilmTimeRaw(cmsDetailInfo)));
        PlayerHelper.setCmsDetail(playTypeBean, cmsDetailInfo);
        // The Intent carries no extras, so this shared static is the only way the bean is passed
        // on here.
        PublicVar.playTypeBean = playTypeBean;
        PlayerHelper2.startActivity(activity, new Intent(activity, PlayerActivity.class));
    }

    /**
     * The search and save entry points differ only in the renewPlayDetail value (false here, true
     * below) set before the shared PlayerHelper call.
     */
    public static void cmsSearchToPlayer(Activity activity, CmsDetailInfoBean cmsDetailInfoBean, String url) {
        PublicVar.renewPlayDetail = false;
        PlayerHelper.openCmsPlayer(activity, cmsDetailInfoBean, url);
    }

    public static void cmsSaveToPlayer(Activity activity, CmsDetailInfoBean cmsDetailInfoBean, String url) {
        PublicVar.renewPlayDetail = true;
        PlayerHelper.openCmsPlayer(activity, cmsDetailInfoBean, url);
    }

    /**
     * The play URL comes from the WebXpath itself, and the xpath is also attached to the bean.
     * renewPlayDetail is not changed.
     */
    public static void webToPlayer(Activity activity, WebXpath webXpath, String title) {
        PlayTypeBean playTypeBean = new PlayTypeBean();
        CallBridgeHelper.setPlayType(playTypeBean, ViewBridge.getWebPlayType());
        ViewDispatchHelper.setPlayUrl(playTypeBean, ViewBridge.getXpathUrl(webXpath));
        GuardedAccessors.setXpath(playTypeBean, webXpath);
        ViewBridge.setPlayTitle(playTypeBean, title);
        PublicVar.playTypeBean = playTypeBean;
        PlayerHelper2.startActivity(activity, new Intent(activity, PlayerActivity.class));
    }

    /**
     * Save and search web entries delegate identically to PlayerHelper3.openPlayerFromWeb.
     */
    public static void webSaveToPlayer(Activity activity, WebXpath webXpath, String title) {
        PlayerHelper3.openPlayerFromWeb(activity, webXpath, title);
    }

    /**
     * 打开web播放器
     */
    public static void webSearchToPlayer(Activity activity, WebXpath webXpath, String title) {
        PlayerHelper3.openPlayerFromWeb(activity, webXpath, title);
    }

    /**
     * Passed to CallBridge.decodeChars with 0, 1 and 2952, and the decoded text is searched for
     * with lastIndexOf.
     */
    private static final short[] encodedChars = {2983};
    /**
     * 打开本地播放器
     */
    public static void localToPlayer(Activity activity, String url) {

        // part of the path after the last separator
        String playUrl = ViewDispatchHelper.cutPlayUrl(url, ViewBridge.lastIndexOf(url, CallBridge.decodeChars(IntentPlayerPage.encodedCharsOrNull(), 0, 1, 2952)) + 1);

        // Matches the CMS search path, which also sets renewPlayDetail to false before opening the
        // player.
        PublicVar.renewPlayDetail = false;

        PlayTypeBean playTypeBean = new PlayTypeBean();
        CallBridgeHelper.setPlayType(playTypeBean, CallBridgeHelper.getPlayTypeLocal());
        // setPlayUrl stores the cut tail as the channel name that the local view shows, and
        // setPlayTitle the full path as the detailUrlOrId that the player plays. The +1 starts
        // just past the separator: a separator at index 2 gives the text from index 3.
        ViewDispatchHelper.setPlayUrl(playTypeBean, playUrl);
        ViewBridge.setPlayTitle(playTypeBean, url);
        PublicVar.playTypeBean = playTypeBean;

        PlayerHelper2.startActivity(activity, new Intent(activity, PlayerActivity.class));

    }

    /**
     * Returns encodedChars only when CommonHelper.getFlag() is zero or negative, and null
     * otherwise.
     */
    public static short[] encodedCharsOrNull() {
        return CommonHelper.getFlag() <= 0 ? encodedChars : null;
    }
}
