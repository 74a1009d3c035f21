package app.network;

/**
 * All three calls take the same id and return the same PageData result type.
 */
public interface PriceSource2 {
    DataStream<ResultWrapper<? extends PageData>> loadPage(long id);

    DataStream<ResultWrapper<? extends PageData>> loadNextPage(long id);

    DataStream<ResultWrapper<? extends PageData>> reloadPage(long id);
}
