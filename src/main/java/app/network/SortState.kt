/*
 * Holds five sort choices, with the date option selected by default, and derives which one is
 * currently selected.
 */
package app.network

data class SortState(
    val options: List<SortFilter> = listOf(
        SortFilter(SortFilter.SortOption.DATE, "최신순", true),
        SortFilter(SortFilter.SortOption.DISCOUNT, "할인율 순", false),
        SortFilter(SortFilter.SortOption.PRICELOW, "가격 낮은 순", false),
        SortFilter(SortFilter.SortOption.PRICEHIGH, "가격 높은 순", false),
        SortFilter(SortFilter.SortOption.WISH, "찜 순", false)
    ),
    val sortId: Long = 0L
) {
    /**
     * Returns the first option flagged selected; if none is flagged, builds a new selected date
     * option, so callers always get a value.
     */
    val selectedOption: SortFilter
        get() = options.firstOrNull { it.isSelected } ?: SortFilter(
            SortFilter.SortOption.DATE,
            "최신순",
            true
        )
}
