/*
 * Immutable state holding a load status, a list of selectable filter options and an enabled flag,
 * each with a default.
 */
package app.network

data class GoodsPromotion(
    val status: Status2 = Status2.Loading,
    val filters: List<FilterOption> = emptyList(),
    val isEnabled: Boolean = false
) {
    data class FilterOption(
        val id: Long = 0L,
        val label: String = "",
        val isSelected: Boolean = false
    )

    /**
     * Reads the flag stored on the given option, not this object's filters list.
     */
    fun isSelected(filter: FilterOption): Boolean = filter.isSelected
}
