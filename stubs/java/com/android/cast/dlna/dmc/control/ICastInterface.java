// Stand-in for the DLNA cast library's ICastInterface: the callbacks of the renderer actions.
package com.android.cast.dlna.dmc.control;

public interface ICastInterface {

    /** answered with the address that was cast */
    interface CastEventListener extends IServiceAction.IServiceActionCallback<String> {
    }

    /** answered with the position sought to, in milliseconds */
    interface SeekToEventListener extends IServiceAction.IServiceActionCallback<Long> {
    }

    interface StopEventListener extends IServiceAction.IServiceActionCallback<Void> {
    }

    interface PlayEventListener extends IServiceAction.IServiceActionCallback<Void> {
    }
}
