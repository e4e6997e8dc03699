/*
 * Relays a switch toggle to Dialog.lambdaNull10 with the context captured when the listener was
 * built, reading that context back through a helper when the event fires.
 */
package com.elroro.lush.life.view;

import android.content.Context;

import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.suke.widget.SwitchButton;

/**
 * Forwards switch changes to {@link Dialog} together with a context.
 */
public final class ContextSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final Context f$0;

    public ContextSwitchListener(Context context) {
        this.f$0 = context;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
        Context context = PlayerHelper2.getContext(this);
        // A zero or positive gate forwards the toggle; a negative one drops it with no effect.
        if (PlayerHelper3.getGate() >= 0) {
            Dialog.lambdaNull10(context, switchButton, z);
        }
    }
}
