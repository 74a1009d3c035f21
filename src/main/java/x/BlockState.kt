package x

/**
 * The block state of the hidden-string decoders (absent from the sources): the block position and
 * its two halves. The key schedule and round function belong to the cipher tables, which this
 * project does not hold, so both answer by saying so.
 */
class BlockState {
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var right: Int = 0

    companion object {
        @JvmStatic
        fun shuffle(keys: IntArray): Unit =
            throw UnsupportedOperationException("BlockState holds no key table")

        @JvmStatic
        fun mix(value: Int): Int =
            throw UnsupportedOperationException("BlockState holds no key table")
    }
}
