/*
 * Stateless shared bind listener that passes the download settings dialog's view holder to
 * Dialog.lambdaShowDownloadSet26 when a negative gate allows it.
 */
package com.elroro.lush.life.view;

import com.elroro.lush.life.base.CastUtils;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Forwards view binding of the download settings dialog to {@link Dialog}.
 */
public final class DownloadSetBindListener implements OnBindViewListener {
    /**
     * Sole instance; the constructor is private, so callers reuse this one.
     */
    public static final DownloadSetBindListener INSTANCE = new DownloadSetBindListener();

    private DownloadSetBindListener() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        if (CastUtils.getGate() < 0) {
            Dialog.lambdaShowDownloadSet26(bindViewHolder);
        }
    }
}
