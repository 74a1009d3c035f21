package app.network

/**
 * A hidden-string decoder's working state under the name its callers use: see [DecodeState]. The
 * steps are handed on to DecodeState's, which hold no tables and throw, saying so.
 */
class DecodeState6 : DecodeState() {
    @JvmField var previousIndex = 0
    @JvmField var relativeIndex = 0

    companion object {
        @JvmStatic fun prepare(key: Long, input: CharArray, offset: Int): CharArray = DecodeState.prepare(key, input, offset)
        @JvmStatic fun xorChars(key: Long, input: CharArray, offset: Int): CharArray = DecodeState.prepare(key, input, offset)
        @JvmStatic fun transform(key: Long, input: CharArray, offset: Int): CharArray = DecodeState.transform(key, input, offset)
        @JvmStatic fun decode(key: Long, input: CharArray, offset: Int): CharArray = DecodeState.prepare(key, input, offset)
        @JvmStatic fun decrypt(key: Long, input: CharArray, offset: Int): CharArray = DecodeState.decrypt(key, input, offset)
        @JvmStatic fun prepareBuffer(key: Long, input: CharArray, offset: Int): CharArray = DecodeState.prepare(key, input, offset)
        @JvmStatic fun unpack(key: Long, input: CharArray, offset: Int): CharArray = DecodeState.prepare(key, input, offset)
    }
}
