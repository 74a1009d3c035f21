/*
 * Supplies a Flow that emits StoreListData results wrapped in ResultWrapper.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface HomeFeaturedStateProvider {
    Flow<ResultWrapper<? extends StoreListData>> stateFlow();
}
