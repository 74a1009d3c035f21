/*
 * Closeable, Flushable sink whose close and flush throw no checked exceptions; read takes a buffer
 * and a byte count.
 */
package app.network;

import java.io.Closeable;
import java.io.Flushable;

public interface ChunkSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    void read(ChunkBuffer buffer, long byteCount);
}
