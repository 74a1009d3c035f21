package app.network

/**
 * The working state of one run of a hidden-string decoder: the cursors it walks over its input
 * (index, position, offset ...), the characters it reads and writes (current, previous ...), the
 * rows and columns of its table and its shift and rotation. The decoding steps themselves
 * (prepare, decode ...) need the cipher's tables, which this project does not hold: they are
 * declared for the callers and throw, saying so.
 */
open class DecodeState {
    @JvmField var index = 0
    @JvmField var ix = 0
    @JvmField var asBinder = 0
    @JvmField var position = 0
    @JvmField var pos = 0
    @JvmField var offset = 0
    @JvmField var length = 0
    @JvmField var count = 0
    @JvmField var counter = 0
    @JvmField var cursor = 0
    @JvmField var step = 0
    @JvmField var start = 0
    @JvmField var key = 0
    @JvmField var keyIndex = 0
    @JvmField var poolIndex = 0
    @JvmField var outputIndex = 0
    @JvmField var outIndex = 0
    @JvmField var dataIndex = 0
    @JvmField var seed = 0
    @JvmField var value = 0
    @JvmField var shift = 0
    @JvmField var rotation = 0
    @JvmField var third = 0
    @JvmField var sixth = 0
    @JvmField var firstRow = 0
    @JvmField var secondRow = 0
    @JvmField var firstColumn = 0
    @JvmField var secondColumn = 0
    @JvmField var row1 = 0
    @JvmField var row2 = 0
    @JvmField var col1 = 0
    @JvmField var col2 = 0
    @JvmField var current = '\u0000'
    @JvmField var previous = '\u0000'
    @JvmField var prev = '\u0000'
    @JvmField var cur = '\u0000'
    @JvmField var result = '\u0000'
    @JvmField var ch = '\u0000'
    @JvmField var first = '\u0000'
    @JvmField var second = '\u0000'
    @JvmField var left = '\u0000'
    @JvmField var right = '\u0000'
    @JvmField var a = '\u0000'
    @JvmField var b = '\u0000'
    @JvmField var currentChar = '\u0000'
    @JvmField var previousChar = '\u0000'
    @JvmField var prevChar = '\u0000'
    @JvmField var outChar = '\u0000'
    @JvmField var firstChar = '\u0000'
    @JvmField var secondChar = '\u0000'
    @JvmField var carry = '\u0000'

    /** A separate state at the same point, for a decoder that branches. */
    fun copy(): DecodeState = DecodeState().also {
        it.index = index; it.ix = ix; it.asBinder = asBinder; it.position = position; it.pos = pos; it.offset = offset
        it.length = length; it.count = count; it.counter = counter; it.cursor = cursor
        it.step = step; it.start = start; it.key = key; it.keyIndex = keyIndex
        it.poolIndex = poolIndex; it.outputIndex = outputIndex; it.outIndex = outIndex
        it.dataIndex = dataIndex; it.seed = seed; it.value = value; it.shift = shift
        it.rotation = rotation; it.third = third; it.sixth = sixth
        it.firstRow = firstRow; it.secondRow = secondRow; it.firstColumn = firstColumn
        it.secondColumn = secondColumn; it.row1 = row1; it.row2 = row2; it.col1 = col1; it.col2 = col2
        it.current = current; it.previous = previous; it.prev = prev; it.cur = cur; it.ch = ch
        it.first = first; it.second = second; it.left = left; it.right = right; it.a = a; it.b = b
        it.currentChar = currentChar; it.previousChar = previousChar; it.prevChar = prevChar
        it.outChar = outChar; it.firstChar = firstChar; it.secondChar = secondChar
    }

    companion object {
        private fun noTable(): Nothing =
            throw UnsupportedOperationException("DecodeState holds no cipher tables")

        @JvmStatic fun prepare(key: Long, input: CharArray, offset: Int): CharArray = noTable()
        @JvmStatic fun decode(key: Long, input: CharArray, offset: Int): CharArray = noTable()
        @JvmStatic fun decodeChars(key: Long, input: CharArray, offset: Int): CharArray = noTable()
        @JvmStatic fun transform(key: Long, input: CharArray, offset: Int): CharArray = noTable()
        @JvmStatic fun expand(key: Long, input: CharArray, offset: Int): CharArray = noTable()
        @JvmStatic fun decrypt(key: Long, input: CharArray, offset: Int): CharArray = noTable()
    }
}
