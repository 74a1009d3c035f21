package app.network;

/**
 * Store home network source; each call returns a flow of wrapped results for the given store code.
 */
public interface StoreHomeDataSource {
    ResultFlow<ResultWrapper<? extends ErrorResponse6>> fetchStoreInfo(String storeCode);

    ResultFlow<ResultWrapper<? extends FallbackApiResponse>> fetchFallback(String storeCode);
}
