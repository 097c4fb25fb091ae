/*
 * Drives an encode over a PushbackInputStream, taking each line's byte count from getLineLength.
 * It calls encodeBlock once per atom, with a shorter last call for any remainder of the line. The
 * loop has no normal exit: it runs until encodeBlock throws CEStreamExhausted, then calls
 * encodeSuffix. Subclasses must therefore throw it at end of input. The default encodeBlock throws
 * at once, so without an override only the prefix and suffix hooks run. The helpers for bytes,
 * buffers and strings wrap the input and collect the output in memory.
 */
package encoding.base;

import com.rt.CEStreamExhausted;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;

/**
 * 按原子块和行处理输入流的基类，
 * 当{@link #encodeBlock}抛出{@link CEStreamExhausted}时处理结束
 * <p>
 */
public abstract class StreamEncoder {
    public void encodeStream(InputStream inStream, OutputStream outStream) throws IOException {
        // The wrapper lets subclasses unread bytes after peeking; by default it holds one byte of
        // pushback.
        PushbackInputStream ps = new PushbackInputStream(inStream);

        //encodePrefix是编码之前执行的部分，暂时为空
        encodePrefix(ps, outStream);

        try {
            for (; ; ) {
                int numBytes = getLineLength(ps, outStream);

                // 记录当前行已处理的偏移量
                int offset;
                // Stops one atom short of the line so the last block is handled below. Example
                // with 4-byte atoms and a 10-byte line: blocks at offsets 0 and 4 get length 4,
                // offset stops at 8, and the final call gets 10 - 8 = 2. With an 8-byte line the
                // final call gets a full 4.
                for (offset = 0; getBytesPerAtom() + offset < numBytes; offset += getBytesPerAtom()) {
                    encodeBlock(ps, outStream, getBytesPerAtom());
                    getBytesPerAtom();
                }
                if (getBytesPerAtom() + offset == numBytes) {
                    encodeBlock(ps, outStream, getBytesPerAtom());
                    getBytesPerAtom();
                } else {
                    encodeBlock(ps, outStream, numBytes - offset);
                }
                // Runs after each line, before the next getLineLength.
                encodeLineEnd(ps, outStream);
            }
        } catch (CEStreamExhausted e) {
            //encodeSuffix是编码之后执行的部分，暂时为空
            encodeSuffix(ps, outStream);
        }
    }

    public abstract int getBytesPerAtom();

    public abstract int getBytesPerLine();

    public void encodePrefix(PushbackInputStream inStream, OutputStream outStream) throws IOException {

    }

    public void encodeSuffix(PushbackInputStream inStream, OutputStream outStream) throws IOException {

    }

    /**
     * By default this signals end of input on the first call.
     */
    public void encodeBlock(PushbackInputStream inStream, OutputStream outStream, int length) throws IOException {
        throw new CEStreamExhausted();
    }

    /**
     * Fills buffer from offset. It returns -1 only when no byte could be read, otherwise the count
     * read, so a count below len marks the end of the stream.
     */
    public int readFully(InputStream in, byte[] buffer, int offset, int len) throws IOException {
        for (int i = 0; i < len; i++) {
            int b = in.read();
            if (b == -1) {
                return (i == 0) ? -1 : i;
            }
            buffer[i + offset] = (byte) b;
        }
        return len;
    }

    /**
     * 将编码数据转化为字节数组
     */
    public byte[] encodeToBytes(InputStream inStream) throws IOException {
        ByteArrayOutputStream outbs = new ByteArrayOutputStream();
        this.encodeStream(inStream, outbs);
        return (outbs.toByteArray());
    }

    /**
     * 将编码数据转化为ByteBuffer
     */
    public ByteBuffer encodeToBuffer(InputStream inStream) throws IOException {
        byte[] result = encodeToBytes(inStream);
        return (ByteBuffer.wrap(result));
    }

    /**
     * 将编码字符转化为字节数组
     */
    public byte[] encodeStringToBytes(String content) throws IOException {
        // This String.getBytes form keeps only the low eight bits of each char. Each char becomes
        // exactly one byte, and chars above 0xFF lose their high bits.
        byte[] data = new byte[content.length()];
        content.getBytes(0, content.length(), data, 0);
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        ByteArrayOutputStream outbs = new ByteArrayOutputStream();
        this.encodeStream(bis, outbs);
        return (outbs.toByteArray());
    }

    /**
     * 将编码字符转化为ByteBuffer
     */
    public ByteBuffer encodeStringToBuffer(String content) throws IOException {
        return (ByteBuffer.wrap(encodeStringToBytes(content)));
    }

    /**
     * By default both streams are ignored and every line has the fixed size.
     */
    public int getLineLength(PushbackInputStream inStream, OutputStream outStream) throws IOException {
        return getBytesPerLine();
    }


    public void encodeLineEnd(PushbackInputStream inStream, OutputStream outStream) throws IOException {

    }
}
