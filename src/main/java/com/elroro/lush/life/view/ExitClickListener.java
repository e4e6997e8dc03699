/*
 * Stateless shared click listener that forwards the holder, clicked view and dialog from an exit
 * dialog click to Dialog.lambdaShowExitDialog19.
 */
package com.elroro.lush.life.view;

import android.view.View;

import com.elroro.lush.life.player.PlayerHelper4;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Forwards view clicks of the exit dialog to {@link Dialog}.
 */
public final class ExitClickListener implements OnViewClickListener {
    /**
     * One reused instance is enough because the listener captures nothing.
     */
    public static final ExitClickListener INSTANCE = new ExitClickListener();

    private ExitClickListener() {
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        // Forwarding requires a negative gate; otherwise the click is ignored.
        if (PlayerHelper4.getGate() < 0) {
            Dialog.lambdaShowExitDialog19(bindViewHolder, view, tDialog);
        }
    }
}
