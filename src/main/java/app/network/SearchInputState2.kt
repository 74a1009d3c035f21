package app.network

import kotlinx.collections.immutable.ImmutableList as ItemList

/**
 * Every list defaults to empty so a fresh state renders nothing until suggestions arrive.
 */
data class SearchInputState2(
    val recentQueries: ItemList<String> = ItemVector.empty(),
    val autoCompleteQueries: ItemList<String> = ItemVector.empty(),
    val storeItems: ItemList<TimestampedText> = ItemVector.empty()
) {
    /**
     * Zero timestamp marks an entry that was never stamped.
     */
    data class TimestampedText(
        val text: String = "",
        val timestamp: Long = 0L
    )

    companion object {
        /**
         * Positional factory; argument order differs from the list order in the screen content, so
         * pass by name when changing it.
         */
        fun of(
            recentQueries: ItemList<String>,
            autoCompleteQueries: ItemList<String>,
            storeItems: ItemList<TimestampedText>
        ): SearchInputState2 {
            return SearchInputState2(
                recentQueries, autoCompleteQueries, storeItems
            )
        }
    }
}
