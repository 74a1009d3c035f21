/*
 * Suspend callback on an ErrorResponse that ignores the result and has the view model emit the
 * refresh event under a fixed key.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import app.network.ErrorResponse
import app.network.KeyedRequest

/** Emits the refresh event, ignoring the received result. */
internal class EmitRefreshEvent(
    private val remoteModel: SomeHomePageTotalViewModel
) : suspend (ErrorResponse) -> Unit {

    override suspend fun invoke(result: ErrorResponse) {
        remoteModel.launchEmitEvent(KeyedRequest("SomeHomePageTotalViewModel.EVENT_REFRESH"))
    }

}
