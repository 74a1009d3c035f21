/*
 * Ends a refresh when a delivery tracking list arrives by clearing the model's refresh flag and
 * refreshing state, then passes the list on.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange

import app.network.DeliveryTrackingList

class RefreshWithCallbackAction(
    private val model: SomeCsReturnExchangeViewModel,
    private val callback: (DeliveryTrackingList) -> Unit
) : suspend (DeliveryTrackingList) -> Unit {

    override suspend operator fun invoke(value: DeliveryTrackingList) {
        model.refreshFlag.setValue(false);
        model.setRefreshing(false);
        // The callback runs only after both refresh values have been cleared.
        this.callback.invoke(value);
    }
}
