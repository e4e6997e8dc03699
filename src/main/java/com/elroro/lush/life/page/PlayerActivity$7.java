/*
 * Countdown timer tied to the player activity that does nothing on each tick. When it finishes, it
 * checks whether the activity's device list is empty while the DLNA dialog is still visible, and
 * only then calls showDlnaClick with true. The device list and the dialog are read from the
 * activity at finish time, not when the timer starts.
 */
package com.elroro.lush.life.page;

import android.os.CountDownTimer;

import com.timmy.tdialog.TDialog;

import java.util.List;

class PlayerActivity$7 extends CountDownTimer {
    final PlayerActivity activity;

    PlayerActivity$7(PlayerActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public static PlayerActivity getActivity(Object _this) {
        return (com.elroro.lush.life.adapter.CastHelper.castFlag() >= 0 ? ((PlayerActivity$7) _this).activity
                : null);
    }

    public static List getDeviceList(Object _o) {
        return (com.elroro.lush.life.network.CallBridgeHelper.flag() >= 0 ? ((PlayerActivity) _o).deviceList : null);
    }

    public static boolean isDialogVisible(Object _o) {
        // Reports false without querying the dialog when the player flag is zero or negative.
        return (com.elroro.lush.life.player.PlayerHelper2.playerFlag() > 0 ? ((TDialog) _o).isVisible() : false);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // With an empty device list and a visible dialog, showDlnaClick runs; a single listed
        // device skips it, and because of the short-circuit the dialog is then not checked at all.
        if (com.elroro.lush.life.network.CallBridgeHelper.sizeOf(getDeviceList(getActivity(this))) == 0
                && isDialogVisible(com.elroro.lush.life.CastBridge.getDlnaDialog(getActivity(this)))) {
            com.elroro.lush.life.player.PlayerHelper.showDlnaClick(getActivity(this), true);
        }
    }
}
