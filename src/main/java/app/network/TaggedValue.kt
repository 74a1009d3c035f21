package app.network

/**
 * Mutable pair of a string tag and a long value, which default to empty and zero.
 */
class TaggedValue(
    var tag: String = "",
    var value: Long = 0L
) {
    companion object
}
