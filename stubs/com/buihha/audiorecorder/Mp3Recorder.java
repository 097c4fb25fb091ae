// Stand-in for com.buihha.audiorecorder.Mp3Recorder (an MP3 recorder over AudioRecord and lame;
// no registry serves it). Recording needs a microphone, a device that is not rebuilt here: this
// plain stand-in never records, and start() fails with an IOException, which the callers catch
// as a recording that did not start.
package com.buihha.audiorecorder;

import java.io.IOException;

public class Mp3Recorder {

    /** The callbacks of a recording. */
    public interface RecorderListener {

        void onPrepared();

        void onStart();

        void onRecordError();

        void onVolumeChanged(int deciBel, double db);
    }

    private RecorderListener listener;

    public void setRecorderListener(RecorderListener listener) {
        this.listener = listener;
    }

    /** Would record into dir/fileName; there is no microphone here. */
    public void start(String dir, String fileName) throws IOException {
        throw new IOException("no microphone: cannot record " + dir + fileName);
    }

    public void stop() {
    }

    public boolean isRecording() {
        return false;
    }
}
