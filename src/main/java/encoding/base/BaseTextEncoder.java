/*
 * Turns bytes into text by cutting the input into lines of getBytesPerLine() bytes and each line
 * into atoms of getBytesPerAtom() bytes, then passing each atom to the subclass's encodeAtom. Byte
 * arrays and ByteBuffers are wrapped as streams and fed to encodeStream or encodeLinesTo, which
 * share the same read loop. The forms that return a String collect their output in memory. Each
 * line calls the hooks encodeLineStart, encodeAtom and encodeLineBreak in that order, and
 * encodeEnd runs once at the end. initPrinter must run before encodeLineBreak, because the default
 * break writes through the printer field.
 */
package encoding.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;

public abstract class BaseTextEncoder {
    /**
     * Reset by initPrinter at the start of each encode pass, so it wraps whichever output stream
     * was passed in last; the default encodeLineBreak writes through it.
     */
    public PrintStream printer;

    /*-----------------------------将字节数组编码-----------------------------*/

    /**
     * 将ByteBuffer编码为文本
     *
     * @param aBuffer 字节缓冲区
     * @return 编码后的字符
     */
    public String encodeBuffer(ByteBuffer aBuffer) {
        return encodeBytes(toByteArray(aBuffer));
    }

    /**
     * 将字节数组编码为文本
     *
     * @param data 字节数组
     * @return 编码后的字符
     */
    public String encodeBytes(byte[] data) {
        ByteArrayOutputStream dest = new ByteArrayOutputStream();
        ByteArrayInputStream src = new ByteArrayInputStream(data);

        // Any exception from encoding or from the charset lookup is rethrown as an Error, so
        // callers of this method see no checked exception.
        try {
            encodeStream(src, dest);
            // US ASCII扩展字符集Latin1,包含了西欧语言、德文、 意大利文、西班牙文等
            return dest.toString("8859_1");
        } catch (Exception ex) {
            throw new Error("CharacterEncoder.encode internal error");
        }
    }

    /**
     * 将输入的字节流编码后输出
     *
     * @param inStream  字节流
     * @param outStream 编码后的字符流
     * @throws IOException
     */
    public void encodeStream(InputStream inStream, OutputStream outStream) throws IOException {
        // Holds one line of input. readBlock fills it completely except at end of stream.
        byte[] buffer = new byte[getBytesPerLine()];

        initPrinter(outStream);

        while (true) {
            int numBytes = readBlock(inStream, buffer);
            // 当流读取完成之后，跳出循环
            if (numBytes == 0)
                break;

            // numBytes is below the line size only on the final, short line.
            encodeLineStart(outStream, numBytes);
            // Example with 3-byte atoms and 7 bytes read: atoms start at 0, 3 and 6. The last one
            // gets len 1, so encodeAtom must handle a short tail.
            for (int atomOffset = 0; atomOffset < numBytes; atomOffset += getBytesPerAtom()) {
                // 剩下的字节足够一个完整的原子块
                if ((atomOffset + getBytesPerAtom()) <= numBytes) {
                    encodeAtom(outStream, buffer, atomOffset, getBytesPerAtom());

                    // 剩下的字节不足一个原子块
                } else {
                    encodeAtom(outStream, buffer, atomOffset, (numBytes - atomOffset));
                }
            }
            // A short read means the stream has ended, so the last line gets no break. A full line
            // always gets one, so input whose length is an exact multiple of the line size ends
            // with a break, followed by one more readBlock that returns 0.
            if (numBytes < getBytesPerLine()) {
                break;
            } else {
                encodeLineBreak(outStream);
            }
        }
        // Runs once after the last line, even for empty input, where no line is written at all.
        encodeEnd(outStream);
    }


    /**
     * 将字节输入编码并输出到OutputStream
     *
     * @param aBuffer   字节缓冲区
     * @param outStream 字节流
     */
    public void encodeBufferTo(ByteBuffer aBuffer, OutputStream outStream) throws IOException {
        encodeBytesTo(toByteArray(aBuffer), outStream);
    }

    /**
     * 将字节输入编码并输出到OutputStream
     *
     * @param data      字节数组
     * @param outStream 字节流
     * @throws IOException
     */
    public void encodeBytesTo(byte[] data, OutputStream outStream) throws IOException {
        // Gives the same output as encodeStream, written straight to the caller's stream; the
        // stream is not closed here.
        ByteArrayInputStream instream = new ByteArrayInputStream(data);
        encodeStream(instream, outStream);
    }

    /**
     * 将字节数组按行编码为字符串
     *
     * @param bytebuffer 字节缓冲区
     * @return 行分隔的编码字符串
     */
    public String encodeBufferLines(ByteBuffer bytebuffer) {
        return encodeLines(toByteArray(bytebuffer));
    }

    /**
     * 将字节数组按行编码为字符串
     *
     * @param data 字节数组
     * @return 行分隔的编码字符串
     */
    public String encodeLines(byte[] data) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        ByteArrayInputStream inStream = new ByteArrayInputStream(data);

