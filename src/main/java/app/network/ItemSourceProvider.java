package app.network;

/**
 * Supplies app info as a stream of wrapped results.
 */
public interface ItemSourceProvider {
    DataStream<ResultWrapper<? extends AppInfoResponse>> getAppInfo();
}
