/*
 * Declares catalog reads as Flows of ResultWrapper. Two of them take a WgIndexRequest, one takes a
 * long id, and the rest take no arguments.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface CatalogSource {
    Flow<ResultWrapper<? extends BestGoodsList>> getBestGoods();

    Flow<ResultWrapper<? extends BestGoodsResult>> getBestGoodsResult(WgIndexRequest wgIndexRequest);

    Flow<ResultWrapper<? extends ApiResponse2>> getApiResponse();

    Flow<ResultWrapper<? extends IdList>> getIds(WgIndexRequest wgIndexRequest);

    Flow<ResultWrapper<? extends ApiResponse2>> getApiResponseById(long id);
}
