package app.network

/**
 * Recommendation endpoints. The three paged calls take the same page, size and fetchZzimStatus
 * parameters and return ResultGetSearch.
 */
interface ProductRecommendationApi {
    @Endpoint("composer/v1/product/recommendation")
    suspend fun getRecommendationPage(@QueryParam("page") page: Long, @QueryParam("size") size: Long, @QueryParam("fetchZzimStatus") fetchZzimStatus: Boolean): ResultGetSearch

    /**
     * Takes no paging parameters and returns RecentGoodsList, not ResultGetSearch.
     */
    @Endpoint("retrieval/v2/wholesale/recommendation")
    suspend fun getWholesaleRecommendation(): RecentGoodsList

    @Endpoint("retrieval/v2/search/product/recommendation")
    suspend fun getSearchProductRecommendation(@QueryParam("page") page: Long, @QueryParam("size") size: Long, @QueryParam("fetchZzimStatus") fetchZzimStatus: Boolean): ResultGetSearch

    /**
     * Same parameters as the v2 search call but a different path version.
     */
    @Endpoint("retrieval/v1/search/product/recommendation")
    suspend fun getSearchProductRecommendationV1(@QueryParam("page") page: Long, @QueryParam("size") size: Long, @QueryParam("fetchZzimStatus") fetchZzimStatus: Boolean): ResultGetSearch
}
