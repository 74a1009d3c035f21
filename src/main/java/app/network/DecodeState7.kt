package app.network

/** A hidden-string decoder's working state under the name its callers use: see [DecodeState]. */
class DecodeState7 : DecodeState() {
    /** The row character that the cartupdate module's binder mapper reads. */
    @JvmField var nextChar = '\u0000'

    /** The key character that the purchase-agency module's binder mapper reads. */
    @JvmField var output = '\u0000'

    companion object {
        @JvmStatic fun prepare(key: Long, input: CharArray, offset: Int): CharArray = DecodeState.prepare(key, input, offset)
    }
}
