package app.network

/** The detail-cut history screen's state: its rows, the refreshing flag and the filters. */
data class HistoryUiState(
    val items: List<ListViewType> = emptyList(),
    val isRefreshing: Boolean = false,
    val filters: List<FilterItem> = emptyList()
) {
    /** The key of the selected filter, empty when none is selected. */
    val selectedKey: String get() = filters.firstOrNull { it.isSelected }?.key ?: ""
}
