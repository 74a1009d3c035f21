package app.network

interface RecentOrdersApi {
    /**
     * page and perPage are nullable here, unlike the stores endpoint.
     */
    @hoM(asBinder = "api/v1/recent_orders/goods_v2")
    suspend fun getRecentGoods(
        @hoV(asInterface = "page") page: Long?,
        @hoV(asInterface = "perPage") perPage: Long?,
        @hoV(asInterface = "period") period: String,
        @hoV(asInterface = "searchText") searchText: String,
        @hoV(asInterface = "excludeUnavailable") excludeUnavailable: Boolean,
        @hoV(asInterface = "sortBy") sortBy: String,
        @hoV(asInterface = "isCart") isCart: Boolean,
    ): ProductList

    /**
     * All six parameters are required, and the names sent must match the annotation strings.
     */
    @hoM(asBinder = "api/v1/recent_orders/stores_v2")
    suspend fun getRecentStores(
        @hoV(asInterface = "searchText") searchText: String,
        @hoV(asInterface = "excludeUnavailable") excludeUnavailable: Boolean,
        @hoV(asInterface = "sortBy") sortBy: String,
        @hoV(asInterface = "period") period: String,
        @hoV(asInterface = "page") page: Long,
        @hoV(asInterface = "perPage") perPage: Long,
    ): RecentStoreList

    /**
     * wgIdx fills the {wgIdx} placeholder in the path instead of going as a named parameter.
     */
    @hoM(asBinder = "api/v1/recent_orders/good/{wgIdx}")
    suspend fun getRecentGood(
        @hoX(asBinder = "wgIdx") wgIdx: Long
    ): SettingsResult
}
