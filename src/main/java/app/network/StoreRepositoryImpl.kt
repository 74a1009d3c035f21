package app.network

class StoreRepositoryImpl @Inject constructor(
    private val storeApi: StoreApi3
) : StoreHomeDataSource {

    // Each request runs inside a result stream built from its collector lambda.
    override fun getStoreInfo(id: String): Flow<ApiResult<WholesaleStoreInfo>> =
        resultStream(ApiResponseCollector(false, this, id))

    /**
     * Same pattern as getStoreInfo, but the collector type differs and the result is a
     * RankingUiModel.
     */
    override fun getStoreRankInfo(id: String): Flow<ApiResult<RankingUiModel>> =
        resultStream(ApiRequestFlow(false, this, id))
}
