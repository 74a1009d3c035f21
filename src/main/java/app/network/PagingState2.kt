package app.network

/**
 * A new value starts at page 0 and not loading.
 */
data class PagingState2(
    val page: Int = 0,
    val isLoading: Boolean = false
)
