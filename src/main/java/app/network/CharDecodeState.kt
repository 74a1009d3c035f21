package app.network

/** The state of one run of a block string decoder: the index of the block being read, the current code and the rotation. */
class CharDecodeState {
    @JvmField var index: Int = 0
    var current: Int = 0
    var shift: Int = 0
    var seed: Int = 0
}
