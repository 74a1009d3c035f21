package x

/** The position a string decoder's loop has reached, and the last character it produced. */
class DecryptState {
    @JvmField var index: Int = 0
    @JvmField var lastChar: Char = '\u0000'
}
