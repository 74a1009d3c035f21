package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.flow

/**
 * Each method returns a cold flow; the request runs only when collected, once per collection.
 */
class SaleRepositoryImpl @Inject constructor(
    internal val saleApi: SaleApi
) : SaleGoodsDataSource {

    override fun getTopSaleProducts() = flow(ChatErrorCollector(false, this))

    override fun getDiscountRanges() = flow(FetchResponseLambdaV13(false, this))

    override fun getSaleRatioGoodsList(discountRangeId: Long) = flow(ResponseFetcher(false, this, discountRangeId))

    override fun getCategoryFilters() = flow(ResponseFetcher2V7(false, this))

    /**
     * Page size is always 36 here, unlike the 40 default for the discount range list.
     */
    override fun getSaleProducts(
        displayedMenuIdx: String,
        page: Long,
        sort: String,
        exposureStatus: Boolean
    ) = flow(ResponseHandlerCoroutine(false, this, displayedMenuIdx, page, 36L, sort, exposureStatus)) // fixed page size
}
