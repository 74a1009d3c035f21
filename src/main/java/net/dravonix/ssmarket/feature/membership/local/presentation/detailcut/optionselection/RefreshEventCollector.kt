/*
 * Maps a refresh result onto the view model: loading turns the refreshing flag on, and both
 * success and failure turn it off. Only success emits the move event that MoveEventCollector uses
 * to close the screen; failure emits nothing.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection

import app.network.KeyedRequest
import app.network.ResultWrapper

internal class RefreshEventCollector(private val model: DomeDetailCutOptionSelectionViewModel) : suspend (ResultWrapper<Any>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<Any>) {
        when (result) {
            ResultWrapper.Loading -> {
                model.setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                model.setRefreshing(false)
                model.emitEvent(KeyedRequest("MOVE_EVENT_SUCCESS"))
            }
            is ResultWrapper.Failure -> {
                model.setRefreshing(false)
            }
        }
    }
}
