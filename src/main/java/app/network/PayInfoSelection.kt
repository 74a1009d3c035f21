package app.network

/**
 * The ranking screen's state: the VIP ad popup's content, whether the popup is up, and whether the
 * next load refreshes.
 */
data class PayInfoSelection(
    internal val popup: LoadingState2 = LoadingState2(),
    val isPopupVisible: Boolean = false,
    internal val isForceRefresh: Boolean = true
)
