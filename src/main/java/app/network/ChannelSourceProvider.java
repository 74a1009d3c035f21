/*
 * One call with no arguments that returns a Flow of ResultWrapper over a LocationList.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface ChannelSourceProvider {
    Flow<ResultWrapper<? extends LocationList>> getLocations();
}
