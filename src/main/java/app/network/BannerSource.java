package app.network;

/**
 * Each call returns a stream of wrapped results.
 */
public interface BannerSource {
    DataStream<ResultWrapper<? extends FailResponseFactory>> submitRequest(RequestConfig requestConfig);

    DataStream<ResultWrapper<? extends ApiResponseImpl>> getBanner(String code);

    DataStream<ResultWrapper<? extends RetailInfo>> getRetailInfo();
}
