package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Each call returns results wrapped in ResultWrapper inside a Flow, not raw responses.
 */
public interface DeliveryOrderDataSource {

    Flow<ResultWrapper<? extends OrderOptionListResponse>> getOrderOptionList(
            long storeId,
            long goodsId,
            String goodsName,
            String goodsOptionGroupId
    );

    Flow<ResultWrapper<? extends GoodsListResponse>> getGoodsList(
            long storeId,
            long categoryId,
            long optionGroupId
    );

    Flow<ResultWrapper<? extends OrderDetailResponse>> getOrderDetail(long orderId);
}
