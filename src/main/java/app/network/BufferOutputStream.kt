/*
 * Writes into a BodyBuffer as an OutputStream, forwarding single bytes and ranges directly. flush
 * and close do nothing, so the buffer remains writable after close.
 */
package app.network

import java.io.OutputStream

class BufferOutputStream(private val buffer: BodyBuffer) : OutputStream() {
    override fun write(b: Int) {
        buffer.writeByte(b)
    }

    override fun write(data: ByteArray, offset: Int, byteCount: Int) {
        buffer.writeBytes(data, offset, byteCount)
    }

    override fun flush() {
        /* do nothing */
    }

    override fun close() {
        /* do nothing */
    }

    override fun toString() = "$buffer.outputStream()"
}
