/*
 * Static one-call wrappers over Guava Hasher put methods. Each returns the same hasher typed as
 * PrimitiveSink so sink writes can chain.
 */
package util.hash;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Static helpers that feed a value into a Hasher and hand it back as a PrimitiveSink.
 */
public final class HasherSinks {

    public static PrimitiveSink putBoolean(Hasher hasher, boolean value) {
        return hasher.putBoolean(value);
    }

    public static PrimitiveSink putByte(Hasher hasher, byte value) {
        return hasher.putByte(value);
    }

    public static  PrimitiveSink putBytes(Hasher hasher, byte[] value) {
        return hasher.putBytes(value);

    }

    /**
     * Feeds len bytes from b starting at off; an out-of-range off or len throws
     * IndexOutOfBoundsException.
     */
    public static PrimitiveSink putBytesRange(Hasher hasher, byte[] b, int off, int len) {
        return hasher.putBytes(b,  off,  len);
    }

    /**
     * Consumes the buffer's remaining bytes and leaves its position at its limit.
     */
    public static PrimitiveSink putByteBuffer(Hasher hasher, ByteBuffer value) {
        return hasher.putBytes(value);
    }

    public static PrimitiveSink putShort(Hasher hasher, short value) {
        return hasher.putShort(value);
    }

    public static PrimitiveSink putInt(Hasher hasher, int value) {
        return hasher.putInt(value);
    }

    public static PrimitiveSink putLong(Hasher hasher, long value) {
        return hasher.putLong(value);
    }

    public static PrimitiveSink putFloat(Hasher hasher, float value) {
        return hasher.putFloat(value);
    }

    public static PrimitiveSink putDouble(Hasher hasher, double value) {
        return hasher.putDouble(value);
    }

    public static PrimitiveSink putChar(Hasher hasher, char c) {
        return hasher.putChar(c);
    }

    /**
     * Writes each char as two bytes with no charset, so this and putString with UTF-8 give
     * different hashes for the same text.
     */
    public static PrimitiveSink putUnencodedChars(Hasher hasher, CharSequence charSequence) {
        return hasher.putUnencodedChars(charSequence);
    }

    /**
     * Encodes with the given charset first, so the same text under two charsets can hash
     * differently.
     */
    public static PrimitiveSink putString(Hasher hasher, CharSequence charSequence, Charset charset) {
        return hasher.putString(charSequence, charset);
    }
}
