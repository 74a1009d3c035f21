package app.network

class ItemLookupAction(
    private val items: List<*>
) : (Int) -> Any? {
    // Touches the item at the index; the result itself is always null.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside the list.
        items[index]
        return null
    }
}
