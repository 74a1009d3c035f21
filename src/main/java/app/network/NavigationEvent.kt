package app.network

/**
 * A page of items answered by OrderService.queryItems / fetchItems: its meta and [content], the
 * locations asked for. Each [Item] is a building (keyword, timestamp: its name and id), a floor
 * (historyKeyword, historyTimestamp) or a store number (targetKeyword, targetTimestamp), the names
 * the search input's selectors read them by.
 */
open class NavigationEvent(val content: List<Item> = emptyList()) : ApiResponse2() {
    fun entries(): List<Item> = content

    data class Item(
        val keyword: String = "",
        val timestamp: Long = 0L,
        val historyKeyword: String = "",
        val historyTimestamp: Long = 0L,
        val targetKeyword: String = "",
        val targetTimestamp: Long = 0L,
    ) : Comparable<Item> {
        /** In the order of their ids. */
        override fun compareTo(other: Item): Int =
            compareValuesBy(this, other, { it.timestamp }, { it.historyTimestamp }, { it.targetTimestamp })
    }
}
