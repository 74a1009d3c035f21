package app.network

/**
 * The working states of GlobalJoinMarketingActivity's hidden-string decoders under the names it uses: see
 * [DecodeState]. The steps need the cipher's tables, which this project does not hold: they throw, saying so.
 */
class XorCursor : DecodeState() {
    companion object {
        @JvmStatic fun expand(key: Long, input: CharArray, offset: Int): CharArray = DecodeState.expand(key, input, offset)
    }
}

typealias IndexCursor = DecodeState

typealias KeyCursor = DecodeState

/** The block decoder's state: its cursor and the two halves of the block it works on. */
class BlockCursor {
    @JvmField var index = 0
    @JvmField var left = 0
    @JvmField var right = 0

    companion object {
        private fun noTable(): Nothing = throw UnsupportedOperationException("BlockCursor holds no cipher tables")

        @JvmStatic fun rotateKeys(keys: IntArray): Unit = noTable()
        @JvmStatic fun mix(value: Int): Int = noTable()
    }
}
