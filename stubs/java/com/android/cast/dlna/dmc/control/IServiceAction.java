// Stand-in for the DLNA cast library's IServiceAction: the callback shape of a renderer action.
package com.android.cast.dlna.dmc.control;

public interface IServiceAction {

    interface IServiceActionCallback<T> {

        void onSuccess(T result);

        void onFailed(String errMsg);
    }
}
