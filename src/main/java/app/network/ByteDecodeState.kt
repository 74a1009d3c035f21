package app.network

/** The state of one run of a byte-table string decoder: the table index and position, the chars read, the count done and the rotation. */
class ByteDecodeState {
    @JvmField var index: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var previous: Char = '\u0000'
    @JvmField var counter: Int = 0
    @JvmField var position: Int = 0
    @JvmField var shift: Int = 0
}
