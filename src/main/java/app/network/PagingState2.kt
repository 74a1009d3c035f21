package app.network

/**
 * The return/exchange list's state: the selected tab (0 exchange, 1 return), whether the list is
 * refreshing and whether its dialog shows. A new value starts on the first tab, not refreshing.
 */
data class PagingState2(
    val selectedTab: Int = 0,
    val isRefreshing: Boolean = false,
    val showDialog: Boolean = false,
)
