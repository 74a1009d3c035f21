package app.network;

/**
 * The refresh flag is passed straight through to the source.
 */
public interface FeatureFlagSource {
    DataStream<ResultWrapper<? extends ItemList5>> getItems(boolean refresh);
}
