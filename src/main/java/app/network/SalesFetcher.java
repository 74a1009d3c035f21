/*
 * One-method contract that turns a LoadRequest into a Flow of ResultWrapper-wrapped ApiResponse2
 * values.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface SalesFetcher {
    Flow<ResultWrapper<? extends ApiResponse2>> fetch(LoadRequest request);
}
