/*
 * Click listener bound to one PlayerFragment. Each click forwards the fragment and the view to
 * PlayerHelper3.onInitEventSeventeen.
 */
package com.elroro.lush.life.player;

import android.view.View;

public final class PlayerFragmentClick5 implements View.OnClickListener {
    public final PlayerFragment f$0;

    public PlayerFragmentClick5(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        // PlayerHelper4.playerFragment receives this listener and supplies the fragment argument.
        PlayerHelper3.onInitEventSeventeen(PlayerHelper4.playerFragment(this), view);
    }
}
