package app.network

/** One filter of a history list: its key, sent as the count type, and whether it is selected. */
data class FilterItem(
    val key: String,
    val isSelected: Boolean = false
) {
    companion object {
        /** The count types the history view model knows, the first selected. */
        fun defaultFilters(): List<FilterItem> = listOf(
            FilterItem("recovery", isSelected = true),
            FilterItem("deduction")
        )
    }
}
