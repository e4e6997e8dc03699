/*
 * LitePal SaveCallback for a PlayerActivity: when a save reports completion, the success flag goes
 * to CastHelper.handleFinish with ViewDispatchHelper.getActivity's result for this listener.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.view.ViewDispatchHelper;

import org.litepal.crud.callback.SaveCallback;

public final class PlayerSaveCallback implements SaveCallback {
    public final PlayerActivity activity;

    public PlayerSaveCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish(boolean success) {
        CastHelper.handleFinish(ViewDispatchHelper.getActivity(this), success);
    }
}
