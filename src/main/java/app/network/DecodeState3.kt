package app.network

/** A hidden-string decoder's working state under the name its callers use: see [DecodeState]. */
class DecodeState3 : DecodeState() {
    @JvmField var letter = '\u0000'
    @JvmField var previousLetter = '\u0000'
}
