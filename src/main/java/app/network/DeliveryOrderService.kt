/*
 * Implements DeliveryOrderDataSource on top of the injected DeliveryOrderApi. Each method returns
 * a cold Flow. When that Flow is collected, it runs one request through apiCall, together with
 * that endpoint's response token and ApiResponse2 token. It then emits the single ResultWrapper
 * produced. No request is made until collection, and each new collection repeats the request.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeliveryOrderService @Inject constructor(
    private val api: DeliveryOrderApi
) : DeliveryOrderDataSource {

    override fun getOrderDetail(id: Long): Flow<ResultWrapper<out OrderDetailResponse>> = flow {
        // The lambda is what apiCall invokes. The id is captured here, so the request uses the
        // value given when the Flow was built.
        emit(apiCall(false, null, DeliveryOrderResponseType(), DeliveryOrderErrorType()) { api.getOrderDetail(id) })
    }

    override fun getGoodsList(
        id: Long,
        page: Long,
        perPage: Long
    ): Flow<ResultWrapper<out GoodsListResponse>> = flow {
        emit(apiCall(false, null, GoodsListResponseType(), GoodsListErrorType()) { api.getGoodsList(id, page, perPage) })
    }

    override fun getOptionList(
        id: Long,
        wgIdx: Long,
        size: String,
        color: String
    ): Flow<ResultWrapper<out OrderOptionListResponse>> = flow {
        emit(apiCall(false, null, OptionListResponseType(), OptionListErrorType()) { api.getOptionList(id, wgIdx, size, color) })
    }
}
