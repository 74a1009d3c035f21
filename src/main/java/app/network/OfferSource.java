package app.network;

/**
 * Fetches one product by its primitive long id.
 */
public interface OfferSource {
    DataStream<ResultWrapper<? extends ProductResponse>> getProduct(long id);
}
