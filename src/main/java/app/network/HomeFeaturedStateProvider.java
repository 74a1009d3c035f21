package app.network;

/**
 * Supplies the stream of featured store list results.
 */
public interface HomeFeaturedStateProvider {
    DataStream<ResultWrapper<? extends StoreListData>> stateFlow();
}
