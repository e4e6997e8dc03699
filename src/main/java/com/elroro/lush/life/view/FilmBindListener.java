/*
 * Binds the film detail dialog by passing the captured PlayerDetailBean, read back through
 * PlayerHelper3, together with the holder to Dialog.lambdaShowFilmDetailDialog16.
 */
package com.elroro.lush.life.view;

import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.player.PlayerHelper3;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Forwards view binding of the film detail dialog to {@link Dialog}.
 */
public final class FilmBindListener implements OnBindViewListener {
    public final PlayerDetailBean f$0;

    public FilmBindListener(PlayerDetailBean playerDetailBean) {
        this.f$0 = playerDetailBean;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        PlayerDetailBean bean = PlayerHelper3.getBean(this);
        // A zero or positive gate forwards; a negative one leaves bindView doing nothing.
        if (GuardedAccessors.getGate() >= 0) {
            Dialog.lambdaShowFilmDetailDialog16(bean, bindViewHolder);
        }
    }
}
