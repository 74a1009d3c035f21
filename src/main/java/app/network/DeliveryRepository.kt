package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Wraps each API call in a Flow through build; the Boolean passed to build is true only for option
 * lists and cancellation.
 */
class DeliveryRepositoryImpl @Inject constructor(
    private val api: DeliveryApi,
) : MarketDataService {
    override fun fetchInventories(
        page: Long,
        perPage: Long,
        startDate: String?,
        endDate: String?,
    ) = build(false) { api.inventories(page, perPage, startDate, endDate) }

    override fun fetchInventoryOptions(
        wgIdx: Long,
        size: String,
        color: String,
    ) = build(true) { api.inventoryOptionList(wgIdx, size, color) }

    override fun fetchDeliveryOrders(
        page: Long,
        perPage: Long,
        status: List<String>,
    ) = build(false) { api.deliveryOrders(page, perPage, status) }

    override fun checkEnableBulkDelivery(
        goodsStockCount: Long,
    ) = build(false) { api.checkEnableBulkDelivery(goodsStockCount) }

    override fun requestCancel(
        id: Long,
    ) = build(true) { api.requestCancel(id) }

    override fun fetchExpiredOrderChecked() = build(false) {api.expiredOrderChecked()}

    /**
     * Callers choose only the page here; the page size is fixed at 36.
     */
    override fun fetchExpiredInventories(page: Long) =
        build(false) { api.expiredInventories(page, perPage = 36) }

    override fun fetchExpiredGoods(
        date: String,
        page: Long,
        perPage: Long,
    ): Flow<ResultWrapper<StockDetail>> =
        build(false) {
            api.expiredGoodsList(
                date, page, perPage
            )
        }

    override fun fetchExpiredOptions(
        date: String,
        wgIdx: Long,
        size: String,
        color: String,
    ) = build(false) {
        api.expiredOptionList(date, wgIdx, size, color)
    }
}
