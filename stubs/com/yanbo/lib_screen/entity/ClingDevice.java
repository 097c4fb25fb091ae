// Stand-in for lib_screen's DLNA device (cling/seamless). No device is discovered here: only a
// device that a test adds to DeviceManager is listed.
package com.yanbo.lib_screen.entity;

public class ClingDevice {
    private final String name;
    private final String location;

    public ClingDevice(String name, String location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }
}
