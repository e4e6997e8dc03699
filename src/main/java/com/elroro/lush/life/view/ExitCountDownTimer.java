/*
 * Counts down the exit dialog once a second and writes the seconds left into its content text.
 * When time runs out it calls Dialog.exitAPP with the stored context. Dialog.startExitTimer
 * creates and starts it, and Dialog keeps it in its timer field so the exit button and the back
 * key can cancel it first.
 */
package com.elroro.lush.life.view;

import android.content.Context;
import android.os.CountDownTimer;

import com.elroro.lush.life.R;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.var.AppBridge;
import com.timmy.tdialog.base.BindViewHolder;

/**
 * 退出程序的倒计时
 */
final class ExitCountDownTimer extends CountDownTimer {

    /**
     * Holder of the exit dialog's bound layout, written to on each tick.
     */
    final BindViewHolder bindViewHolder;

    /**
     * Context handed to Dialog.exitAPP when the countdown ends.
     */
    final Context context;

    ExitCountDownTimer(long millisInFuture0, long countDownInterval1, BindViewHolder holder2, Context context3) {
        super(millisInFuture0, countDownInterval1);
        bindViewHolder = holder2;
        context = context3;
    }

    /**
     * Code table for the text after the seconds count; onTick decodes all nine entries.
     */
    private static final short[] textCodes = {32423, 21371, 23411, 22022, -28008, -24661, -29544, 22532, -29005};

    @Override
    public void onFinish() {
        // The exit runs only while CallBridge.getExitFlag is negative.
        exitIfNeeded(getContext(this));
    }

    @Override
    public void onTick(long millisUntilFinished2) {
        // Seconds are rounded up by adding 1 to the floor: 9400 ms left gives 9400 / 1000 + 1 =
        // 10, and 400 ms gives 1, so 0 is never shown.
        BindViewHolder bindView = getBindViewHolder(this);
        StringBuilder builder = new StringBuilder();
        // 剩余秒数
        CallBridge.appendLong(builder, millisUntilFinished2 / 1000L + 1L);
        ViewSupport.append(builder, PlayerHelper.decodeText(getTextCodes(), 0, 9, 1909));
        setText(bindView, R.id.tv_content, DispatchHelper.toText(builder));
    }

    public static BindViewHolder setText(Object holder0, int viewId1, Object text2) {
        if (PlayerHelper3.getTextFlag() >= 0)
            return ((BindViewHolder) holder0).setText(viewId1, (CharSequence) text2);
        else return null;
    }

    public static BindViewHolder getBindViewHolder(Object timer0) {
        if (PlayerHelper2.getHolderFlag() >= 0)
            return ((ExitCountDownTimer) timer0).bindViewHolder;
        else return null;
    }

    public static void exitIfNeeded(Object context0) {
        if (CallBridge.getExitFlag() < 0)
            Dialog.exitAPP((Context) context0);
    }

    public static short[] getTextCodes() {
        if (AppBridge.getBuildFlag() > 0)
            return textCodes;
        else return null;
    }

    public static Context getContext(Object timer0) {
        if (CallBridge.getExitFlag() < 0)
            return ((ExitCountDownTimer) timer0).context;
        else return null;
    }


}
