/*
 * Data contract for a store home: both calls take a store code and return a flow of wrapped
 * results.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface StoreHomeDataSource {
    Flow<ResultWrapper<? extends ErrorResponse6>> fetchStoreInfo(String storeCode);

    Flow<ResultWrapper<? extends FallbackApiResponse>> fetchFallback(String storeCode);
}
