/*
 * Ends a refresh when a delivery tracking list arrives by clearing both the model's refresh flag
 * and its refreshing state.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange

import app.network.DeliveryTrackingList

class ClearRefreshingAction(
    private val model: SomeCsReturnExchangeViewModel
) : suspend (DeliveryTrackingList) -> Unit {

    override suspend operator fun invoke(list: DeliveryTrackingList) {
        model.refreshFlag.setValue(false);
        model.setRefreshing(false);
    }
}
