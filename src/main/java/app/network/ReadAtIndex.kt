/*
 * Maps a list element chosen by a numeric index through the given mapper.
 */
package app.network

class ReadAtIndex(
    private val mapper: (Any?) -> Any?,
    private val collection: List<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        // A non-number index throws ClassCastException, and toInt truncates any fraction.
        return mapper(collection[(index as Number).toInt()])
    }
}
