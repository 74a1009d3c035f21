package app.network;

/**
 * Two of the calls take a WgIndexRequest; the by-id call takes a primitive long.
 */
public interface CatalogSource {
    DataStream<ResultWrapper<? extends BestGoodsList>> getBestGoods();

    DataStream<ResultWrapper<? extends BestGoodsResult>> getBestGoodsResult(WgIndexRequest wgIndexRequest);

    DataStream<ResultWrapper<? extends ApiResponse2>> getApiResponse();

    DataStream<ResultWrapper<? extends IdList>> getIds(WgIndexRequest wgIndexRequest);

    DataStream<ResultWrapper<? extends ApiResponse2>> getApiResponseById(long id);
}
