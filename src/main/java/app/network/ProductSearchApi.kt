package app.network

/**
 * This is the only declaration with no endpoint annotations, so it is a plain interface whose
 * implementation decides the request. The result is delivered as a stream of wrapped values.
 */
interface ProductSearchApi {
    fun searchProductsFlow(
        query: String,
        page: Long,
        size: Long = 36
    ): Flow<ResultWrapper<out StoreList>>

    /** The stores of a keyword ([category]), a page of [limit]. */
    fun fetchStoreList(category: String?, page: Long, limit: Long): Flow<ResultWrapper<StoreList>>

    /**
     * The empty companion object leaves a place for extensions or factories attached to the
     * interface name.
     */
    companion object
}
