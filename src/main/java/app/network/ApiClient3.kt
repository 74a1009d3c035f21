package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The seller's goods source (OrderSource) over OrderSourceApi, written from OrderSource, its callers
 * (DomeHomeViewModel, DomeHomeGoodsManagerViewModel) and the compiled-form fetchers that name it ApiClient3
 * (ResponseCollector.4.kt: the goods search, 36 a page; ResponseFetchLambda.4.kt: the order count;
 * ResponseFetchCoroutine.5.kt: an id list). Reads show no toast, writes do, as WholesaleRepository's.
 */
class ApiClient3 @Inject constructor(
    internal val api: OrderSourceApi
) : OrderSource {

    override fun getProduct(id: Long, option: String?): Flow<ResultWrapper<ProductResponse>> = networkRequest(false) { api.getProduct(id, option) }

    override fun submitFilter(orderFilter: OrderFilter): Flow<ResultWrapper<ApiResponse2>> = networkRequest(true) { api.submitFilter(orderFilter) }

    override fun getGoodsList(): Flow<ResultWrapper<GoodsList>> = networkRequest(false) { api.getGoodsList() }

    override fun getGoodsDetail(id: Long, option: String?): Flow<ResultWrapper<x.DomeGoodsDetailResponse>> =
        networkRequest(false) { api.getGoodsDetail(id, option) }

    override fun deleteGoods(ids: List<Long>): Flow<ResultWrapper<ApiResponse2>> = networkRequest(true) { api.deleteGoods(OrderIdList(ids)) }

    override fun uploadTop(id: Long): Flow<ResultWrapper<ApiResponse2>> = networkRequest(true) { api.uploadTop(id) }

    override fun goodsUp(id: Long): Flow<ResultWrapper<ApiResponse2>> = networkRequest(false) { api.goodsUp(id) }

    override fun requestRecovery(id: Long): Flow<ResultWrapper<ApiResponse2>> = networkRequest(true) { api.requestRecovery(id) }

    override fun updateOptions(id: Long, options: List<OptionList.Option>): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.updateOptions(id, OptionList(ArrayList(options))) }

    override fun updateItems(ids: List<Long>): Flow<ResultWrapper<ApiResponse2>> = networkRequest(true) { api.updateItems(OrderIdList(ids)) }

    override fun getOrderCount(): Flow<ResultWrapper<OrderCountResponse>> = networkRequest(false) { api.fetchOrderCount() }

    override fun getWeekReservation(date: String?, id: Long?): Flow<ResultWrapper<WeekReservationData>> =
        networkRequest(false) { api.getWeekReservation(date, id) }

    override fun searchGoods(
        keyword: String?, categoryIds: List<Long>?, sort: String?, isNew: Boolean?, isSale: Boolean?, isSoldOut: Boolean?, page: Long
    ): Flow<ResultWrapper<GoodsList>> = networkRequest(false) { api.searchGoods(keyword, categoryIds, sort, isNew, isSale, isSoldOut, page, 36L) }

    override fun findOrderNo(id: Long): Flow<ResultWrapper<ApiResponse2>> = networkRequest(false) { api.completeVideoUpload(id) }

    override fun sendItem(id: Long): Flow<ResultWrapper<ApiResponse2>> = networkRequest(true) { api.sendItem(id) }

    override fun filterGoods(
        keyword: String?, sort: String?, category: String?, ids: List<Long>?, brand: String?, isNew: Boolean?, isSale: Boolean?,
        isSoldOut: Boolean?, page: Long
    ): Flow<ResultWrapper<GoodsList>> =
        networkRequest(false) { api.filterGoods(keyword, sort, category, ids, brand, isNew, isSale, isSoldOut, page, 36L) }
}
