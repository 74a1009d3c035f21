package app.network

/** The goods count row of the seller home: the count and the view mode its switch icon shows. */
data class CountItem(
    @JvmField val count: Long = 0L,
    @JvmField val viewMode: ViewMode = ViewMode.GRID,
)
