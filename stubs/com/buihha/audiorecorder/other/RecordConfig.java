// Stand-in for com.buihha.audiorecorder RecordConfig (no artifact is served): the settings of
// an audio recording (file format, AudioFormat channel and encoding constants, sample rate).
package com.buihha.audiorecorder.other;

public class RecordConfig {

    private final RecordFormat format;
    private final int channelConfig;
    private final int sampleRate;

    /**
     * @param channelConfig  an android.media.AudioFormat CHANNEL_IN_* value (16 = mono)
     * @param encodingConfig an android.media.AudioFormat ENCODING_PCM_* value (2 = 16 bit, which the
     *                       recorder writes in any case)
     * @param sampleRate     samples per second, e.g. 16000
     */
    public RecordConfig(RecordFormat format, int channelConfig, int encodingConfig, int sampleRate) {
        this.format = format;
        this.channelConfig = channelConfig;
        this.sampleRate = sampleRate;
    }

    public RecordFormat getFormat() {
        return format;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    /** The file format written. */
    public enum RecordFormat {
        WAV
    }
}
