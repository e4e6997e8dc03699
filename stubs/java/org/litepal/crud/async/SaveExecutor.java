// Stand-in for LitePal's SaveExecutor, written for this app's calls: hands the result of an async
// save to the listener on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.SaveCallback;

public class SaveExecutor {
    private volatile SaveCallback callback;

    public void listen(SaveCallback callback) {
        this.callback = callback;
    }

    /** Called by the saving thread; the post runs after the caller has attached its listener. */
    public void finish(boolean success) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SaveCallback cb = callback;
            if (cb != null) cb.onFinish(success);
        });
    }
}
