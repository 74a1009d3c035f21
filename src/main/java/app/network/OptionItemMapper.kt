package app.network

// Computes a value for a list index from the index and the item stored there.
class OptionItemMapper(
    private val function: (Int, Any?) -> Any?,
    private val list: List<Any?>
) : (Int) -> Any? {
    /**
     * Looks up list[index] on every call, so an index outside the list throws.
     */
    override fun invoke(index: Int): Any? = function(index, list[index])
}
