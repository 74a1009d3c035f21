package app.network

/** A response that turns its parsed items into the items a list shows (StoreList). */
interface OutputItemsBuilder {
    fun buildOutputItems()
}
