package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Data source for the sale goods screen. Every call returns a Flow of wrapped results, so callers
 * handle errors through the wrapper rather than catching exceptions.
 */
public interface SaleGoodsDataSource {
    Flow<ResultWrapper<ResultGetSearch>> getTopSaleProducts();

    Flow<ResultWrapper<DiscountRangeResponse>> getDiscountRanges();

    Flow<ResultWrapper<ResultGetSearch>> getSaleRatioGoodsList(long discountRangeId);

    Flow<ResultWrapper<StoreItemList2>> getCategoryFilters();

    /**
     * Sale goods are fetched for one displayed menu (category), page, sort and exposure status.
     */
    Flow<ResultWrapper<ResultGetSearch>> getSaleProducts(String displayedMenuIdx, long page, String sort, boolean exposureStatus);
}
