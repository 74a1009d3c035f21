package app.network

/**
 * The block state SsdOrderDetailLauncher's and DetailCutNavigator's string decoders work on: the round index and the two
 * halves. The rounds themselves (key processing and the scramble function) decode hidden strings
 * and are not written here; reaching them stops the caller.
 */
class CipherBlock {
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var right: Int = 0

    companion object {
        @JvmStatic
        fun processKeys(schedule: IntArray): Unit = throw UnsupportedOperationException("hidden-string cipher")

        @JvmStatic
        fun scramble(value: Int): Int = throw UnsupportedOperationException("hidden-string cipher")

        @JvmStatic
        fun shuffleKey(roundKeys: IntArray): Unit = throw UnsupportedOperationException("hidden-string cipher")

        @JvmStatic
        fun roundFunction(value: Int): Int = throw UnsupportedOperationException("hidden-string cipher")
    }
}
