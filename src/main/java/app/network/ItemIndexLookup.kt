package app.network

// Items have no content type; the index is still looked up in the list.
class ItemIndexLookup(private val items: List<*>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list throws IndexOutOfBoundsException.
        items[index]
        return null

    }

}
