package app.network;

public interface FlowProvider {
    // exposes a stream of wrapped API results
    ResultStream<ResultWrapper<? extends ApiResponse2>> results();
}
