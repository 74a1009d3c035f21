/*
 * Supplies a Flow of wrapped ApiResponse2 results for the given RankMetricSelection.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface FlowObserver {

    Flow<ResultWrapper<? extends ApiResponse2>> observe(RankMetricSelection selection);
}
