package app.network

interface StoreApi3 {
    /**
     * The {id} placeholder is filled from the Path named "id".
     */
    @GET(value = "api/v1/wholesales/{id}/get_store_info")
    suspend fun getStoreInfo(
        @Path("id") id: String
    ): WholesaleStoreInfo

    /**
     * Returns RankingUiModel directly, not wrapped in ApiResponse2.
     */
    @GET(value = "api/v1/wholesales/{id}/get_store_rank_info")
    suspend fun getStoreRankInfo(
        @Path("id") id: String
    ): RankingUiModel
}
