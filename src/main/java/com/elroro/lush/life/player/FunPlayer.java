/*
 * Converts a CMS detail record into a PlayerDetailBean for playback. It copies the descriptive
 * fields, then splits the play-source and play-url strings into per-route ChannelListBean objects
 * holding episode names and urls. Separators and the url marker are decoded on each use from the
 * encodedData table returned by getEncodedData. Routes that yield no url are left out, and a
 * record missing either play string yields an empty bean.
 */
package com.elroro.lush.life.player;

import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.ChannelListBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

import java.util.ArrayList;

/**
 * CMS 详情转换为播放详情
 */
public class FunPlayer {

    /**
     * Descriptive fields are copied before the null check. When either play string is null, those
     * copies are discarded and a fresh PlayerDetailBean is returned instead.
     */
    public static PlayerDetailBean cmsToPlayerDetail(CmsDetailInfoBean cmsDetailInfoBean) {
        //通过线路和剧集资源url,分割成不同的播放分组和相应的剧集对象
        PlayerDetailBean playerDetailBean1 = new PlayerDetailBean();
        CommonHelper.setName(playerDetailBean1, ViewDispatchHelper.getName(cmsDetailInfoBean));
        AppBridge.setCover(playerDetailBean1, CastHelper.getCover(cmsDetailInfoBean));
        PlayerHelper3.setDesc(playerDetailBean1, ViewBridge.getDesc(cmsDetailInfoBean));
        ViewDispatchHelper.setContent(playerDetailBean1, ViewDispatchHelper.getArea(cmsDetailInfoBean));
        PlayerHelper2.setYear(playerDetailBean1, ViewBridge.getYear(cmsDetailInfoBean));
        CallBridgeHelper.setValue(playerDetailBean1, ViewBridge.getDirector(cmsDetailInfoBean));
        PlayerHelper3.setActor(playerDetailBean1, CastHelper.getActor(cmsDetailInfoBean));
        AppBridge.setPlayerState(playerDetailBean1, PlayerHelper2.remarks(cmsDetailInfoBean));
        // 线路与剧集资源使用同一个分隔符切割
        ArrayList<ChannelListBean> mChannelListBeanList = new ArrayList<>();
        String vodPlayFrom = CastBridge.getVodPlayFrom(cmsDetailInfoBean);
        String vodPlayUrl = CallBridgeHelper.getVodPlayUrl(cmsDetailInfoBean);
        if (vodPlayFrom != null && vodPlayUrl != null) {
            // playFrom and playUlr are matched by index, so the url string must split into at
            // least as many parts as the source string. Fewer parts make playUlr[i] throw
            // ArrayIndexOutOfBoundsException, while extra url parts are ignored.
            String separator = PlayerUtils.decodeChars(FunPlayer.getEncodedData(), 0, 6, 2217);
            String[] playFrom = CommonHelper.split(vodPlayFrom, separator);
            String[] playUlr = CommonHelper.split(vodPlayUrl, separator);
            // 循环 依次切割每条线路的剧集资源
            for (int i = 0; i < playFrom.length; i++) {
                String vodFormat = playFrom[i]; //线路名称
                //前置定义
                ChannelListBean channelListBean = new ChannelListBean();
                ViewDispatchHelper.setChannelName(channelListBean, vodFormat);
                ArrayList<String> nameList = new ArrayList<>();
                ArrayList<String> urlList = new ArrayList<>();
                // Each route's url part is split with a second decoded delimiter into its
                // individual episode entries.
                String[] urlPlayList = CommonHelper.split(playUlr[i], ObjectCallBridge.decode(FunPlayer.getEncodedData(), 6, 1, 1938));

                for (String s : urlPlayList) {
                    String[] name2Url = CommonHelper.split(s, ViewBridge.decode(FunPlayer.getEncodedData(), 7, 2, 381)); // 分割 显示名和url
                    // An entry's url is kept only if it contains the decoded marker; the first url
                    // without it ends the loop for this route, and that entry's name is not added.
                    // An entry with no url part still adds its name, so nameList can be longer
                    // than urlList. Example: for entries A (url with marker), B (url without) and
                    // C, A's name and url are kept, B breaks the loop, and C is never read.
                    if (name2Url.length > 1) {
                        if (StringEqualsUtil.contains(name2Url[1], PlayerHelper4.decode(FunPlayer.getEncodedData(), 9, 4, 371))) {
                            GuardedAccessors.add(urlList, name2Url[1]);
                        } else break;
                    }
                    GuardedAccessors.add(nameList, name2Url[0]);   //剧集名 add
                }
                //将剧集名和地址集合填充到ChannelListBean中
                if (CallBridgeHelper.sizeOf(urlList) != 0) {
                    GuardedAccessors.setEpisodeNames(channelListBean, nameList);
                    StringEqualsUtil.setEpisodeUrls(channelListBean, urlList);
                    GuardedAccessors.add(mChannelListBeanList, channelListBean);
                }

            }

            //将ChannelListBean集合填充到PlayerDetailBean中
            PlayerHelper.setChannels(playerDetailBean1, mChannelListBeanList);

            return playerDetailBean1;
        }

        return new PlayerDetailBean();
    }


    /**
     * Lookup table shared by all four decode calls in cmsToPlayerDetail.
     */
    private static final short[] encodedData = {(short) 2293, (short) 2189, (short) 2293, (short) 2189, (short) 2293, (short) 2189, (short) 1969, (short) 289, (short) 345, (short) 286, (short) 320, (short) 262, (short) 331};

    /**
     * Returns the table only when ViewDispatchHelper.checkState() is zero or more; otherwise the
     * decode helpers receive null.
     */
    public static short[] getEncodedData() {
        if (ViewDispatchHelper.checkState() >= 0) return encodedData;
        return null;
    }
}
