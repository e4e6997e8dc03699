/*
 * Handles DLNA device registry events for the player screen. When a device is added, it shows a
 * message made of decoded text and the device's friendly name, then appends the device to the
 * activity's deviceList. If the listener was built for a search, it also calls showDlnaClick with
 * false. Removed and updated devices each show only a fixed decoded message. Every field is read
 * through static accessors that return the value only when a helper check passes, and null or
 * false otherwise.
 */
package com.elroro.lush.life.page;

import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerDecoder;
import com.elroro.lush.life.player.PlayerFlags;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

import java.util.List;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;

class PlayerActivity$8 implements OnDeviceRegistryListener {
    /**
     * The three messages are decoded from separate slices of these 34 entries: offsets 0–3 for
     * added, 4–18 for removed and 19–33 for updated.
     */
    private static final short[] lookupTable = {24709, 24865, 20702, -524, 1856, 1857, 1899, 1866, 1881, 1862, 1868, 1866, 1917, 1866, 1858, 1856, 1881, 1866, 1867, 3153, 3152, 3194, 3163, 3144, 3159, 3165, 3163, 3179, 3150, 3162, 3167, 3146, 3163, 3162};
    final PlayerActivity activity;
    /**
     * Fixed at construction; it is the only thing that decides whether onDeviceAdded goes on to
     * showDlnaClick.
     */
    final boolean isSearch;

    PlayerActivity$8(PlayerActivity activity, boolean isSearch) {
        this.activity = activity;
        this.isSearch = isSearch;
    }

    public static String friendlyNameOf(Object o) { return PlayerUtils.checkValue() <= 0 ? ((DeviceDetails) o).getFriendlyName() : null; }
    public static DeviceDetails detailsOf(Object o) { return CastBridge.getMagic() >= 0 ? ((Device) o).getDetails() : null; }
    public static List deviceListOf(Object o) { return CastHelper.checkValue() > 0 ? ((PlayerActivity) o).deviceList : null; }
    public static boolean isSearchOf(Object o) { return CallBridge.checkValue() <= 0 ? ((PlayerActivity$8) o).isSearch : false; }
    public static PlayerActivity activityOf(Object o) { return CastBridge.getMagic() > 0 ? ((PlayerActivity$8) o).activity : null; }

    /**
     * Every decode call reads the table through this guard, so when the check fails the decoders
     * receive null instead of the table.
     */
    public static short[] getLookupTable() { return PlayerFlags.checkValue() < 0 ? lookupTable : null; }

    @Override // com.android.cast.dlna.dmc.OnDeviceRegistryListener
    public void onDeviceAdded(Device<?, ?, ?> device) {
        StringBuilder stringBuilder = new StringBuilder();
        ViewBridge.append(stringBuilder, PlayerUtils.decodeChars(getLookupTable(), 0, 4, 750));
        // The name is reached through two guarded casts, Device to DeviceDetails to friendly name,
        // and is appended after the 4-entry prefix slice.
        ViewBridge.append(stringBuilder, friendlyNameOf(detailsOf(device)));
        ViewBridge.showMessage(DispatchHelper.build(stringBuilder));
        // The device is stored in the activity's own list rather than in this listener, so the
        // activity holds the collected devices.
        GuardedAccessors.add(deviceListOf(activityOf(this)), device);
        if (isSearchOf(this)) {
            PlayerHelper.showDlnaClick(activityOf(this), false);
        }
    }

    @Override // com.android.cast.dlna.dmc.OnDeviceRegistryListener
    public void onDeviceRemoved(Device<?, ?, ?> device) {
        ViewBridge.showMessage(PlayerHelper.decode(getLookupTable(), 4, 15, 1839));
    }

    @Override // com.android.cast.dlna.dmc.OnDeviceRegistryListener
    public void onDeviceUpdated(Device<?, ?, ?> device) {
        ViewBridge.showMessage(ViewDispatchHelper.decodeString(getLookupTable(), 19, 15, 3134));
    }
}
