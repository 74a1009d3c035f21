package app.network

/** A hidden-string decoder's working state as PatternInputFilter's decoder steps it: a position and the last key char. */
class DecodeState8 {
    @JvmField var index = 0
    @JvmField var value = '\u0000'
}
