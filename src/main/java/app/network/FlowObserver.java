package app.network;

public interface FlowObserver {

    /**
     * Each selection yields a stream of wrapped results, so failures arrive as values rather than
     * thrown errors.
     */
    DataStream<ResultWrapper<? extends ApiResponse2>> observe(RankMetricSelection selection);
}
