package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Each call wraps one of the api requests in networkRequest; the Boolean passed first is true for
 * every call except getBestGoods.
 */
class BestGoodsService @Inject constructor(
    internal val api: BestGoodsApi
) : CatalogSource {
    override fun getApiResponseById(id: Long): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.getItem(id) }
    override fun getBestGoods(): Flow<ResultWrapper<BestGoodsList>> =
        networkRequest(false) { api.getBestGoods() }
    override fun getIds(wgIndexRequest: WgIndexRequest): Flow<ResultWrapper<IdList>> =
        networkRequest(true) { api.postBestGoods(wgIndexRequest) }
    override fun getApiResponse(): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.autoRegistration() }
    override fun getBestGoodsResult(wgIndexRequest: WgIndexRequest): Flow<ResultWrapper<BestGoodsResult>> =
        networkRequest(true) { api.order(wgIndexRequest) }
}
