// Stand-in for lib_screen's device registry. The real module searches the LAN for DLNA renderers;
// screen casting is not rebuilt, so the list holds only the devices that were added to it.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.entity.ClingDevice;

import java.util.ArrayList;
import java.util.List;

public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    private final List<ClingDevice> devices = new ArrayList<>();
    private ClingDevice current;

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    /** Searches for renderers: there is no network discovery here, so the list stays as it is. */
    public void searchDevices() {
    }

    public synchronized List<ClingDevice> getClingDeviceList() {
        return new ArrayList<>(devices);
    }

    public synchronized void addDevice(ClingDevice device) {
        devices.add(device);
    }

    public synchronized void removeDevice(ClingDevice device) {
        devices.remove(device);
        if (current == device) {
            current = null;
        }
    }

    public synchronized ClingDevice getCurrClingDevice() {
        return current;
    }

    public synchronized void setCurrClingDevice(ClingDevice device) {
        current = device;
    }
}
