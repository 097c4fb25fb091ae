// Stand-in for com.buihha.audiorecorder.Mp3Recorder (an MP3 recorder over AudioRecord and lame;
// no registry serves it). It records from the platform's AudioRecord (the microphone; Robolectric
// shadows it) into dir/fileName: as 16 kHz mono MP3, encoded by jump3r (de.sciss:jump3r, a pure-Java
// LAME), or, with a RecordConfig, at the config's rate and channels in the config's format (WAV).
// A microphone that can't be opened makes start() throw an IOException.
package com.buihha.audiorecorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.buihha.audiorecorder.other.RecordConfig;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class Mp3Recorder {

    /** The callbacks of a recording (on the main thread). */
    public interface RecorderListener {

        void onPrepared();

        void onStart();

        void onRecordError();

        void onVolumeChanged(int deciBel, double db);
    }

    private final int sampleRate;
    private final int channels;
    /** Bytes of one read: 50 ms of 16-bit samples. */
    private final int chunk;
    private final boolean wav;

    private final Handler main = new Handler(Looper.getMainLooper());
    private LameEncoder encoder;
    private byte[] mp3Buffer;
    private RecorderListener listener;
    private AudioRecord audioRecord;
    private RandomAccessFile out;
    private Thread capture;
    private volatile boolean recording;

    public Mp3Recorder() {
        this(null);
    }

    /** Records with the config's sample rate, channels and format; null records 16 kHz mono MP3. */
    public Mp3Recorder(RecordConfig config) {
        sampleRate = config == null ? 16000 : config.getSampleRate();
        channels = config != null && config.getChannelConfig() == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        wav = config != null && config.getFormat() == RecordConfig.RecordFormat.WAV;
        chunk = sampleRate / 20 * channels * 2;
    }

    public void setRecorderListener(RecorderListener listener) {
        this.listener = listener;
    }

    /** Opens the microphone and records into dir/fileName until stop(). */
    public void start(String dir, String fileName) throws IOException {
        int channelMask = channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int min = AudioRecord.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelMask,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, chunk * 2));
        } catch (RuntimeException e) {
            throw new IOException("microphone unavailable", e);
        }
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            throw new IOException("microphone unavailable");
        }
        File file = new File(dir, fileName);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        out = new RandomAccessFile(file, "rw");
        out.setLength(0);
        if (wav) {
            writeHeader(0);
        } else {
            encoder = new LameEncoder(new javax.sound.sampled.AudioFormat(sampleRate, 16, channels, true, false),
                    LameEncoder.BITRATE_AUTO, channels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_AUTO,
                    LameEncoder.QUALITY_MIDDLE, false);
            mp3Buffer = new byte[encoder.getMP3BufferSize()];
        }
        audioRecord = record;
        if (listener != null) {
            listener.onPrepared();
        }
        record.startRecording();
        recording = true;
        if (listener != null) {
            listener.onStart();
        }
        capture = new Thread(this::capture, "mp3recorder");
        capture.start();
    }

    /** Reads the microphone at its own pace (real time) and appends the samples (or their MP3 frames) to the file. */
    private void capture() {
        byte[] buffer = new byte[chunk];
        long begin = SystemClock.elapsedRealtime();
        long written = 0;
        try {
            while (recording) {
                int n = audioRecord.read(buffer, 0, buffer.length);
                if (n < 0) {
                    main.post(() -> {
                        if (listener != null) {
                            listener.onRecordError();
                        }
                    });
                    return;
                }
                if (wav) {
                    out.write(buffer, 0, n);
                } else {
                    out.write(mp3Buffer, 0, encoder.encodeBuffer(buffer, 0, n, mp3Buffer));
                }
                written += n;
                double db = decibels(buffer, n);
                main.post(() -> {
                    if (listener != null) {
                        listener.onVolumeChanged((int) db, db);
                    }
                });
                long ahead = written * 1000 / (sampleRate * channels * 2) - (SystemClock.elapsedRealtime() - begin);
                if (ahead > 0) {
                    Thread.sleep(ahead);
                }
            }
        } catch (IOException | InterruptedException e) {
            recording = false;
        }
    }

    /** Level of the samples in dB (0 for silence). */
    private static double decibels(byte[] pcm, int length) {
        double sum = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            short s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += (double) s * s;
        }
        double mean = length < 2 ? 0 : sum / (length / 2);
        return mean < 1 ? 0 : 10 * Math.log10(mean);
    }

    /** Ends the recording and closes the file with its WAV sizes or its last MP3 frames. */
    public void stop() {
        if (audioRecord == null) {
            return;
        }
        recording = false;
        try {
            capture.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
        try {
            if (wav) {
                writeHeader((int) out.length() - 44);
            } else {
                out.write(mp3Buffer, 0, encoder.encodeFinish(mp3Buffer));
                encoder.close();
            }
            out.close();
        } catch (IOException e) {
            // the samples written so far stay in the file
        }
    }

    public boolean isRecording() {
        return recording;
    }

    private void writeHeader(int dataBytes) throws IOException {
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        le(h, 4, 36 + dataBytes, 4);
        put(h, 8, "WAVEfmt ");
        le(h, 16, 16, 4);
        le(h, 20, 1, 2);
        le(h, 22, channels, 2);
        le(h, 24, sampleRate, 4);
        le(h, 28, sampleRate * channels * 2, 4);
        le(h, 32, channels * 2, 2);
        le(h, 34, 16, 2);
        put(h, 36, "data");
        le(h, 40, dataBytes, 4);
        out.seek(0);
        out.write(h);
        out.seek(out.length());
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void le(byte[] b, int at, int v, int n) {
        for (int i = 0; i < n; i++) {
            b[at + i] = (byte) (v >> (8 * i));
        }
    }
}
