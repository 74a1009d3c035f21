package x

/** The working state of one run of a mixing hidden-string decoder: its cursor and the key char it carries. */
class MixDecodeState {
    @JvmField var index = 0
    @JvmField var value = '\u0000'
}
