// Stand-in for the DLNA cast library's DLNACastManager. No network discovery: a search reports one
// renderer standing for this machine to every registered device listener; cast and seekTo are
// answered through the registered action callbacks, and the renderer remembers what it was sent
// (getCastUri, getCastPosition). Every callback runs on the main thread.
package com.android.cast.dlna.dmc;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dmc.control.IServiceAction;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;

import java.util.ArrayList;
import java.util.List;

public class DLNACastManager {

    /** time a search takes to "find" the renderer */
    private static final long FOUND_AFTER_MS = 500;

    private static DLNACastManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Device<?, ?, ?> localRenderer =
            new Device<Object, Object, Object>(new DeviceDetails("Media renderer (" + Build.MODEL + ")"));
    private final List<OnDeviceRegistryListener> deviceListeners = new ArrayList<>();
    private ICastInterface.CastEventListener castListener;
    private ICastInterface.SeekToEventListener seekToListener;

    private String castUri;
    private long castPosition;

    public static synchronized DLNACastManager getInstance() {
        if (instance == null) {
            instance = new DLNACastManager();
        }
        return instance;
    }

    /** Nothing to bind: the renderer lives in this process. */
    public void bindCastService(Context context) {
    }

    /** Nothing to unbind. */
    public void unbindCastService(Context context) {
    }

    /**
     * Reports the renderer, after a moment, to every device listener registered by then.
     *
     * @param deviceType   kind of device to look for; the one renderer is reported for any
     * @param maxSeconds   how long a real search would run
     */
    public void search(Object deviceType, int maxSeconds) {
        main.postDelayed(() -> {
            for (OnDeviceRegistryListener listener : new ArrayList<>(deviceListeners)) {
                listener.onDeviceAdded(localRenderer);
            }
        }, FOUND_AFTER_MS);
    }

    /** Listeners are kept until they are unregistered. */
    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        deviceListeners.add(listener);
    }

    public void unregisterListener(Object listener) {
        deviceListeners.remove(listener);
    }

    /** Each callback replaces the earlier one of its kind. Stop and play are never asked for. */
    public void registerActionCallbacks(IServiceAction.IServiceActionCallback<?>... callbacks) {
        for (IServiceAction.IServiceActionCallback<?> callback : callbacks) {
            if (callback instanceof ICastInterface.CastEventListener) {
                castListener = (ICastInterface.CastEventListener) callback;
            } else if (callback instanceof ICastInterface.SeekToEventListener) {
                seekToListener = (ICastInterface.SeekToEventListener) callback;
            }
        }
    }

    /** The renderer takes the cast's address and plays it from the start. */
    public void cast(Device<?, ?, ?> device, ICast cast) {
        if (device != localRenderer) {
            main.post(() -> {
                if (castListener != null) castListener.onFailed("unknown device");
            });
            return;
        }
        final String uri = cast.getUri();
        castUri = uri;
        castPosition = 0;
        main.post(() -> {
            if (castListener != null) castListener.onSuccess(uri);
        });
    }

    /** @param position milliseconds */
    public void seekTo(long position) {
        if (castUri == null) {
            main.post(() -> {
                if (seekToListener != null) seekToListener.onFailed("nothing cast");
            });
            return;
        }
        castPosition = position;
        main.post(() -> {
            if (seekToListener != null) seekToListener.onSuccess(position);
        });
    }

    /** @return the address last cast to the renderer, or null */
    public String getCastUri() {
        return castUri;
    }

    /** @return the position the renderer was last sent to, in milliseconds */
    public long getCastPosition() {
        return castPosition;
    }
}
