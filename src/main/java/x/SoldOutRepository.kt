package x

import app.network.ApiResponse2
import app.network.ResultWrapper
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Sends a goods' per-option sold-out states (DomeGoodDetailSoldOutByOptionViewModel's submits) to the
 * goods' option route, the one the goods manager's option update uses (OrderSourceApi.updateOptions).
 * A failure shows its message, as the app's other writes do.
 */
class SoldOutRepository @Inject constructor(
    private val api: Api,
) {
    fun submitOptions(wgIdx: Long, items: List<SoldOutRequest.Item>): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.submitOptions(wgIdx, SoldOutRequest(items)) }

    interface Api {
        @PUT("api/v1/goods/{wgIdx}/options")
        suspend fun submitOptions(@Path("wgIdx") wgIdx: Long, @Body body: SoldOutRequest): ApiResponse2
    }
}
