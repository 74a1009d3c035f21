package app.network

/**
 * Membership detail endpoints; every call is suspend and returns the parsed body.
 */
interface MembershipDetailService {
    @hoM("search/v1/membership/details/wholesale")
    suspend fun fetchWholesale(): ListData

    /**
     * page, size, sort and ncdIdx are sent as query parameters in this order.
     */
    @hoM("search/v1/membership/details/product")
    suspend fun fetchProducts(
        @hoV("page") page: Long,
        @hoV("size") pageSize: Long,
        @hoV("sort") sort: String,
        @hoV("ncdIdx") ncdIdx: Long,
    ): ResultGetSearch

    @hoM("search/v1/membership/details/product/latest")
    suspend fun fetchLatestProduct(): ResultGetSearch
}
