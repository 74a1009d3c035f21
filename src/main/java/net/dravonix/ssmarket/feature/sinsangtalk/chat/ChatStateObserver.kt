/*
 * Drives the chat screen's refreshing flag from a request's ResultState: Loading turns it on, and
 * Success or Failure turns it off. On Success it also shows the loc_text_340 toast and logs a
 * "Request" event.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import net.dravonix.ssmarket.core.utils.essential.common.getString
import x.AppResources
import x.ResultState

internal class ChatStateObserver(
    private val viewModel: ChatViewModel
) : suspend (ResultState<*>) -> Unit {
    override suspend fun invoke(state: ResultState<*>) {
        if (state is ResultState.Loading) {
            viewModel.setRefreshing(true)
        } else if (state is ResultState.Success) {
            viewModel.setRefreshing(false)
            viewModel.emitToast(getString(AppResources.string.loc_text_340) )
            viewModel.logEvent("Request")
        } else if (state is ResultState.Failure) {
            viewModel.setRefreshing(false)
        }
    }
}
