package x

/** The position a string decoder's loop has reached. */
class DecryptState {
    @JvmField var index: Int = 0
}
