/*
 * Declares two flows of ResultWrapper around ApiResponse2 per user id, one from observe and one
 * from observeCached.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface SnapshotSource {
    Flow<ResultWrapper<? extends ApiResponse2>> observe(long userId);

    Flow<ResultWrapper<? extends ApiResponse2>> observeCached(long userId);
}
