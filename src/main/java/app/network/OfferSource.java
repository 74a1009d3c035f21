package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Fetches one product with its options by its primitive long id.
 */
public interface OfferSource {
    Flow<ResultWrapper<? extends ProductResponse>> getProductOptions(long wgIdx);
}
