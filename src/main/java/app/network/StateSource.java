package app.network;

/**
 * Supplies a stream of wrapped geo info results.
 */
public interface StateSource {
	Flow<ResultWrapper<? extends GeoInfoResponse>> observeState();
}
