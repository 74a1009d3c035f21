/*
 * Declares two flows, each emitting ResultWrapper values that wrap a different response type.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface WebViewStateSource {
    Flow<ResultWrapper<? extends ApiResponseImpl3>> responseImplFlow();

    Flow<ResultWrapper<? extends ApiResponse2>> apiResponseFlow();
}
