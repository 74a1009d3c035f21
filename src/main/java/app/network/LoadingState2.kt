package app.network

/** The VIP ad popup's content: the trade partners it rolls through, each shown by its first goods. */
data class LoadingState2(
    val items: List<StoreTradeInfo> = emptyList(),
)
