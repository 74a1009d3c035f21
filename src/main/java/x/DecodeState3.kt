package x

/**
 * The position of one run of a string decoder: the index it reads, the character code there and the
 * rotation it applies at the end.
 */
class DecodeState3 {
    var index: Int = 0
    var current: Int = 0
    var shift: Int = 0
}
