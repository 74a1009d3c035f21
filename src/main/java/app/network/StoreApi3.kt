package app.network

interface StoreApi3 {
    /**
     * The {id} placeholder is filled from the PathParam named "id".
     */
    @ApiPath(value = "api/v1/wholesales/{id}/get_store_info")
    suspend fun getStoreInfo(
        @PathParam("id") id: String
    ): WholesaleStoreInfo

    /**
     * Returns RankingUiModel directly, not wrapped in ApiResponse2.
     */
    @ApiPath(value = "api/v1/wholesales/{id}/get_store_rank_info")
    suspend fun getStoreRankInfo(
        @PathParam("id") id: String
    ): RankingUiModel
}
