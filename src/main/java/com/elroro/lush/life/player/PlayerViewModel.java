/*
 * Player-screen state holding the selected channel and serial index and the detail bean. It keeps
 * two persisted, newest-first lists of SkipStartEndBean. One holds skip start/end times keyed by
 * the channel name and lives in the shared PublicVar.skipStartEndList. The other holds
 * last-playback times keyed by the channel name plus the channel index and is loaded from and
 * saved to storage on every call. Both lists are searched linearly, the first match wins, and
 * writes insert at index 0 and drop the last entry once the size passes 500.
 */
package com.elroro.lush.life.player;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.SkipStartEndBean;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.BridgePlugin;
import com.elroro.lush.life.view.ViewDispatchHelper;

import java.util.Iterator;
import java.util.List;

public class PlayerViewModel extends ViewModel {
    public int currentChannelIndex = 0;
    public int currentSerialsIndex = 0;
    /**
     * Starts as an empty bean rather than null.
     */
    public PlayerDetailBean playerDetailInfo = new PlayerDetailBean();

    public long getStartMs(Context context) {
        return CommonHelper.getStartTime(ObjectAccessors.getBean(this, context));
    }

    public long getEndMs(Context context) {
        return ObjectAccessors.endTimeOf(ObjectAccessors.getBean(this, context));
    }

    /**
     * The key is the bundle channel name followed by the channel index. An empty or unmatched list
     * yields 0.
     */
    public long getLastDuration(Context context) {
        List<SkipStartEndBean> loadList = AppBridge.loadList(context);
        StringBuilder stringBuilder = new StringBuilder();
        BridgePlugin.append(stringBuilder, CastUtils.nameOf(PlayerHelper.getBundleChannels(this)));
        CallBridge.appendInt(stringBuilder, ObjectAccessors.getChannelIndex(this));
        String buildString = DispatchHelper.buildString(stringBuilder);
        Iterator iterator = CallBridge.iterator(loadList);
        while (BridgePlugin.hasNext(iterator)) {
            SkipStartEndBean skipStartEndBean = (SkipStartEndBean) BridgePlugin.next(iterator);
            if (AppBridge.isSameKey(ObjectAccessors.getKey(skipStartEndBean), buildString)) {
                return CommonHelper.getStartTime(skipStartEndBean);
            }
        }
        return 0;
    }

    /**
     * Replaces the shared skip list with a freshly loaded copy.
     */
    public void getSkipStartEndList(Context context) {
        PublicVar.skipStartEndList = CommonHelper.loadSkipStartEndList(context);
    }

    /**
     * A matching stored entry is returned and removed from the shared list in memory without
     * saving. If nothing matches, a new bean carrying only the name is returned.
     */
    public SkipStartEndBean getStartEndTime(Context context) {
        ViewBridge.ensureSkipList(this, context);
        String text = CastUtils.nameOf(PlayerHelper.getBundleChannels(this));
        SkipStartEndBean bean = new SkipStartEndBean();
        GuardedAccessors.setSkipName(bean, text);
        Iterator iterator = CallBridge.iterator(PlayerHelper.getSkipStartEndList());
        while (BridgePlugin.hasNext(iterator)) {
            SkipStartEndBean skipStartEndBean = (SkipStartEndBean) BridgePlugin.next(iterator);
            if (AppBridge.isSameKey(ObjectAccessors.nameOf(skipStartEndBean), text)) {
                // the stored entry is taken out of the list and handed back
                CommonHelper.remove(PlayerHelper.getSkipStartEndList(), skipStartEndBean);
                return skipStartEndBean;
            }
        }
        return bean;
    }

    /**
     * j is the start and j2 the end. A value of 0 keeps what the bean already holds, so j = 0 and
     * j2 = 90000 changes only the end.
     */
    public void setStartEndTime(Context context, long j, long j2) {
        String text = CastUtils.nameOf(PlayerHelper.getBundleChannels(this));
        SkipStartEndBean bean = ObjectAccessors.getBean(this, context);
        GuardedAccessors.setSkipName(bean, text);
        if (j == 0) {
            j = CommonHelper.getStartTime(bean);
        }
        CallBridge.setTimeMs(bean, j);
        PlayerHelper4.setSkipEndTime(bean, j2 == 0 ? ObjectAccessors.endTimeOf(bean) : j2);
        // Newest entries go to the front, so the trim below drops the oldest.
        StringEqualsUtil.insertAt(PlayerHelper.getSkipStartEndList(), 0, bean);
        int size = CallBridgeHelper.sizeOf(PlayerHelper.getSkipStartEndList());
        // A size of 501 after the insert removes index 500, leaving 500. Only one entry is removed
        // per call.
        if (size > 500) {
            List skipList = PlayerHelper.getSkipStartEndList();
            ListBridge.removeAt(skipList, size - 1);
        }
        // The whole list is persisted after every update.
        PlayerHelper.setSkipStartEnd(context, PlayerHelper.getSkipStartEndList());
    }

    /**
     * Records j as the last-playback time for the current channel and index, then saves the list
     * on both paths.
     */
    public void setLastDuration(Context context, long j) {
        List loadList = AppBridge.loadList(context);
        // Trimming happens before the insert, so a list of 501 drops to 500 and reaches 501 again
        // when a new key is added.
        if (CallBridgeHelper.sizeOf(loadList) > 500) {
            ListBridge.removeAt(loadList, CallBridgeHelper.sizeOf(loadList) - 1);
        }
        StringBuilder stringBuilder = new StringBuilder();
        BridgePlugin.append(stringBuilder, CastUtils.nameOf(PlayerHelper.getBundleChannels(this)));
        CallBridge.appendInt(stringBuilder, ObjectAccessors.getChannelIndex(this));
        String buildString = DispatchHelper.buildString(stringBuilder);
        SkipStartEndBean skipStartEndBean = new SkipStartEndBean();
        Iterator iterator = CallBridge.iterator(loadList);
        while (BridgePlugin.hasNext(iterator)) {
            SkipStartEndBean skipStartEndBean2 = (SkipStartEndBean) BridgePlugin.next(iterator);
            if (AppBridge.isSameKey(ObjectAccessors.getKey(skipStartEndBean2), buildString)) {
                // an existing entry is updated and moved to the front
                CommonHelper.remove(loadList, skipStartEndBean2);
                CallBridge.setTimeMs(skipStartEndBean2, j);
                StringEqualsUtil.insertAt(loadList, 0, skipStartEndBean2);
                ViewDispatchHelper.saveList(context, loadList);
                return;
            }
        }
        // No match was found, so a new entry stores the combined key and the time at the front.
        GuardedAccessors.setSkipName(skipStartEndBean, buildString);
        CallBridge.setTimeMs(skipStartEndBean, j);
        StringEqualsUtil.insertAt(loadList, 0, skipStartEndBean);
        ViewDispatchHelper.saveList(context, loadList);
    }
}
