/*
 * Suspend callback that clears the view model's loading flag and refreshing state, then forwards
 * the possibly null tracking list to a plain callback.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns

import app.network.DeliveryTrackingList

class HideLoadingThenCallbackLambda(
    private val model: SomeCsReturnReturnViewModel,
    private val callback: (DeliveryTrackingList?) -> Unit,
) : suspend (DeliveryTrackingList?) -> Unit {
    override suspend fun invoke(item: DeliveryTrackingList?) {
        model.loadingState.set(false)
        model.refreshing = false
        // This runs after both flags are reset, so the callback already sees loading as finished.
        callback(item)
    }
}
