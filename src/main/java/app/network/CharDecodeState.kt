package app.network

/** The state of one run of a block string decoder: the index of the block being read. */
class CharDecodeState {
    var index: Int = 0
}
