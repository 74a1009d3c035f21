/*
 * Holds the three immutable lists shown while typing a search, each defaulting to
 * ItemVector.empty(); of() passes its arguments to the constructor in the same positional order.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class SearchInputState2(
    val recentQueries: ImmutableList<String> = ItemVector.empty(),
    val autoCompleteQueries: ImmutableList<String> = ItemVector.empty(),
    val storeItems: ImmutableList<TimestampedText> = ItemVector.empty()
) {
    /**
     * Pairs a text with a Long timestamp.
     */
    data class TimestampedText(
        val text: String = "",
        val timestamp: Long = 0L
    )

    companion object {
        fun of(
            recentQueries: ImmutableList<String>,
            autoCompleteQueries: ImmutableList<String>,
            storeItems: ImmutableList<TimestampedText>
        ): SearchInputState2 {
            return SearchInputState2(
                recentQueries, autoCompleteQueries, storeItems
            )
        }
    }
}
