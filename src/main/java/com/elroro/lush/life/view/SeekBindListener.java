/*
 * Binds the seekbar dialog by forwarding a captured long, fetched via PlayerHelper4, together with
 * the holder to Dialog.lambdaShowSeekbarDialog21.
 */
package com.elroro.lush.life.view;

import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper4;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Forwards view binding of the seekbar dialog to {@link Dialog}.
 */
public final class SeekBindListener implements OnBindViewListener {
    public final long f$0;

    public SeekBindListener(long j) {
        this.f$0 = j;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        long j = PlayerHelper4.getLong(this);
        // Requires a gate of zero or more; a negative one skips binding.
        if (PlayerHelper.getGate() >= 0) {
            Dialog.lambdaShowSeekbarDialog21(j, bindViewHolder);
        }
    }
}
