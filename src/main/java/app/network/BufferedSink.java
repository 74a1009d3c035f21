/*
 * Byte sink and writable channel whose write methods return the sink itself so calls can be
 * chained; flush is redeclared here without a checked exception.
 */
package app.network;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends WritableByteChannel, WritableSinkBase {
    BufferedSink writeByte(int b);

    BufferedSink writeShort(int s);

    BufferedSink writeInt(int i);

    BufferedSink write(byte[] source);

    BufferedSink writeUtf8(String string);

    @Override
    void flush();
}
