package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Fetches one product by its primitive long id.
 */
public interface OfferSource {
    Flow<ResultWrapper<? extends ProductResponse>> getProduct(long id);
}
