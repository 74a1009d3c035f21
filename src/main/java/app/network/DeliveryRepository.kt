/*
 * Adapts DeliveryApi to MarketDataService by wrapping each API call in build. build returns a cold
 * flow, so nothing is requested until the flow is collected, and every collection calls the
 * endpoint again. The collector receives Loading and then Success or Failure, chosen by the
 * response's meta. An exception thrown by the call is not caught here and reaches the collector.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeliveryRepositoryImpl @Inject constructor(
    private val api: DeliveryApi,
) : MarketDataService {
    override fun fetchStockDetail(
        page: Long,
        perPage: Long,
        startDate: String?,
        endDate: String?,
    ) = build(false) { api.inventories(page, perPage, startDate, endDate) }

    /**
     * This call and requestCancel pass true for the toast flag. The others pass false, but the
     * flag does not change what build emits.
     */
    override fun fetchInboundItems(
        wgIdx: Long,
        size: String,
        color: String,
    ) = build(true) { api.inventoryOptionList(wgIdx, size, color) }

    override fun fetchOrders(
        page: Long,
        perPage: Long,
        status: List<String>,
    ) = build(false) { api.deliveryOrders(page, perPage, status) }

    override fun fetchUnsubscribeState(
        goodsStockCount: Long,
    ) = build(false) { api.checkEnableBulkDelivery(goodsStockCount) }

    override fun fetchApiResponse(
        id: Long,
    ) = build(true) { api.requestCancel(id) }

    /**
     * Takes no arguments and maps straight to expiredOrderChecked.
     */
    override fun checkResponse() = build(false) {api.expiredOrderChecked()}

    /**
     * Callers give only the page; the page size is fixed at 36 items.
     */
    override fun fetchCart(page: Long) =
        build(false) { api.expiredInventories(page, perPage = 36) }

    override fun fetchStock(
        date: String,
        page: Long,
        perPage: Long,
    ): Flow<ResultWrapper<StockDetail>> =
        build(false) {
            api.expiredGoodsList(
                date, page, perPage
            )
        }

    override fun fetchInboundList(
        date: String,
        wgIdx: Long,
        size: String,
        color: String,
    ) = build(false) {
        api.expiredOptionList(date, wgIdx, size, color)
    }

    /**
     * One call as a flow: Loading, then Success with the answer, or Failure with it when its meta
     * is not a success. [useToast] is the call's failure-toast flag; this repository shows none.
     */
    private fun <T : ApiResponse2> build(useToast: Boolean, call: suspend () -> T): Flow<ResultWrapper<T>> = flow {
        // Loading is emitted before the request starts, so a collector can show progress while the
        // call suspends.
        emit(ResultWrapper.Loading)
        val answer = call()
        // A response whose meta is not a success still arrives whole, wrapped in Failure, so
        // callers can read its content.
        emit(if (answer.meta.isSuccess()) ResultWrapper.Success(answer) else ResultWrapper.Failure(answer))
    }
}
