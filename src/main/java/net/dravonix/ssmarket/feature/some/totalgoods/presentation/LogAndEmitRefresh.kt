/*
 * Suspend callback on an ErrorResponse that stores the result's rate in ExchangeRateProvider when
 * it is positive, then always has the view model emit the refresh event.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import app.network.ErrorResponse
import app.network.ExchangeRateProvider
import app.network.KeyedRequest

/** Stores a positive rate from the result, then emits the refresh event. */
internal class LogAndEmitRefresh(
    private val model: SomeHomePageTotalViewModel
) : suspend (ErrorResponse) -> Unit {

    override suspend fun invoke(result: ErrorResponse) {
        // Zero or negative rates leave the stored rate unchanged.
        if (result.info().rate() > 0.0) {
            ExchangeRateProvider.setRate(
                result.info().rate()
            )
        }
        model.launchEmitEvent(KeyedRequest("SomeHomePageTotalViewModel.EVENT_REFRESH"))
    }

}
