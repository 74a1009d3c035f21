package app.network

/**
 * The working state of the hidden-string decoders: cursors into the input (index, position ...),
 * the characters and blocks being read, and the rows and columns of a table. The decoders'
 * own steps (key schedule, round function ...) need the cipher's tables, which this project does
 * not hold: they are declared for the callers and throw, saying so.
 */
class CipherState {
    @JvmField var index = 0
    @JvmField var position = 0
    @JvmField var start = 0
    @JvmField var pos = 0
    @JvmField var offset = 0
    @JvmField var length = 0
    @JvmField var count = 0
    @JvmField var left = 0
    @JvmField var right = 0
    @JvmField var first = '\u0000'
    @JvmField var second = '\u0000'
    @JvmField var current = '\u0000'
    @JvmField var previous = '\u0000'
    @JvmField var firstChar = '\u0000'
    @JvmField var secondChar = '\u0000'
    @JvmField var charA = '\u0000'
    @JvmField var charB = '\u0000'
    @JvmField var firstRow = 0
    @JvmField var secondRow = 0
    @JvmField var firstColumn = 0
    @JvmField var secondColumn = 0
    @JvmField var rowA = 0
    @JvmField var row1 = 0
    @JvmField var row2 = 0
    @JvmField var col1 = 0
    @JvmField var col2 = 0
    @JvmField var rowB = 0
    @JvmField var colA = 0
    @JvmField var colB = 0
    @JvmField var row = 0
    @JvmField var col = 0
    @JvmField var firstCol = 0
    @JvmField var secondCol = 0
    @JvmField var rowOffset = 0
    @JvmField var colOffset = 0
    @JvmField var offsetColumn = 0
    @JvmField var offsetRow = 0
    @JvmField var column = 0
    @JvmField var shiftCol = 0
    @JvmField var width = 0
    @JvmField var shift = 0
    @JvmField var rotation = 0
    @JvmField var value = 0
    @JvmField var key = 0
    @JvmField var next = 0
    @JvmField var i = 0
    @JvmField var seed = 0

    companion object {
        private fun noCipher(): Nothing =
            throw UnsupportedOperationException("CipherState holds no cipher tables")

        @JvmStatic fun mix(value: Int): Int = noCipher()
        @JvmStatic fun mix(keys: IntArray): Unit = noCipher()
        @JvmStatic fun roundFunction(value: Int): Int = noCipher()
        @JvmStatic fun round(value: Int): Int = noCipher()
        @JvmStatic fun roundValue(value: Int): Int = noCipher()
        @JvmStatic fun scramble(value: Int): Int = noCipher()
        @JvmStatic fun feistel(value: Int): Int = noCipher()
        @JvmStatic fun substitute(value: Int): Int = noCipher()
        @JvmStatic fun prepare(vararg args: Any?): CharArray = noCipher()
        @JvmStatic fun expand(vararg args: Any?): CharArray = noCipher()
        @JvmStatic fun unpack(vararg args: Any?): CharArray = noCipher()
        @JvmStatic fun init(vararg args: Any?): CharArray = noCipher()
        @JvmStatic fun expandKey(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun prepareKeys(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun shuffle(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun rotateKeys(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun permuteKeys(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun permuteKey(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun mixKey(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun mixKeys(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun updateKey(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun updateKeys(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun swapKeys(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun swapKeyOrder(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun shuffleKeys(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun reverseKey(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun reverseKeys(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun cycleKeys(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun reorder(vararg args: Any?): Unit = noCipher()
        @JvmStatic fun flip(vararg args: Any?): Unit = noCipher()
    }
}
