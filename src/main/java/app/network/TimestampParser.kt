package app.network

object TimestampParser {
    /**
     * Parses a timestamp string in seconds, ignoring anything after the first dot
     * @param timestamp Seconds
     * @return timestamp Milliseconds. 0 if something went wrong
     */
    @JvmStatic
    fun toMillis(timestamp: String?): Long {
        return try {
            // "1700000000.123" keeps "1700000000" and yields 1700000000000. Null, empty or
            // non-numeric input throws and falls through to 0.
            val seconds = timestamp!!.split(".").first().toLong()
            // Overflows silently for seconds above Long.MAX_VALUE / 1000.
            seconds * 1000
        } catch (e: Exception) {
            0
        }
    }
}
