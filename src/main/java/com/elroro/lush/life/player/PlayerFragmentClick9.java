/*
 * Click listener bound to one PlayerFragment. Each click forwards that fragment and the clicked
 * view to StringEqualsUtil.invokeClick9.
 */
package com.elroro.lush.life.player;

import android.view.View;

import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.view.ViewDispatchHelper;

public final class PlayerFragmentClick9 implements View.OnClickListener {
    public final PlayerFragment f$0;

    public PlayerFragmentClick9(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        // ViewDispatchHelper.getPlayerFragmentLambda receives this listener and supplies the
        // fragment argument.
        StringEqualsUtil.invokeClick9(ViewDispatchHelper.getPlayerFragmentLambda(this), view);
    }
}
