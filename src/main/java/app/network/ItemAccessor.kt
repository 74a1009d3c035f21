package app.network

// Reads the item at the given index and always yields null
class ItemAccessor(
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The lookup still throws for an out-of-range index, even though the result is discarded.
        items[index]
        return null
    }
}
