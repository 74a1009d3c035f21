package app.network;

import app.network.bPF;

/**
 * Supplies price data for one goods item identified by its sequence number.
 */
public interface PriceSource {
    /**
     * The result type is a wrapper around any ApiResponse2 subtype, so callers must check the
     * concrete type.
     */
    bPF<ResultWrapper<? extends ApiResponse2>> getPrice(long goodsSeq);
    bPF<ResultWrapper<? extends ApiResponse2>> getPriceStatus(long goodsSeq);
}
