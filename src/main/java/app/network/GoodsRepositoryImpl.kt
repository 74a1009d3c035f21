package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implements ChoiceDataSource, and both of its calls are read-only requests on goodsApi.
 */
class GoodsRepositoryImpl @Inject constructor(
    private val goodsApi: GoodsApi2
)  : ChoiceDataSource {

    override fun reservedGoods(): Flow<ResultWrapper<WeeklyUploadResponse>> {
        return flow(ApiCallCoroutineV7(false, this))
    }

    /**
     * Drafts use a separate endpoint whose response type differs from the one for reserved goods.
     */
    override fun reservedDraftGoods(): Flow<ResultWrapper<GoodsList>> {
        return flow(ApiResponseCollectorV11(false, this))
    }
}
