/*
 * Closeable byte source that reads into a ByteBuffer2 sink for a requested byteCount and returns a
 * long.
 */
package app.network;

import java.io.Closeable;
import java.io.IOException;

public interface ReadableSource extends Closeable {
    long read(ByteBuffer2 sink, long byteCount) throws IOException;

    @Override
    void close() throws IOException;
}
