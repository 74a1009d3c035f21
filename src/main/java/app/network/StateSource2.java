/*
 * Supplies one flow of ResultWrapper values carrying ScanStatsResponse or a subtype.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface StateSource2 {
    Flow<ResultWrapper<? extends ScanStatsResponse>> stateFlow();
}
