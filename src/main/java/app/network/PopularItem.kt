package app.network

/** The store's wholesale ranking shown on the rank metric sheet's third tab: market name and place. */
data class PopularItem(
    val title: String = "",
    val rank: Int = 0,
)
