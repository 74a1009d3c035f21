package app.network

interface RecentOrdersApi {
    /**
     * page and perPage are nullable here, unlike the stores endpoint.
     */
    @hoM("api/v1/recent_orders/goods_v2")
    suspend fun getRecentGoods(
        @hoV("page") page: Long?,
        @hoV("perPage") perPage: Long?,
        @hoV("period") period: String,
        @hoV("searchText") searchText: String,
        @hoV("excludeUnavailable") excludeUnavailable: Boolean,
        @hoV("sortBy") sortBy: String,
        @hoV("isCart") isCart: Boolean,
    ): ProductList

    /**
     * All six parameters are required, and the names sent must match the annotation strings.
     */
    @hoM("api/v1/recent_orders/stores_v2")
    suspend fun getRecentStores(
        @hoV("searchText") searchText: String,
        @hoV("excludeUnavailable") excludeUnavailable: Boolean,
        @hoV("sortBy") sortBy: String,
        @hoV("period") period: String,
        @hoV("page") page: Long,
        @hoV("perPage") perPage: Long,
    ): RecentStoreList

    /**
     * wgIdx fills the {wgIdx} placeholder in the path instead of going as a named parameter.
     */
    @hoM("api/v1/recent_orders/good/{wgIdx}")
    suspend fun getRecentGood(
        @hoX("wgIdx") wgIdx: Long
    ): SettingsResult
}
