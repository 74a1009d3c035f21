/*
 * Reads a BodyBuffer as an InputStream, consuming its bytes. A single read returns -1 once the
 * buffer size is zero. available caps the Long size at Int.MAX_VALUE, and close does nothing.
 */
package app.network

import java.io.InputStream

class BufferInputStream(private val buffer: BodyBuffer) : InputStream() {
    override fun read(): Int {
        if (buffer.size > 0) return buffer.readByte().toInt() and 0xff
        return -1
    }

    override fun read(sink: ByteArray, offset: Int, byteCount: Int): Int =
        buffer.readBytes(sink, offset, byteCount)

    override fun available(): Int = minOf(buffer.size, Integer.MAX_VALUE.toLong()).toInt()

    override fun close() {}

    override fun toString() = "$buffer.inputStream()"
}
