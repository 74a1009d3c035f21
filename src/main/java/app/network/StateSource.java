/*
 * Exposes a Flow of ResultWrapper values that carry GeoInfoResponse results.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface StateSource {
	Flow<ResultWrapper<? extends GeoInfoResponse>> observeState();
}
