/*
 * An immutable sheet state whose defaults give loading, not refreshing, with an empty store and no
 * items.
 */
package app.network

data class RankingState(
    val status: Status2 = Status2.Loading,
    val refreshing: Boolean = false,
    val store: StoreHomeState = StoreHomeState(),
    val items: List<StoreHomeState> = listOf(),
)
