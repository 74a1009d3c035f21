package x

/**
 * The position of one run of a keyed string decoder (index, offset). Its first step, [decode] /
 * [prepare], needs the key table that the sources don't hold: it says so instead of decoding.
 */
class CharDecoder {
    var index: Int = 0
    var offset: Int = 0

    companion object {
        @JvmStatic
        fun decode(key: Long, encoded: CharArray, length: Int): CharArray =
            throw UnsupportedOperationException("CharDecoder holds no key table")

        @JvmStatic
        fun prepare(key: Long, encoded: CharArray, length: Int): CharArray = decode(key, encoded, length)
    }
}
