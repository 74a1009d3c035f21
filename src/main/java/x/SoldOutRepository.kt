package x

import app.network.ApiResponse2
import app.network.OptionList
import app.network.OrderSourceApi
import app.network.ResultWrapper
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Sends a goods' per-option sold-out states (DomeGoodDetailSoldOutByOptionViewModel's submits) over the
 * goods' option route, OrderSourceApi.updateOptions (an option's code as its colour, its name as its size).
 * A failure shows its message, as the app's other writes do.
 */
class SoldOutRepository @Inject constructor(
    private val api: OrderSourceApi,
) {
    fun submitOptions(wgIdx: Long, items: List<SoldOutRequest.Item>): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.updateOptions(wgIdx, OptionList(ArrayList(items.map { OptionList.Option(it.optionCode, it.optionName, it.isSoldOut) }))) }
}
