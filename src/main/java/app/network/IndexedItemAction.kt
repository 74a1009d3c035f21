package app.network

// Invokes the action with an index and the item stored at that index
class IndexedItemAction(
    private val action: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // An index outside the list throws here before the action runs.
        return action(index, items[index])
    }
}
