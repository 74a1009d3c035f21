package app.network

/**
 * Membership detail endpoints; every call is suspend and returns the parsed body.
 */
interface MembershipDetailService {
    @hoM(asBinder = "search/v1/membership/details/wholesale")
    suspend fun fetchWholesale(): ListData

    /**
     * page, size, sort and ncdIdx are sent as query parameters in this order.
     */
    @hoM(asBinder = "search/v1/membership/details/product")
    suspend fun fetchProducts(
        @hoV(asInterface = "page") page: Long,
        @hoV(asInterface = "size") pageSize: Long,
        @hoV(asInterface = "sort") sort: String,
        @hoV(asInterface = "ncdIdx") ncdIdx: Long,
    ): ResultGetSearch

    @hoM(asBinder = "search/v1/membership/details/product/latest")
    suspend fun fetchLatestProduct(): ResultGetSearch
}
