/*
 * Supplies pay methods as a Flow of ResultWrapper around PayMethodResponse.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

import x.PayMethodResponse;

public interface SummarySource {
    Flow<ResultWrapper<? extends PayMethodResponse>> getPayMethods();
}
