/*
 * Holds a CategoryNode list together with a current index that starts at 0.
 */
package app.network

data class SortItemsState(
    var items: List<CategoryNode>,
    var index: Int = 0
)
