package app.network;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    // exposes a stream of wrapped API results
    Flow<ResultWrapper<? extends ApiResponse2>> results();
}
