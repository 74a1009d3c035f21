/*
 * Click events for the ranking screen: two stateless objects with fixed string forms, and two
 * events that carry the category type to open.
 */
package app.network

sealed interface RankingClickEvent {
    data object RankingPlainEvent : RankingClickEvent {
        override fun toString(): String = "b"
    }

    data object RankingOtherEvent : RankingClickEvent {
        override fun toString(): String = "e"
    }

    data class OnMoveToRankingStoreClick(
        val categoryType: String
    ) : RankingClickEvent

    data class OnMoveToRankingButtonClick(
        val categoryType: String
    ) : RankingClickEvent
}
