package app.network

/**
 * The sale tab's discount-ratio chips: their load status, the options (one per discount range)
 * and whether the goods of the selected option are being loaded.
 */
data class StoreListFilter(
    val status: Status2 = Status2.Loading,
    val filters: List<FilterOption> = emptyList(),
    val isRefreshing: Boolean = false,
) {
    /** One discount range: its id (the request's discountRangeId), its name and whether it is chosen. */
    data class FilterOption(
        val id: Long = 0L,
        val label: String = "",
        val isSelected: Boolean = false,
    )
}
