package app.network

/**
 * The total toggle starts on, and a null bestGoods means no list has been loaded yet.
 */
class FilterState(
    @JvmField var isTotalOn:   Boolean           = true,
    @JvmField var bestGoods: BestGoodsList? = null,
) {
    /** The names the seller home and its best-goods row use: loading while the toggle is on, and the list. */
    var isLoading: Boolean
        get() = isTotalOn
        set(value) { isTotalOn = value }

    var data: BestGoodsList?
        get() = bestGoods
        set(value) { bestGoods = value }

    val response: BestGoodsList?
        get() = bestGoods
}
