package x

/**
 * The block state of DomeVideoAdHomeActivity's hidden-string decoder. Written so its caller compiles:
 * it holds no key schedule or round table, so its round steps throw.
 */
class XxteaCipher {
    var index: Int = 0
    var left: Int = 0
    var right: Int = 0

    companion object {
        fun permuteKeys(keys: IntArray): Unit = throw IllegalStateException("XxteaCipher holds no key table")

        fun roundFunction(value: Int): Int = throw IllegalStateException("XxteaCipher holds no round table")
    }
}
