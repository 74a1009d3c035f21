package app.network;

/**
 * Source of the two remote payloads used by the choice screens; each call returns a stream of
 * wrapped results.
 */
public interface ChoiceDataSource {
    ResultStream<ResultWrapper<? extends WeeklyUploadResponse>> fetchWeeklyUpload();

    ResultStream<ResultWrapper<? extends GoodsList>> fetchGoodsList();
}
