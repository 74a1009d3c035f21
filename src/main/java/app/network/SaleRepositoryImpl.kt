/*
 * Implements SaleGoodsDataSource by passing each SaleApi call, wrapped in a lambda, to
 * networkRequest with false. Each method's type is whatever networkRequest returns for that
 * endpoint.
 */
package app.network

import javax.inject.Inject

class SaleRepositoryImpl @Inject constructor(
    internal val saleApi: SaleApi
) : SaleGoodsDataSource {

    override fun getTopSaleProducts() = networkRequest(false) { saleApi.getTopSaleProducts() }

    override fun getDiscountRanges() = networkRequest(false) { saleApi.discountRange() }

    /**
     * Only the range id is passed, so the API defaults of page 1 and size 40 apply.
     */
    override fun getSaleRatioGoodsList(discountRangeId: Long) =
        networkRequest(false) { saleApi.getSaleRatioGoodsList(discountRangeId) }

    override fun getCategoryFilters() = networkRequest(false) { saleApi.categoryFilters() }

    /**
     * The size is always 36 here, so callers page through 36 items at a time no matter what the
     * API declares.
     */
    override fun getSaleProducts(
        displayedMenuIdx: String,
        page: Long,
        sort: String,
        exposureStatus: Boolean
    ) = networkRequest(false) { saleApi.getSaleProducts(displayedMenuIdx, page, 36L, sort, exposureStatus) } // fixed page size
}
