/*
 * Stateless shared listener that hands the sponsor dialog's view holder to
 * Dialog.lambdaShowSponsorDialog23 when the DialogAccessors gate is positive.
 */
package com.elroro.lush.life.view;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Forwards view binding of the sponsor dialog to {@link Dialog}.
 */
public final class SponsorBindListener implements OnBindViewListener {
    /**
     * The only instance; the private constructor prevents others.
     */
    public static final SponsorBindListener INSTANCE = new SponsorBindListener();

    private SponsorBindListener() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        if (DialogAccessors.getGate() > 0) {
            Dialog.lambdaShowSponsorDialog23(bindViewHolder);
        }
    }
}
