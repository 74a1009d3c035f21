package app.network;

/**
 * Each call returns results wrapped in ResultWrapper inside a DataFlow, not raw responses.
 */
public interface DeliveryOrderDataSource {

    DataFlow<ResultWrapper<? extends OrderOptionListResponse>> getOrderOptionList(
            long storeId,
            long goodsId,
            String goodsName,
            String goodsOptionGroupId
    );

    DataFlow<ResultWrapper<? extends GoodsListResponse>> getGoodsList(
            long storeId,
            long categoryId,
            long optionGroupId
    );

    DataFlow<ResultWrapper<? extends OrderDetailResponse>> getOrderDetail(long orderId);
}
