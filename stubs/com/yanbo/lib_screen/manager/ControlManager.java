// Stand-in for lib_screen's playback control of the chosen renderer. It keeps the cast state
// (url, title, playing/paused/stopped, position) that a real renderer would report; nothing is
// sent over the network.
package com.yanbo.lib_screen.manager;

public class ControlManager {
    public static final int STOPPED = 0;
    public static final int PLAYING = 1;
    public static final int PAUSED = 2;

    private static final ControlManager INSTANCE = new ControlManager();

    private String url;
    private String title;
    private int state = STOPPED;
    private long positionMs;

    public static ControlManager getInstance() {
        return INSTANCE;
    }

    /** Starts casting url on the current device; false when no device is chosen or url is empty. */
    public synchronized boolean newPlayCast(String url, String title) {
        if (DeviceManager.getInstance().getCurrClingDevice() == null || url == null || url.isEmpty()) {
            state = STOPPED;
            return false;
        }
        this.url = url;
        this.title = title;
        positionMs = 0;
        state = PLAYING;
        return true;
    }

    public synchronized void playCast() {
        if (url != null) {
            state = PLAYING;
        }
    }

    public synchronized void pauseCast() {
        if (state == PLAYING) {
            state = PAUSED;
        }
    }

    public synchronized void stopCast() {
        state = STOPPED;
        positionMs = 0;
        url = null;
    }

    public synchronized void seekCast(long ms) {
        positionMs = Math.max(0, ms);
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized long getPosition() {
        return positionMs;
    }

    public synchronized String getUrl() {
        return url;
    }

    public synchronized String getTitle() {
        return title;
    }
}
