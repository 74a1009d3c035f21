/*
 * Responds to each state of a unit-result operation for StoreTagViewModel. Loading raises the
 * model's refresh flag. Success and Failure clear it and show different toasts, and only Success
 * also emits the store-tag-finish event.
 */
package net.dravonix.ssmarket.feature.common.storetag.presentation

import app.network.KeyedRequest as AnalyticsEvent
import x.AppResources
import x.ResultState

class StoreTagFinishCollector(
    private val model: StoreTagViewModel,
) : suspend (ResultState<Unit>) -> Unit {

    override suspend fun invoke(result: ResultState<Unit>) {
        // Any other state is ignored and leaves the refresh flag as it was.
        when (result) {
            is ResultState.Loading -> {
                model.isRefreshing = true
            }
            is ResultState.Success -> {
                model.isRefreshing = false
                model.emitToast(AppResources.Strings.loc_text_2492)
                model.emitEvent(AnalyticsEvent("EVENT_STORE_TAG_FINISH"))
            }
            is ResultState.Failure -> {
                model.isRefreshing = false
                model.emitToast(AppResources.Strings.loc_text_2129)
            }
            else -> Unit
        }
    }
}
