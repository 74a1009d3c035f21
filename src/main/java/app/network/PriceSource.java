/*
 * Declares two price lookups, each keyed by a long goodsSeq and returning a Flow of wrapped
 * responses.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface PriceSource {
    Flow<ResultWrapper<? extends ApiResponse2>> getPrice(long goodsSeq);
    Flow<ResultWrapper<? extends ApiResponse2>> getPriceStatus(long goodsSeq);
}
