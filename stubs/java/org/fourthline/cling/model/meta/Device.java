// Stand-in for Cling's Device: a UPnP device, known here by its details. The type parameters
// (identity, device, service kinds) are kept only so the callers' Device<?, ?, ?> compiles.
package org.fourthline.cling.model.meta;

public class Device<DI, D, S> {

    private final DeviceDetails details;

    public Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
