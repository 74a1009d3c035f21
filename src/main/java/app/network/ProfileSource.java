package app.network;

/**
 * Both calls return streams of wrapped results.
 */
public interface ProfileSource {
    DataStream<ResultWrapper<? extends ApiResultImpl>> getApiResult();

    DataStream<ResultWrapper<? extends CartGroup>> getCartGroup();
}
