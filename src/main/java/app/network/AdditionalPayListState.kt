/*
 * Immutable screen state that starts not refreshing with no rows.
 */
package app.network

data class AdditionalPayListState(
    val isRefreshing: Boolean = false,
    val items: List<ListViewType> = listOf()
)
