/*
 * Suspend callback that clears the view model's loading flag and refreshing state, ignoring the
 * delivery tracking list it receives.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns

import app.network.DeliveryTrackingList

class HideLoadingLambda(
    private val model: SomeCsReturnReturnViewModel,
) : suspend (DeliveryTrackingList?) -> Unit {
    override suspend fun invoke(item: DeliveryTrackingList?) {
        model.loadingState.set(false)
        model.refreshing = false
    }
}
