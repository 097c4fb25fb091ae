// Stand-in for com.mm.lame.NativeLib, the JNI wrapper of the LAME MP3 encoder (no artifact is
// served, and its native library can't load here). It hands on to jump3r (de.sciss:jump3r, a
// pure-Java port of LAME): wavToMp3 reads the PCM samples of a 16-bit WAV file and writes them to
// an MP3 file at the given sample rate, channel count and LAME quality (0 best .. 9 fastest).
package com.mm.lame;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.sound.sampled.AudioFormat;

import de.sciss.jump3r.lowlevel.LameEncoder;

public class NativeLib {

    /** Returned by wavToMp3 when the WAV file can't be read or the MP3 file can't be written. */
    public static final int ERROR_NO_ENCODER = -1;

    /** Encodes wavPath to mp3Path; returns 0 on success, else ERROR_NO_ENCODER. */
    public int wavToMp3(String wavPath, String mp3Path, int sampleRate, int channels, int quality) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(wavPath))) {
            skipToData(in);
            LameEncoder encoder = new LameEncoder(new AudioFormat(sampleRate, 16, channels, true, false),
                    LameEncoder.BITRATE_AUTO,
                    channels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_AUTO, quality, false);
            java.io.File mp3 = new java.io.File(mp3Path);
            if (mp3.getParentFile() != null) {
                mp3.getParentFile().mkdirs();
            }
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(mp3))) {
                encode(encoder, in, out);
            } finally {
                encoder.close();
            }
            return 0;
        } catch (IOException | RuntimeException e) {
            return ERROR_NO_ENCODER;
        }
    }

    /** Feeds all PCM bytes of in to the encoder and writes the MP3 frames, the last ones included. */
    static void encode(LameEncoder encoder, InputStream in, OutputStream out) throws IOException {
        byte[] pcm = new byte[encoder.getPCMBufferSize()];
        byte[] mp3 = new byte[encoder.getMP3BufferSize()];
        int n;
        while ((n = in.readNBytes(pcm, 0, pcm.length)) > 0) {
            out.write(mp3, 0, encoder.encodeBuffer(pcm, 0, n, mp3));
        }
        out.write(mp3, 0, encoder.encodeFinish(mp3));
    }

    /** Reads the RIFF/WAVE header up to the start of the "data" chunk. */
    private static void skipToData(DataInputStream in) throws IOException {
        byte[] id = new byte[4];
        in.readFully(id);
        if (!"RIFF".equals(new String(id, "US-ASCII"))) {
            throw new IOException("not a WAV file");
        }
        in.readFully(new byte[8]); // RIFF size, "WAVE"
        while (true) {
            try {
                in.readFully(id);
            } catch (EOFException e) {
                throw new IOException("no data chunk");
            }
            int size = Integer.reverseBytes(in.readInt());
            if ("data".equals(new String(id, "US-ASCII"))) {
                return;
            }
            in.readFully(new byte[size + (size & 1)]);
        }
    }
}
