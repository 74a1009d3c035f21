package app.network

/**
 * The total toggle starts on, and a null bestGoods means no list has been loaded yet.
 */
class FilterState(
    @JvmField var isTotalOn:   Boolean           = true,
    @JvmField var bestGoods: BestGoodsList? = null,
)
