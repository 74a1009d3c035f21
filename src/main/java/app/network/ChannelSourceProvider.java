package app.network;

/**
 * Supplies the location list as a stream of wrapped results.
 */
public interface ChannelSourceProvider {
    DataStream<ResultWrapper<? extends LocationList>> getLocations();
}
