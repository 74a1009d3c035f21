package okhttp3.internal.http1

import o.dbu

import okhttp3.Headers

class HeadersReader(val source: dbu) {
    // Remaining number of characters the header section may still use
    private var headerLimit: Long = HEADER_LIMIT.toLong()

    fun readLine(): String {
        val line = source.read(headerLimit)
        // The budget shrinks with every line read, so it caps the whole header section rather than
        // each line.
        headerLimit -= line.length.toLong()
        return line
    }

    fun readHeaders(): Headers {
        val builder = Headers.Builder()
        while (true) {
            val line = readLine()
            // An empty line ends the header section
            if (line.isEmpty()) {
                break
            }
            builder.addLenient(line)
        }
        return builder.build()
    }

    companion object {
        /**
         * 256 * 1024 = 262,144 characters.
         */
        private const val HEADER_LIMIT = 256 * 1024
    }
}
