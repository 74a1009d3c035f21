package app.network;

import app.network.bPF;

/**
 * Source of available pay methods.
 */
public interface SummarySource {
    bPF<ResultWrapper<? extends PayMethodResponse>> getPayMethods();
}
