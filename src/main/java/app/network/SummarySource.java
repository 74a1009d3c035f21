package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Source of available pay methods.
 */
public interface SummarySource {
    Flow<ResultWrapper<? extends PayMethodResponse>> getPayMethods();
}
