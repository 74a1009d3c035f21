package x

/**
 * The position of one run of a string decoder over its input: the indexes it walks (index,
 * position), the input's length under the names the decoders use (size, length, limit), the key
 * the run started with, and the character it last read.
 */
class DecodeCursor {
    var index: Int = 0
    var position: Int = 0
    var size: Int = 0
    var length: Int = 0
    var limit: Int = 0
    var key: Int = 0
    var current: Char = '\u0000'
}
