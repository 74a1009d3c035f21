package x

/** The place in the char pairs a hidden-string decoder run has reached. */
class CharPairCursor {
    @JvmField var index = 0
    @JvmField var Ed25519KeyFormat = 0
    @JvmField var position = 0
}
