/*
 * Readable channel and ReadableSource backed by a ByteBuffer2 buffer, with readers for single
 * bytes, shorts, ints and byte arrays, plus skip and peek; each read, require, skip and peek call
 * can throw IOException.
 */
package app.network;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource2 extends ReadableByteChannel, ReadableSource {
    ByteBuffer2 buffer();

    boolean exhausted() throws IOException;

    void require(long byteCount) throws IOException;

    byte readByte() throws IOException;

    short readShort() throws IOException;

    int readInt() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    void skip(long skipByteCount) throws IOException;

    PeekSource peek(long peekByteCount) throws IOException;
}