        // As in encodeBytes, any failure becomes an Error.
        try {
            encodeLinesTo(inStream, outStream);
        } catch (Exception ex) {
            throw new Error("CharacterEncoder.encodeBuffer internal error");
        }
        // Unlike encodeBytes, the bytes are turned into text with the platform default charset
        // instead of Latin-1.
        return outStream.toString();
    }

    /**
     * 将字节流按行编码,以行为输出单位
     *
     * @param inStream  字节流
     * @param outStream 编码后的字符流
     * @throws IOException
     */
    public void encodeLinesTo(InputStream inStream, OutputStream outStream) throws IOException {
        byte[] buffer = new byte[getBytesPerLine()];

        initPrinter(outStream);

        while (true) {
            int numBytes = readBlock(inStream, buffer);
            // 当流读取完成之后，跳出循环
            if (numBytes == 0)
                break;

            encodeLineStart(outStream, numBytes);
            for (int atomOffset = 0; atomOffset < numBytes; atomOffset += getBytesPerAtom()) {
                // 剩下的字节足够一个完整的原子块
                if ((atomOffset + getBytesPerAtom()) <= numBytes) {
                    encodeAtom(outStream, buffer, atomOffset, getBytesPerAtom());

                    // 剩下的字节不足一个原子块
                } else {
                    encodeAtom(outStream, buffer, atomOffset, (numBytes - atomOffset));
                }
            }
            // The break comes after every line, including a short last one. So any non-empty input
            // ends with a break, which is the only difference from encodeStream.
            encodeLineBreak(outStream);

            //当读取的长度小于每行字节数的时候，结束循环
            if (numBytes < getBytesPerLine())
                break;
        }
        encodeEnd(outStream);
    }


    public void encodeBufferLinesTo(ByteBuffer aBuffer, OutputStream outStream) throws IOException {
        encodeBytesLinesTo(toByteArray(aBuffer), outStream);
    }


    public void encodeBytesLinesTo(byte[] data, OutputStream outStream) throws IOException {
        ByteArrayInputStream instream = new ByteArrayInputStream(data);
        encodeLinesTo(instream, outStream);
    }

    /**
     * 将ByteBuffer转化为字节数组
     *
     * @param buf 字节缓冲区
     * @return 字节数组
     */
    public final byte[] toByteArray(ByteBuffer buf) {
        byte[] result = null;
        // The backing array is returned as is only when its length equals both capacity and
        // remaining, which means position 0 and limit at capacity. Example: a freshly wrapped
        // 10-byte array qualifies and the result shares its bytes. After 2 bytes are read,
        // remaining is 8 and a copy is made. Direct and read-only buffers expose no array and
        // always take the copy path.
        if (buf.hasArray()) {
            byte[] array = buf.array();
            // 如果返回的数组长度和容量相等并且和剩余容量相等，直接使用该数组
            if (array.length == buf.capacity() && array.length == buf.remaining()) {
                result = array;
                // 标记缓冲区已被全部读取
                buf.position(buf.limit());
            }
        }

        if (result == null) {
            // Create a new byte array and transfer to it
            result = new byte[buf.remaining()];
            buf.get(result);
        }
        return result;
    }

    /*-----------------------------将字节数组编码-----------------------------*/


    /**
     * 从{@link InputStream}读取字节流缓存到 aBuffer中,返回读取的字节大小
     *
     * @param is      输入流
     * @param aBuffer 缓存数组
     * @return 读取的字节数
     * @throws IOException
     */
    public int readBlock(InputStream is, byte[] aBuffer) throws IOException {
        // Reads one byte at a time until the array is full or read returns -1, and returns the
        // count. The count is 0 at end of stream, and any count below aBuffer.length marks the
        // last block. A zero-length array returns 0 at once, which the encode loops treat as end
        // of input.
        int i;
        for (i = 0; i < aBuffer.length; i++) {
            int b = is.read();
            if (b == -1)       // EOF
                return i;
            aBuffer[i] = (byte) b;
        }
        return i;
    }

    /*-----------------------------子类实现-----------------------------*/
    public void initPrinter(OutputStream out) throws IOException {
        // Called at the start of every encode pass so that encodeLineBreak writes to the current
        // output.
        printer = new PrintStream(out);
    }

    /**
     * @return 每个原子块的字节数
     */
    public abstract int getBytesPerAtom();

    /**
     * @return 每行的字节数
     */
    public abstract int getBytesPerLine();

    public void encodeLineStart(OutputStream out, int numBytes) throws IOException {
    }

    public abstract void encodeAtom(OutputStream out, byte[] buffer, int offset, int len) throws IOException;

    /**
     * The default writes the platform line separator through printer, so initPrinter must have run
     * first.
     */
    public void encodeLineBreak(OutputStream out) throws IOException {
        // 输出换行符
        printer.println();
    }

    public void encodeEnd(OutputStream out) throws IOException {

    }

    /*-----------------------------子类实现-----------------------------*/
}
