/*
 * Wraps one ByteBuffer in a final, package-visible field of a RemoteStub.Stub subtype.
 */
package app.network;

import java.nio.ByteBuffer;

public final class ByteBufferWrapper extends RemoteStub.Stub {

    final ByteBuffer buffer;

    public ByteBufferWrapper(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
