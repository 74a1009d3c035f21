/*
 * Pairs a sort option with its display name and a flag for whether it is selected.
 */
package app.network

data class SortFilter(
    val state: SortOption,
    val name: String,
    val isSelected: Boolean
) {
    enum class SortOption {
        DATE,
        DISCOUNT,
        PRICELOW,
        PRICEHIGH,
        WISH
    }
}
