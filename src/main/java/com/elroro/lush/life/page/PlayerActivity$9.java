/*
 * Handles the result of a DLNA cast request started from the player screen. A failure only shows a
 * decoded toast. A success shows another toast, pauses the local AliPlayer of the activity's
 * player fragment and dismisses the activity's DLNA dialog. It then tells the DLNA manager to seek
 * to the value that DispatchHelper.durationOf reads from that fragment. Fields are read through
 * guarded static accessors, and calls through guarded static wrappers that do nothing when their
 * check fails.
 */
package com.elroro.lush.life.page;

import com.aliyun.player.AliPlayer;
import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerFlags;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.timmy.tdialog.TDialog;

class PlayerActivity$9 implements ICastInterface.CastEventListener {
    /**
     * Two 4-entry slices: offsets 0–3 feed the failure toast and 4–7 the success toast.
     */
    private static final short[] lookupTable = {25973, 23471, 24273, -30011, 26412, 23030, 26537, 22310};
    final PlayerActivity activity;

    PlayerActivity$9(PlayerActivity activity) {
        this.activity = activity;
    }

    public static void dismissDialog(Object o) { if (GuardedAccessors.checkValue() > 0) { ((TDialog) o).dismiss(); } }
    public static PlayerFragment playerFragmentOf(Object o) { return ViewDispatchHelper.checkValue() >= 0 ? ((PlayerActivity) o).playerFragment : null; }
    public static PlayerActivity activityOf(Object o) { return CallBridgeHelper.checkValue() >= 0 ? ((PlayerActivity$9) o).activity : null; }

    public static void pausePlayer(Object o) { if (AppBridge.checkValue() > 0) { ((AliPlayer) o).pause(); } }
    public static DLNACastManager dlnaManagerOf(Object o) { return PlayerUtils.checkValue() < 0 ? ((PlayerActivity) o).dlnaManager : null; }
    /**
     * All success handling passes through this guard; if the check fails, no toast, pause,
     * dismissal or seek happens.
     */
    public static void notifySuccess(Object o, Object o2) { if (ObjectCallBridge.checkValue() <= 0) { ((PlayerActivity$9) o).onSuccess((String) o2); } }
    public static void seekTo(Object o, long j) { if (PlayerFlags.checkValue() < 0) { ((DLNACastManager) o).seekTo(j); } }

    public static short[] getLookupTable() { return DispatchHelper.checkValue() < 0 ? lookupTable : null; }

    @Override // com.android.cast.dlna.dmc.control.ICastInterface.CastEventListener
    public void onFailed(String str) {
        ObjectAccessors.showToast(CallBridge.decodeString(getLookupTable(), 0, 4, 2016));
    }

    @Override // com.android.cast.dlna.dmc.control.ICastInterface.CastEventListener
    public void onSuccess(Object obj) { notifySuccess(this, (String) obj); }

    public void onSuccess(String str) {
        ObjectAccessors.showToast(ObjectCallBridge.decodeString(getLookupTable(), 4, 4, 1465));
        // activityOf is called again for each step rather than cached, so every step depends on
        // that guard passing.
        pausePlayer(PlayerUtils.getPlayer(playerFragmentOf(activityOf(this))));
        dismissDialog(CastBridge.getDlnaDialog(activityOf(this)));
        // The seek position comes from the same player fragment that was just paused, taken after
        // the dialog is dismissed.
        seekTo(dlnaManagerOf(activityOf(this)), DispatchHelper.durationOf(playerFragmentOf(activityOf(this))));
    }
}
