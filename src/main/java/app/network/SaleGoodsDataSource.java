package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Data source for the sale goods screen. Every call returns a Flow of wrapped results, so callers
 * handle errors through the wrapper rather than catching exceptions.
 */
public interface SaleGoodsDataSource {
    Flow<ResultWrapper<? extends ResultGetSearch>> getBanners();

    Flow<ResultWrapper<? extends DiscountRangeResponse>> getDiscountRanges();

    Flow<ResultWrapper<? extends StoreItemList2>> getFilterList();

    Flow<ResultWrapper<? extends ResultGetSearch>> searchGoods(String query, long id, String type, boolean enabled);

    /**
     * Sale goods are fetched for a single campaign number.
     */
    Flow<ResultWrapper<? extends ResultGetSearch>> getSaleGoods(long campaignNo);
}
