/*
 * Implements ChoiceDataSource by passing each GoodsApi2 call to networkRequest, which returns it
 * as a Flow of ResultWrapper. Weekly upload reads the plain reserved goods path, and the goods
 * list reads the draft variant. Both calls pass false, as the GET calls in the reservation
 * repository do.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GoodsRepositoryImpl @Inject constructor(
    private val goodsApi: GoodsApi2
)  : ChoiceDataSource {

    override fun fetchWeeklyUpload(): Flow<ResultWrapper<WeeklyUploadResponse>> {
        return networkRequest(false) { goodsApi.reservedGoods() }
    }

    override fun fetchGoodsList(): Flow<ResultWrapper<GoodsList>> {
        return networkRequest(false) { goodsApi.reservedDraftGoods() }
    }
}
