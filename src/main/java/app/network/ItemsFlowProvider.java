/*
 * Supplies a Flow of wrapped ShippingCostResponse results.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface ItemsFlowProvider {
    Flow<ResultWrapper<? extends ShippingCostResponse>> getItemsFlow();
}
