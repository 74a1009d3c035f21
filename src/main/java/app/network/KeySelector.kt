package app.network

// Uses the item id as the key of a concept store item
internal class ConceptItemKeySelector : (Int, ConceptStoreItem) -> Long {
    /**
     * Items that share an itemId produce the same key.
     */
    override fun invoke(index: Int, item: ConceptStoreItem): Long = item.itemId
}
